package com.lanlavex.fieldpulse.di.component;

import com.lanlavex.fieldpulse.di.component.feature.email.SendEmailScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.email.SendInvoiceEmailScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.home.LaunchScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.AdvancedInvoiceSettingsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.EditNoteCategoryScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.EditNoteScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.NoteCategoriesScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.NotesScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.NotifyNoteScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.payment.PaymentListScreenComponent;
import com.lanlavex.fieldpulse.di.module.EditNoteCategoryScreenModule;
import com.lanlavex.fieldpulse.di.module.EditNoteCategoryScreenModule_ProvideEditNoteCategoryPresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditNoteScreenModule;
import com.lanlavex.fieldpulse.di.module.EditNoteScreenModule_ProvideEditNotePresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoicePaymentModule;
import com.lanlavex.fieldpulse.di.module.InvoicePaymentModule_ProvidePaymentListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceSettingsModule;
import com.lanlavex.fieldpulse.di.module.InvoiceSettingsModule_ProvideAdvancedInvoiceSettingsPresenterFactory;
import com.lanlavex.fieldpulse.di.module.LaunchScreenModule;
import com.lanlavex.fieldpulse.di.module.LaunchScreenModule_ProvideLaunchScreenPresenterFactory;
import com.lanlavex.fieldpulse.di.module.NoteCategoriesScreenModule;
import com.lanlavex.fieldpulse.di.module.NoteCategoriesScreenModule_ProvideNoteCategoriesScreenPresenterFactory;
import com.lanlavex.fieldpulse.di.module.NotesScreenModule;
import com.lanlavex.fieldpulse.di.module.NotesScreenModule_ProvideNotesPresenterFactory;
import com.lanlavex.fieldpulse.di.module.NotifyNoteScreenModule;
import com.lanlavex.fieldpulse.di.module.NotifyNoteScreenModule_ProvideNotifyNotePresenterFactory;
import com.lanlavex.fieldpulse.di.module.RegistrationModule;
import com.lanlavex.fieldpulse.di.module.RegistrationModule_ProvideLoginPresenterFactory;
import com.lanlavex.fieldpulse.di.module.SendEmailScreenModule;
import com.lanlavex.fieldpulse.di.module.SendEmailScreenModule_ProvideFileListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.SendEmailScreenModule_ProvideFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.SendEmailScreenModule_ProvideSendEmailPresenterFactory;
import com.lanlavex.fieldpulse.di.module.SendInvoiceEmailScreenModule;
import com.lanlavex.fieldpulse.di.module.SendInvoiceEmailScreenModule_ProvideFileListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.SendInvoiceEmailScreenModule_ProvideFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.SendInvoiceEmailScreenModule_ProvideLinkGeneratorFactory;
import com.lanlavex.fieldpulse.di.module.SendInvoiceEmailScreenModule_ProvideSendEmailPresenterFactory;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.EmailSenderContract;
import com.lanlavex.fieldpulse.mvp.contract.FileContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGeneratorPresenter;
import com.lanlavex.fieldpulse.mvp.contract.LaunchContract;
import com.lanlavex.fieldpulse.mvp.contract.LoginContract;
import com.lanlavex.fieldpulse.mvp.contract.NotesCategoryContract;
import com.lanlavex.fieldpulse.mvp.contract.NotesContract;
import com.lanlavex.fieldpulse.mvp.contract.PaymentListContract;
import com.lanlavex.fieldpulse.mvp.presenter.file.FileListPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.settings.AdvancedInvoiceSettingsPresenter;
import com.lanlavex.fieldpulse.ui.activities.AdvancedInvoiceSettingsActivity;
import com.lanlavex.fieldpulse.ui.activities.AdvancedInvoiceSettingsActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditNoteCategoryActivity;
import com.lanlavex.fieldpulse.ui.activities.EditNoteCategoryActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.LaunchActivity;
import com.lanlavex.fieldpulse.ui.activities.LaunchActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.LoginActivityRefactored;
import com.lanlavex.fieldpulse.ui.activities.LoginActivityRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.NoteActivity;
import com.lanlavex.fieldpulse.ui.activities.NoteActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.NoteCategoryListActivity;
import com.lanlavex.fieldpulse.ui.activities.NoteCategoryListActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.NotifyNoteActivity;
import com.lanlavex.fieldpulse.ui.activities.NotifyNoteActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.SendEmailActivity;
import com.lanlavex.fieldpulse.ui.activities.SendEmailActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.SendInvoiceEmailActivity;
import com.lanlavex.fieldpulse.ui.activities.SendInvoiceEmailActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.NotesFragment;
import com.lanlavex.fieldpulse.ui.fragments.NotesFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.PaymentListFragmentRefactored;
import com.lanlavex.fieldpulse.ui.fragments.PaymentListFragmentRefactored_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component holding the shared providers that every screen subcomponent below reads through
 * its fieldpulseComponent reference. Each nested Impl builds one screen's presenters from its
 * screen module plus those shared providers.
 */
