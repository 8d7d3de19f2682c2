package com.lanlavex.fieldpulse.di.component;

import com.lanlavex.fieldpulse.di.component.feature.file.FilePreviewScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.file.ImagePreviewScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormContainerComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormPdfPreviewScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceContainerScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoicePdfPreviewScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.project.ProjectContainerScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.TaskContainerScreenComponent;
import com.lanlavex.fieldpulse.di.module.CustomFormContainerScreenModule;
import com.lanlavex.fieldpulse.di.module.CustomFormPdfPreviewScreenModule;
import com.lanlavex.fieldpulse.di.module.CustomFormPdfPreviewScreenModule_ProvideCustomFormPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomFormPdfPreviewScreenModule_ProvideFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomFormPdfPreviewScreenModule_ProvideGeneratePdfPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomFormPdfPreviewScreenModule_ProvideSharableFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.FilePreviewScreenModule;
import com.lanlavex.fieldpulse.di.module.FilePreviewScreenModule_ProvideFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.FilePreviewScreenModule_ProvideSharableFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.ImagePreviewScreenModule;
import com.lanlavex.fieldpulse.di.module.ImagePreviewScreenModule_ProvideFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.ImagePreviewScreenModule_ProvideSharableFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceContainerScreenModule;
import com.lanlavex.fieldpulse.di.module.InvoiceContainerScreenModule_ProvideCustomerCommentPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceContainerScreenModule_ProvideFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceContainerScreenModule_ProvideGeneratePdfPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceContainerScreenModule_ProvideInvoiceContainerPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceContainerScreenModule_ProvideLinkGeneratorPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoicePdfPreviewScreenModule;
import com.lanlavex.fieldpulse.di.module.InvoicePdfPreviewScreenModule_ProvideFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoicePdfPreviewScreenModule_ProvideGeneratePdfPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoicePdfPreviewScreenModule_ProvideInvoicePresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoicePdfPreviewScreenModule_ProvideSharableFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.ProjectContainerScreenModule;
import com.lanlavex.fieldpulse.di.module.ProjectContainerScreenModule_ProvideCommentPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ProjectContainerScreenModule_ProvideProjectPresenterFactory;
import com.lanlavex.fieldpulse.di.module.TaskContainerScreenModule;
import com.lanlavex.fieldpulse.di.module.TaskContainerScreenModule_ProvideCustomerCommentPresenterFactory;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.CommentContract;
import com.lanlavex.fieldpulse.mvp.contract.FileContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGeneratorPresenter;
import com.lanlavex.fieldpulse.mvp.contract.PdfContract;
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.CustomFormPresenter;
import com.lanlavex.fieldpulse.ui.activities.CustomFormPdfPreviewActivity;
import com.lanlavex.fieldpulse.ui.activities.CustomFormPdfPreviewActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditFileActivity;
import com.lanlavex.fieldpulse.ui.activities.EditFileActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.FilePreviewActivity;
import com.lanlavex.fieldpulse.ui.activities.FilePreviewActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.InvoiceActivity;
import com.lanlavex.fieldpulse.ui.activities.InvoiceActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.InvoicePdfPreviewActivity;
import com.lanlavex.fieldpulse.ui.activities.InvoicePdfPreviewActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.PdfPreviewActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.ProjectActivity;
import com.lanlavex.fieldpulse.ui.activities.ProjectActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.TaskActivity;
import com.lanlavex.fieldpulse.ui.activities.TaskActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.file.EditImageActivity;
import com.lanlavex.fieldpulse.ui.activities.file.EditImageActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.file.ImagePreviewActivityRefactored;
import com.lanlavex.fieldpulse.ui.activities.file.ImagePreviewActivityRefactored_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerFieldpulseComponent implements FieldpulseComponent {
  private final DaggerFieldpulseComponent fieldpulseComponent = this;

  /**
   * Static nested class, so it has no implicit outer instance. The parent component is passed in
   * explicitly and kept in fieldpulseComponent, and every shared service is read through that
   * reference.
   */
  private static final class TaskContainerScreenComponentImpl implements TaskContainerScreenComponent {
    private Provider<CommentContract.CommentPresenter> provideCustomerCommentPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    /**
     * Private, so only the enclosing component can build this screen component. The constructor
     * runs initialize, so every provider field is set before any inject call can read it.
     */
    private TaskContainerScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        TaskContainerScreenModule taskContainerScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(taskContainerScreenModuleParam);

    }

    /**
     * DoubleCheck.provider caches the first presenter it builds. Every TaskActivity injected
     * through this one component instance gets the same CommentPresenter, while a new component
     * instance gets a new one.
     */
    private void initialize(final TaskContainerScreenModule taskContainerScreenModuleParam) {
      // The parent's provideCommentInteractorProvider field is read once, here. It must already be
      // assigned when this component is built, or the factory keeps whatever value the field had
      // at that moment.
      this.provideCustomerCommentPresenterProvider = DoubleCheck.provider(TaskContainerScreenModule_ProvideCustomerCommentPresenterFactory.create(taskContainerScreenModuleParam, fieldpulseComponent.provideCommentInteractorProvider));
    }

    @Override
    public void inject(TaskActivity taskActivity) {
      injectTaskActivity(taskActivity);
    }

    /**
     * Nothing is built when the component is created. The first get() here creates the presenter,
     * and later injections reuse it.
     */
    private TaskActivity injectTaskActivity(TaskActivity instance) {
      TaskActivity_MembersInjector.injectCommentPresenter(instance, provideCustomerCommentPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Comment and project presenters are cached per component instance. The Company is not cached
   * here: each injection asks the parent's provider again.
   */
  private static final class ProjectContainerScreenComponentImpl implements ProjectContainerScreenComponent {
    private Provider<CommentContract.CommentPresenter> provideCommentPresenterProvider;

    private Provider<ProjectContract.ProjectPresenter> provideProjectPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final ProjectContainerScreenComponentImpl projectContainerScreenComponentImpl = this;

    private ProjectContainerScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        ProjectContainerScreenModule projectContainerScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(projectContainerScreenModuleParam);

    }

    /**
     * The two assignments are independent. Each depends only on a parent interactor provider, so
     * their order here does not matter.
     */
    private void initialize(final ProjectContainerScreenModule projectContainerScreenModuleParam) {
      this.provideCommentPresenterProvider = DoubleCheck.provider(ProjectContainerScreenModule_ProvideCommentPresenterFactory.create(projectContainerScreenModuleParam, fieldpulseComponent.provideCommentInteractorProvider));
      this.provideProjectPresenterProvider = DoubleCheck.provider(ProjectContainerScreenModule_ProvideProjectPresenterFactory.create(projectContainerScreenModuleParam, fieldpulseComponent.provideProjectInteractorProvider));
    }

    @Override
    public void inject(ProjectActivity projectActivity) {
      injectProjectActivity(projectActivity);
    }

    private ProjectActivity injectProjectActivity(ProjectActivity instance) {
      ProjectActivity_MembersInjector.injectCommentPresenter(instance, provideCommentPresenterProvider.get());
      ProjectActivity_MembersInjector.injectProjectPresenter(instance, provideProjectPresenterProvider.get());
      // The value comes straight from the parent's provider on every injection. Whether it is the
      // same Company each time depends on that provider, not on this class.
      ProjectActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Component for the custom-form PDF preview screen. It supplies the same four presenter kinds as
   * the invoice PDF preview, except that the custom-form presenter takes the invoice presenter's
   * place.
   */
  private static final class CustomFormPdfPreviewScreenComponentImpl implements CustomFormPdfPreviewScreenComponent {
    private Provider<CustomFormPresenter> provideCustomFormPresenterProvider;

    private Provider<FileContract.FilePresenter> provideFilePresenterProvider;

    private Provider<PdfContract.GeneratePdfPresenter> provideGeneratePdfPresenterProvider;

    private Provider<FileContract.SharableFilePresenter> provideSharableFilePresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final CustomFormPdfPreviewScreenComponentImpl customFormPdfPreviewScreenComponentImpl = this;

    private CustomFormPdfPreviewScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        CustomFormPdfPreviewScreenModule customFormPdfPreviewScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(customFormPdfPreviewScreenModuleParam);

    }

    /**
     * The four providers are wrapped and assigned independently. None reads another, so the order
     * of these lines carries no meaning.
     */
    private void initialize(final CustomFormPdfPreviewScreenModule customFormPdfPreviewScreenModuleParam) {
      // SharableFilePresenter is built from the fetch-file service, and FilePresenter from the
      // file service. The two are not interchangeable, even though both are file presenters.
      this.provideSharableFilePresenterProvider = DoubleCheck.provider(CustomFormPdfPreviewScreenModule_ProvideSharableFilePresenterFactory.create(customFormPdfPreviewScreenModuleParam, fieldpulseComponent.provideFetchFileServiceProvider));
      this.provideGeneratePdfPresenterProvider = DoubleCheck.provider(CustomFormPdfPreviewScreenModule_ProvideGeneratePdfPresenterFactory.create(customFormPdfPreviewScreenModuleParam, fieldpulseComponent.provideGeneratePdfInteractorProvider));
      this.provideFilePresenterProvider = DoubleCheck.provider(CustomFormPdfPreviewScreenModule_ProvideFilePresenterFactory.create(customFormPdfPreviewScreenModuleParam, fieldpulseComponent.provideFileServiceProvider));
      this.provideCustomFormPresenterProvider = DoubleCheck.provider(CustomFormPdfPreviewScreenModule_ProvideCustomFormPresenterFactory.create(customFormPdfPreviewScreenModuleParam, fieldpulseComponent.provideCustomFormInteractorProvider));
    }

    @Override
    public void inject(CustomFormPdfPreviewActivity customFormPdfPreviewActivity) {
      injectCustomFormPdfPreviewActivity(customFormPdfPreviewActivity);
    }

    /**
     * The FilePreviewActivity and PdfPreviewActivity injectors fill the members this activity
     * shares with those screens. They run before the custom-form members and Company are set.
     */
    private CustomFormPdfPreviewActivity injectCustomFormPdfPreviewActivity(
        CustomFormPdfPreviewActivity instance) {
      FilePreviewActivity_MembersInjector.injectPresenter(instance, provideSharableFilePresenterProvider.get());
      PdfPreviewActivity_MembersInjector.injectPdfPresenter(instance, provideGeneratePdfPresenterProvider.get());
      PdfPreviewActivity_MembersInjector.injectFilePresenter(instance, provideFilePresenterProvider.get());
      CustomFormPdfPreviewActivity_MembersInjector.injectCustomFormPresenter(instance, provideCustomFormPresenterProvider.get());
      CustomFormPdfPreviewActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * One component instance serves three activities. EditImageActivity and EditFileActivity, if
   * injected through the same instance, receive the same cached FilePresenter.
   */
  private static final class FilePreviewScreenComponentImpl implements FilePreviewScreenComponent {
    private Provider<FileContract.FilePresenter> provideFilePresenterProvider;

    private Provider<FileContract.SharableFilePresenter> provideSharableFilePresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final FilePreviewScreenComponentImpl filePreviewScreenComponentImpl = this;

    private FilePreviewScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        FilePreviewScreenModule filePreviewScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(filePreviewScreenModuleParam);

    }

    /**
     * Only providers are created here. A presenter is built on the first get() of its provider, so
     * a component that only ever injects FilePreviewActivity never builds a FilePresenter.
     */
    private void initialize(final FilePreviewScreenModule filePreviewScreenModuleParam) {
      this.provideSharableFilePresenterProvider = DoubleCheck.provider(FilePreviewScreenModule_ProvideSharableFilePresenterFactory.create(filePreviewScreenModuleParam, fieldpulseComponent.provideFetchFileServiceProvider));
      this.provideFilePresenterProvider = DoubleCheck.provider(FilePreviewScreenModule_ProvideFilePresenterFactory.create(filePreviewScreenModuleParam, fieldpulseComponent.provideFileServiceProvider));
    }

    @Override
    public void inject(FilePreviewActivity filePreviewActivity) {
      injectFilePreviewActivity(filePreviewActivity);
    }

    @Override
    public void inject(EditImageActivity editImageActivity) {
      injectEditImageActivity(editImageActivity);
    }

    @Override
    public void inject(EditFileActivity editFileActivity) {
      injectEditFileActivity(editFileActivity);
    }

    /**
     * FilePreviewActivity receives only the sharable presenter. The plain FilePresenter goes to
     * the edit screens.
     */
    private FilePreviewActivity injectFilePreviewActivity(FilePreviewActivity instance) {
      FilePreviewActivity_MembersInjector.injectPresenter(instance, provideSharableFilePresenterProvider.get());
      return instance;
    }

    private EditImageActivity injectEditImageActivity(EditImageActivity instance) {
      EditImageActivity_MembersInjector.injectFilePresenter(instance, provideFilePresenterProvider.get());
      return instance;
    }

    private EditFileActivity injectEditFileActivity(EditFileActivity instance) {
      EditFileActivity_MembersInjector.injectFilePresenter(instance, provideFilePresenterProvider.get());
      return instance;
    }
  }

  /**
   * The invoice screen needs five presenters plus the Company. All presenters are cached for the
   * life of this component instance.
   */
  private static final class InvoiceContainerScreenComponentImpl implements InvoiceContainerScreenComponent {
    private Provider<CommentContract.CommentPresenter> provideCustomerCommentPresenterProvider;

    private Provider<FileContract.FilePresenter> provideFilePresenterProvider;

    private Provider<PdfContract.GeneratePdfPresenter> provideGeneratePdfPresenterProvider;

    private Provider<InvoiceContract.InvoiceContainerPresenter> provideInvoiceContainerPresenterProvider;

    private Provider<InvoiceLinkGeneratorPresenter> provideLinkGeneratorPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final InvoiceContainerScreenComponentImpl invoiceContainerScreenComponentImpl = this;

    private InvoiceContainerScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        InvoiceContainerScreenModule invoiceContainerScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(invoiceContainerScreenModuleParam);

    }

    /**
     * Each line reads a different parent provider. If any parent field is unset when this runs,
     * the matching presenter factory holds that unset value.
     */
    private void initialize(final InvoiceContainerScreenModule invoiceContainerScreenModuleParam) {
      this.provideLinkGeneratorPresenterProvider = DoubleCheck.provider(InvoiceContainerScreenModule_ProvideLinkGeneratorPresenterFactory.create(invoiceContainerScreenModuleParam, fieldpulseComponent.provideInvoiceLinkGeneratorProvider));
      this.provideCustomerCommentPresenterProvider = DoubleCheck.provider(InvoiceContainerScreenModule_ProvideCustomerCommentPresenterFactory.create(invoiceContainerScreenModuleParam, fieldpulseComponent.provideCommentInteractorProvider));
      this.provideInvoiceContainerPresenterProvider = DoubleCheck.provider(InvoiceContainerScreenModule_ProvideInvoiceContainerPresenterFactory.create(invoiceContainerScreenModuleParam, fieldpulseComponent.provideInvoiceInteractorProvider));
      this.provideGeneratePdfPresenterProvider = DoubleCheck.provider(InvoiceContainerScreenModule_ProvideGeneratePdfPresenterFactory.create(invoiceContainerScreenModuleParam, fieldpulseComponent.provideGeneratePdfInteractorProvider));
      this.provideFilePresenterProvider = DoubleCheck.provider(InvoiceContainerScreenModule_ProvideFilePresenterFactory.create(invoiceContainerScreenModuleParam, fieldpulseComponent.provideFileServiceProvider));
    }

    @Override
    public void inject(InvoiceActivity invoiceActivity) {
      injectInvoiceActivity(invoiceActivity);
    }

    /**
     * Company is injected before the presenters. Each presenter get() here may be the first call
     * and so may construct that presenter during this injection.
     */
    private InvoiceActivity injectInvoiceActivity(InvoiceActivity instance) {
      InvoiceActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      InvoiceActivity_MembersInjector.injectLinkPresenter(instance, provideLinkGeneratorPresenterProvider.get());
      InvoiceActivity_MembersInjector.injectCommentPresenter(instance, provideCustomerCommentPresenterProvider.get());
      InvoiceActivity_MembersInjector.injectInvoicePresenter(instance, provideInvoiceContainerPresenterProvider.get());
      InvoiceActivity_MembersInjector.injectPdfPresenter(instance, provideGeneratePdfPresenterProvider.get());
      InvoiceActivity_MembersInjector.injectFilePresenter(instance, provideFilePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Both presenters live as long as this component instance. Injecting a second activity through
   * it gives that activity the same two presenters.
   */
  private static final class ImagePreviewScreenComponentImpl implements ImagePreviewScreenComponent {
    private Provider<FileContract.FilePresenter> provideFilePresenterProvider;

    private Provider<FileContract.SharableFilePresenter> provideSharableFilePresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final ImagePreviewScreenComponentImpl imagePreviewScreenComponentImpl = this;

    private ImagePreviewScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        ImagePreviewScreenModule imagePreviewScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(imagePreviewScreenModuleParam);

    }

    private void initialize(final ImagePreviewScreenModule imagePreviewScreenModuleParam) {
      this.provideFilePresenterProvider = DoubleCheck.provider(ImagePreviewScreenModule_ProvideFilePresenterFactory.create(imagePreviewScreenModuleParam, fieldpulseComponent.provideFileServiceProvider));
      this.provideSharableFilePresenterProvider = DoubleCheck.provider(ImagePreviewScreenModule_ProvideSharableFilePresenterFactory.create(imagePreviewScreenModuleParam, fieldpulseComponent.provideFetchFileServiceProvider));
    }

    @Override
    public void inject(ImagePreviewActivityRefactored imagePreviewActivityRefactored) {
      injectImagePreviewActivityRefactored(imagePreviewActivityRefactored);
    }

    /**
     * The file and sharable presenters come from different services: the file service and the
     * fetch-file service respectively.
     */
    private ImagePreviewActivityRefactored injectImagePreviewActivityRefactored(
        ImagePreviewActivityRefactored instance) {
      ImagePreviewActivityRefactored_MembersInjector.injectFilePresenter(instance, provideFilePresenterProvider.get());
      ImagePreviewActivityRefactored_MembersInjector.injectSharableFilePresenter(instance, provideSharableFilePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Same layout as the custom-form PDF preview. InvoicePresenter, taken from the invoice
   * interactor, fills the slot the custom-form presenter holds there.
   */
  private static final class InvoicePdfPreviewScreenComponentImpl implements InvoicePdfPreviewScreenComponent {
    private Provider<FileContract.FilePresenter> provideFilePresenterProvider;

    private Provider<PdfContract.GeneratePdfPresenter> provideGeneratePdfPresenterProvider;

    private Provider<InvoiceContract.InvoicePresenter> provideInvoicePresenterProvider;

    private Provider<FileContract.SharableFilePresenter> provideSharableFilePresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final InvoicePdfPreviewScreenComponentImpl invoicePdfPreviewScreenComponentImpl = this;

    private InvoicePdfPreviewScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        InvoicePdfPreviewScreenModule invoicePdfPreviewScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(invoicePdfPreviewScreenModuleParam);

    }

    /**
     * Order of these assignments is free. Every presenter depends on a parent provider only.
     */
    private void initialize(final InvoicePdfPreviewScreenModule invoicePdfPreviewScreenModuleParam) {
      this.provideSharableFilePresenterProvider = DoubleCheck.provider(InvoicePdfPreviewScreenModule_ProvideSharableFilePresenterFactory.create(invoicePdfPreviewScreenModuleParam, fieldpulseComponent.provideFetchFileServiceProvider));
      this.provideGeneratePdfPresenterProvider = DoubleCheck.provider(InvoicePdfPreviewScreenModule_ProvideGeneratePdfPresenterFactory.create(invoicePdfPreviewScreenModuleParam, fieldpulseComponent.provideGeneratePdfInteractorProvider));
      this.provideFilePresenterProvider = DoubleCheck.provider(InvoicePdfPreviewScreenModule_ProvideFilePresenterFactory.create(invoicePdfPreviewScreenModuleParam, fieldpulseComponent.provideFileServiceProvider));
      this.provideInvoicePresenterProvider = DoubleCheck.provider(InvoicePdfPreviewScreenModule_ProvideInvoicePresenterFactory.create(invoicePdfPreviewScreenModuleParam, fieldpulseComponent.provideInvoiceInteractorProvider));
    }

    @Override
    public void inject(InvoicePdfPreviewActivity invoicePdfPreviewActivity) {
      injectInvoicePdfPreviewActivity(invoicePdfPreviewActivity);
    }

    /**
     * Shared preview members go first, through the FilePreviewActivity and PdfPreviewActivity
     * injectors. Then come the invoice presenter and the Company, which belong to this activity
     * type only.
     */
    private InvoicePdfPreviewActivity injectInvoicePdfPreviewActivity(
        InvoicePdfPreviewActivity instance) {
      FilePreviewActivity_MembersInjector.injectPresenter(instance, provideSharableFilePresenterProvider.get());
      PdfPreviewActivity_MembersInjector.injectPdfPresenter(instance, provideGeneratePdfPresenterProvider.get());
      PdfPreviewActivity_MembersInjector.injectFilePresenter(instance, provideFilePresenterProvider.get());
      InvoicePdfPreviewActivity_MembersInjector.injectInvoicePresenter(instance, provideInvoicePresenterProvider.get());
      InvoicePdfPreviewActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Holds cached custom-form, file and PDF-generation presenters, one set per component instance.
   */
  private static final class CustomFormContainerComponentImpl implements CustomFormContainerComponent {
    private Provider<CustomFormPresenter> provideCustomFormPresenterProvider;

    private Provider<FileContract.FilePresenter> provideFilePresenterProvider;

    private Provider<PdfContract.GeneratePdfPresenter> provideGeneratePdfPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final CustomFormContainerComponentImpl customFormContainerComponentImpl = this;

    /**
     * Private constructor, so instances come only from the enclosing component. The parent
     * reference is stored before the module is handed on.
     */
    private CustomFormContainerComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        CustomFormContainerScreenModule customFormContainerScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(customFormContainerScreenModuleParam);

    }

  }
}