public final class DaggerFieldpulseComponent implements FieldpulseComponent {
  /**
   * The nested screen components are static classes, so they receive this reference explicitly to
   * reach the shared providers.
   */
  private final DaggerFieldpulseComponent fieldpulseComponent = this;

  /**
   * Scope for the plain email screen: an email sender, a file presenter and a file list presenter,
   * each built once per instance.
   */
  private static final class SendEmailScreenComponentImpl implements SendEmailScreenComponent {
    private final SendEmailScreenComponentImpl sendEmailScreenComponentImpl = this;

    private Provider<EmailSenderContract.EmailSenderPresenter> provideSendEmailPresenterProvider;

    private Provider<FileContract.FilePresenter> provideFilePresenterProvider;

    private Provider<FileListPresenter> provideFileListPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private SendEmailScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        SendEmailScreenModule sendEmailScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(sendEmailScreenModuleParam);

    }

    private void initialize(final SendEmailScreenModule sendEmailScreenModuleParam) {

      // Each presenter gets its own memoized provider, so one injection builds three separate
      // objects, each at most once per subcomponent instance. All three share the parent's
      // interactor and service providers with the invoice email screen.
      this.provideSendEmailPresenterProvider = DoubleCheck.provider(SendEmailScreenModule_ProvideSendEmailPresenterFactory.create(sendEmailScreenModuleParam, fieldpulseComponent.provideEmailInteractorProvider));
      this.provideFilePresenterProvider = DoubleCheck.provider(SendEmailScreenModule_ProvideFilePresenterFactory.create(sendEmailScreenModuleParam, fieldpulseComponent.provideFileServiceProvider));
      this.provideFileListPresenterProvider = DoubleCheck.provider(SendEmailScreenModule_ProvideFileListPresenterFactory.create(sendEmailScreenModuleParam, fieldpulseComponent.provideFileListInteractorProvider));
    }

    @Override
    public void inject(SendEmailActivity sendEmailActivity) {
      injectSendEmailActivity(sendEmailActivity);
    }

    private SendEmailActivity injectSendEmailActivity(SendEmailActivity instance) {
      SendEmailActivity_MembersInjector.injectPresenter(instance, provideSendEmailPresenterProvider.get());
      SendEmailActivity_MembersInjector.injectFilePresenter(instance, provideFilePresenterProvider.get());
      SendEmailActivity_MembersInjector.injectFileListPresenter(instance, provideFileListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Scope for the invoice email screen: the same three email presenters as the plain email screen
   * plus a link generator, and the company set at injection.
   */
  private static final class SendInvoiceEmailScreenComponentImpl implements
      SendInvoiceEmailScreenComponent {
    private final SendInvoiceEmailScreenComponentImpl sendInvoiceEmailScreenComponentImpl = this;

    private Provider<EmailSenderContract.EmailSenderPresenter> provideSendEmailPresenterProvider;

    private Provider<FileContract.FilePresenter> provideFilePresenterProvider;

    private Provider<FileListPresenter> provideFileListPresenterProvider;

    private Provider<InvoiceLinkGeneratorPresenter> provideLinkGeneratorProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private SendInvoiceEmailScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        SendInvoiceEmailScreenModule sendInvoiceEmailScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(sendInvoiceEmailScreenModuleParam);

    }

    private void initialize(final SendInvoiceEmailScreenModule sendInvoiceEmailScreenModuleParam) {

      this.provideSendEmailPresenterProvider = DoubleCheck.provider(SendInvoiceEmailScreenModule_ProvideSendEmailPresenterFactory.create(sendInvoiceEmailScreenModuleParam, fieldpulseComponent.provideEmailInteractorProvider));
      this.provideFilePresenterProvider = DoubleCheck.provider(SendInvoiceEmailScreenModule_ProvideFilePresenterFactory.create(sendInvoiceEmailScreenModuleParam, fieldpulseComponent.provideFileServiceProvider));
      this.provideFileListPresenterProvider = DoubleCheck.provider(SendInvoiceEmailScreenModule_ProvideFileListPresenterFactory.create(sendInvoiceEmailScreenModuleParam, fieldpulseComponent.provideFileListInteractorProvider));
      // The link generator is the extra dependency the invoice email screen has over the plain
      // email screen, besides the company set at injection.
      this.provideLinkGeneratorProvider = DoubleCheck.provider(SendInvoiceEmailScreenModule_ProvideLinkGeneratorFactory.create(sendInvoiceEmailScreenModuleParam, fieldpulseComponent.provideInvoiceLinkGeneratorProvider));
    }

    @Override
    public void inject(SendInvoiceEmailActivity sendInvoiceEmailActivity) {
      injectSendInvoiceEmailActivity(sendInvoiceEmailActivity);
    }

    private SendInvoiceEmailActivity injectSendInvoiceEmailActivity(SendInvoiceEmailActivity instance
        ) {
      // The three email fields are set through SendEmailActivity's injector before the
      // invoice-only link presenter and company. A field added to or removed from
      // SendEmailActivity's injection has to be mirrored here as well as in the plain email
      // screen.
      SendEmailActivity_MembersInjector.injectPresenter(instance, provideSendEmailPresenterProvider.get());
      SendEmailActivity_MembersInjector.injectFilePresenter(instance, provideFilePresenterProvider.get());
      SendEmailActivity_MembersInjector.injectFileListPresenter(instance, provideFileListPresenterProvider.get());
      SendInvoiceEmailActivity_MembersInjector.injectLinkPresenter(instance, provideLinkGeneratorProvider.get());
      // The cast assumes the parent's company provider yields a Company; any other object fails
      // here with a ClassCastException when the activity is injected, not when this subcomponent
      // is built. The company is read from the parent provider on every injection and is not held
      // by this subcomponent.
      SendInvoiceEmailActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Scope for the advanced invoice settings screen. Its presenter takes both the settings
   * interactor provider and the company provider from the parent.
   */
  private static final class AdvancedInvoiceSettingsScreenComponentImpl implements
      AdvancedInvoiceSettingsScreenComponent {
    private final AdvancedInvoiceSettingsScreenComponentImpl advancedInvoiceSettingsScreenComponentImpl =
        this;

    private Provider<AdvancedInvoiceSettingsPresenter> provideAdvancedInvoiceSettingsPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private AdvancedInvoiceSettingsScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        InvoiceSettingsModule invoiceSettingsModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(invoiceSettingsModuleParam);

    }

    private void initialize(final InvoiceSettingsModule invoiceSettingsModuleParam) {

      // The parent's company provider is handed over unresolved. When the company is actually read
      // is up to the factory, unlike the screens that fetch it at injection.
      this.provideAdvancedInvoiceSettingsPresenterProvider = DoubleCheck.provider(InvoiceSettingsModule_ProvideAdvancedInvoiceSettingsPresenterFactory.create(invoiceSettingsModuleParam, fieldpulseComponent.provideAdvancedInvoiceSettingsInteractorProvider, fieldpulseComponent.provideCompanyProvider));
    }

    @Override
    public void inject(AdvancedInvoiceSettingsActivity advancedInvoiceSettingsActivity) {
      injectAdvancedInvoiceSettingsActivity(advancedInvoiceSettingsActivity);
    }

    private AdvancedInvoiceSettingsActivity injectAdvancedInvoiceSettingsActivity(
        AdvancedInvoiceSettingsActivity instance) {
      // The presenter is built on the first injection through this subcomponent instance; later
      // injections reuse it.
      AdvancedInvoiceSettingsActivity_MembersInjector.injectPresenter(instance, provideAdvancedInvoiceSettingsPresenterProvider.get());
      return instance;
    }
  }

  private static final class PaymentListScreenComponentImpl implements PaymentListScreenComponent {
    private Provider<PaymentListContract.PaymentListPresenter> providePaymentListPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private PaymentListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        InvoicePaymentModule invoicePaymentModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(invoicePaymentModuleParam);

    }

    private void initialize(final InvoicePaymentModule invoicePaymentModuleParam) {

      // One payment list presenter per subcomponent instance, built from the parent's payment list
      // interactor provider.
      this.providePaymentListPresenterProvider = DoubleCheck.provider(InvoicePaymentModule_ProvidePaymentListPresenterFactory.create(invoicePaymentModuleParam, fieldpulseComponent.providePaymentListInteractorProvider));
    }

    @Override
    public void inject(PaymentListFragmentRefactored paymentListFragment) {
      injectPaymentListFragmentRefactored(paymentListFragment);
    }

    private PaymentListFragmentRefactored injectPaymentListFragmentRefactored(
        PaymentListFragmentRefactored instance) {
      PaymentListFragmentRefactored_MembersInjector.injectPresenter(instance, providePaymentListPresenterProvider.get());
      // Company is read from the parent provider at each injection and cast as in the invoice
      // email screen, so a non-Company value fails here rather than in the presenter.
      PaymentListFragmentRefactored_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class NotesScreenComponentImpl implements NotesScreenComponent {
    private final NotesScreenComponentImpl notesScreenComponentImpl = this;

    private Provider<NotesContract.NotesPresenter> provideNotesPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private NotesScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        NotesScreenModule notesScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(notesScreenModuleParam);

    }

    private void initialize(final NotesScreenModule notesScreenModuleParam) {

      // One notes presenter per subcomponent instance. The notes interactor provider belongs to
      // the parent and is also used by the notify, edit-note and edit-category screens.
      this.provideNotesPresenterProvider = DoubleCheck.provider(NotesScreenModule_ProvideNotesPresenterFactory.create(notesScreenModuleParam, fieldpulseComponent.provideNotesInteractorProvider));
    }

    @Override
    public void inject(NotesFragment notesFragment) {
      injectNotesFragment(notesFragment);
    }

    private NotesFragment injectNotesFragment(NotesFragment instance) {
      NotesFragment_MembersInjector.injectPresenter(instance, provideNotesPresenterProvider.get());
      return instance;
    }
  }

  private static final class NoteCategoriesScreenComponentImpl implements
      NoteCategoriesScreenComponent {
    private final NoteCategoriesScreenComponentImpl noteCategoriesScreenComponentImpl = this;

    private Provider<NotesCategoryContract.NotesCategoryListPresenter> provideNoteCategoriesScreenPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private NoteCategoriesScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        NoteCategoriesScreenModule noteCategoriesScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(noteCategoriesScreenModuleParam);

    }

    private void initialize(final NoteCategoriesScreenModule noteCategoriesScreenModuleParam) {

      // One category list presenter per subcomponent instance, built from the parent's categories
      // interactor provider.
      this.provideNoteCategoriesScreenPresenterProvider = DoubleCheck.provider(NoteCategoriesScreenModule_ProvideNoteCategoriesScreenPresenterFactory.create(noteCategoriesScreenModuleParam, fieldpulseComponent.provideCategoriesInteractorProvider));
    }

    @Override
    public void inject(NoteCategoryListActivity noteCategoryListActivity) {
      injectNoteCategoryListActivity(noteCategoryListActivity);
    }

    private NoteCategoryListActivity injectNoteCategoryListActivity(
        NoteCategoryListActivity instance) {
      NoteCategoryListActivity_MembersInjector.injectPresenter(instance, provideNoteCategoriesScreenPresenterProvider.get());
      return instance;
    }
  }

  private static final class NotifyNoteScreenComponentImpl implements NotifyNoteScreenComponent {
    private final NotifyNoteScreenComponentImpl notifyNoteScreenComponentImpl = this;

    private Provider<NotesContract.NotifyNotePresenter> provideNotifyNotePresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private NotifyNoteScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        NotifyNoteScreenModule notifyNoteScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(notifyNoteScreenModuleParam);

    }

    private void initialize(final NotifyNoteScreenModule notifyNoteScreenModuleParam) {

      // Takes the parent's notes and user-list interactor providers in that order, the same as the
      // edit-note screen.
      this.provideNotifyNotePresenterProvider = DoubleCheck.provider(NotifyNoteScreenModule_ProvideNotifyNotePresenterFactory.create(notifyNoteScreenModuleParam, fieldpulseComponent.provideNotesInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider));
    }

    @Override
    public void inject(NotifyNoteActivity notifyNoteActivity) {
      injectNotifyNoteActivity(notifyNoteActivity);
    }

    private NotifyNoteActivity injectNotifyNoteActivity(NotifyNoteActivity instance) {
      NotifyNoteActivity_MembersInjector.injectPresenter(instance, provideNotifyNotePresenterProvider.get());
      return instance;
    }
  }

  private static final class EditNoteScreenComponentImpl implements EditNoteScreenComponent {
    private final EditNoteScreenComponentImpl editNoteScreenComponentImpl = this;

    private Provider<NotesContract.EditNotePresenter> provideEditNotePresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditNoteScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditNoteScreenModule editNoteScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(editNoteScreenModuleParam);

    }

    private void initialize(final EditNoteScreenModule editNoteScreenModuleParam) {

      this.provideEditNotePresenterProvider = DoubleCheck.provider(EditNoteScreenModule_ProvideEditNotePresenterFactory.create(editNoteScreenModuleParam, fieldpulseComponent.provideNotesInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider));
    }

    @Override
    public void inject(NoteActivity noteActivity) {
      injectNoteActivity(noteActivity);
    }

    private NoteActivity injectNoteActivity(NoteActivity instance) {
      NoteActivity_MembersInjector.injectPresenter(instance, provideEditNotePresenterProvider.get());
      return instance;
    }
  }

  private static final class EditNoteCategoryScreenComponentImpl implements
      EditNoteCategoryScreenComponent {
    private final EditNoteCategoryScreenComponentImpl editNoteCategoryScreenComponentImpl = this;

    private Provider<NotesCategoryContract.EditNoteCategoryPresenter> provideEditNoteCategoryPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditNoteCategoryScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditNoteCategoryScreenModule editNoteCategoryScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(editNoteCategoryScreenModuleParam);

    }

    private void initialize(
        final EditNoteCategoryScreenModule editNoteCategoryScreenModuleParam) {

      // Arguments follow the factory's create parameter order. Here that puts the user-list
      // interactor before the notes interactor, the reverse of the edit-note and notify-note
      // screens.
      this.provideEditNoteCategoryPresenterProvider = DoubleCheck.provider(EditNoteCategoryScreenModule_ProvideEditNoteCategoryPresenterFactory.create(editNoteCategoryScreenModuleParam, fieldpulseComponent.provideUserListInteractorProvider, fieldpulseComponent.provideNotesInteractorProvider));
    }

    @Override
    public void inject(EditNoteCategoryActivity editNoteCategoryActivity) {
      injectEditNoteCategoryActivity(editNoteCategoryActivity);
    }

    private EditNoteCategoryActivity injectEditNoteCategoryActivity(
        EditNoteCategoryActivity instance) {
      // The presenter is built on the first injection through this subcomponent instance; later
      // injections reuse it.
      EditNoteCategoryActivity_MembersInjector.injectPresenter(instance, provideEditNoteCategoryPresenterProvider.get());
      return instance;
    }
  }
}
