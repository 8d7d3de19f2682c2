package com.lanlavex.fieldpulse.di.component;

import com.lanlavex.fieldpulse.core.di.component.customer.EditCustomerScreenComponent;
import com.lanlavex.fieldpulse.core.di.module.EditCustomerScreenModule;
import com.lanlavex.fieldpulse.core.di.module.EditCustomerScreenModule_ProvideAddressInfoExtractorFactory;
import com.lanlavex.fieldpulse.core.di.module.EditCustomerScreenModule_ProvideEditCustomerPresenterFactory;
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerContract;
import com.lanlavex.fieldpulse.core.mvp.contract.EditCustomerContract;
import com.lanlavex.fieldpulse.core.mvp.contract.JobContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.TagsPresenter;
import com.lanlavex.fieldpulse.core.ui.activity.EditCustomerActivity;
import com.lanlavex.fieldpulse.core.ui.activity.EditCustomerActivity_MembersInjector;
import com.lanlavex.fieldpulse.core.ui.fragment.customer.BaseCustomerInfoFragment_MembersInjector;
import com.lanlavex.fieldpulse.core.util.address.AddressInfoExtractor;
import com.lanlavex.fieldpulse.di.component.feature.customer.CustomerInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.customer.communication.CommunicationListSelectionScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.customer.communication.CommunicationTemplateListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.item.ItemTemplateListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.JobContainerScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.tag.TagSelectionScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.TaskContainerScreenComponent;
import com.lanlavex.fieldpulse.di.module.CommunicationListSelectionModule;
import com.lanlavex.fieldpulse.di.module.CommunicationListSelectionModule_ProvidePresenterFactory;
import com.lanlavex.fieldpulse.di.module.CommunicationTemplateModule;
import com.lanlavex.fieldpulse.di.module.CommunicationTemplateModule_ProvideCommunicationPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomerInfoScreenModule;
import com.lanlavex.fieldpulse.di.module.CustomerInfoScreenModule_ProvideCustomerInfoPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomerInfoScreenModule_ProvideUpdatesPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ItemTemplateListScreenModule;
import com.lanlavex.fieldpulse.di.module.ItemTemplateListScreenModule_ProvideItemTemplateListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ItemTemplateListScreenModule_ProvideItemTemplateTagListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ItemTemplateListScreenModule_ProvideReeceItemListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.JobContainerScreenModule;
import com.lanlavex.fieldpulse.di.module.JobContainerScreenModule_ProvideCommentPresenterFactory;
import com.lanlavex.fieldpulse.di.module.JobContainerScreenModule_ProvideJobPresenterFactory;
import com.lanlavex.fieldpulse.di.module.TagSelectionScreenModule;
import com.lanlavex.fieldpulse.di.module.TagSelectionScreenModule_ProvideTagsPresenterFactory;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.CommentContract;
import com.lanlavex.fieldpulse.mvp.contract.CommunicationTemplateContract;
import com.lanlavex.fieldpulse.mvp.contract.FilledCommunicationContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateListContract;
import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract;
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter;
import com.lanlavex.fieldpulse.ui.activities.BaseTagSelectionActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.CommunicationTemplatesActivity;
import com.lanlavex.fieldpulse.ui.activities.CommunicationTemplatesActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.CustomerTagSelectionActivity;
import com.lanlavex.fieldpulse.ui.activities.InvoiceItemTagSelectionActivity;
import com.lanlavex.fieldpulse.ui.activities.JobActivity;
import com.lanlavex.fieldpulse.ui.activities.JobActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.ServiceTagSelectionActivity;
import com.lanlavex.fieldpulse.ui.fragments.CommunicationTemplatesFragment;
import com.lanlavex.fieldpulse.ui.fragments.CommunicationTemplatesFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.CustomerInfoFragmentRefactored;
import com.lanlavex.fieldpulse.ui.fragments.CustomerInfoFragmentRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.items.ItemListFragmentSortedByAlphabet;
import com.lanlavex.fieldpulse.ui.fragments.items.ItemListFragmentSortedByAlphabet_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.items.ItemListFragmentSortedByTags;
import com.lanlavex.fieldpulse.ui.fragments.items.ItemListFragmentSortedByTags_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.items.ReeceItemListFragment;
import com.lanlavex.fieldpulse.ui.fragments.items.ReeceItemListFragment_MembersInjector;
import com.google.android.libraries.places.api.model.Place;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The root component. It holds the app-wide providers (interactors, company, geocoder and others),
 * and each nested screen component reads them through its fieldpulseComponent reference. Each
 * nested class wraps one screen module and injects the activities or fragments of that screen.
 */
public final class DaggerFieldpulseComponent implements FieldpulseComponent {
  private final DaggerFieldpulseComponent fieldpulseComponent = this;

  /**
   * Tag selection screen component. All three tag selection activity types get their presenter
   * from one cached provider. If one instance of this component injects more than one activity,
   * those activities share the same TagsPresenter.
   */
  private static final class TagSelectionScreenComponentImpl
      implements TagSelectionScreenComponent {
    private Provider<TagsPresenter> provideTagsPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final TagSelectionScreenComponentImpl tagSelectionScreenComponentImpl =
        this;

    /**
     * The parent reference is stored before initialize runs because initialize reads the parent's
     * provider fields through it. In the reverse order that read would throw a
     * NullPointerException.
     */
    private TagSelectionScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponentParam,
        TagSelectionScreenModule tagSelectionScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponentParam;
      initialize(tagSelectionScreenModuleParam);
    }

    /**
     * The parent's provider fields are read here, once, when this component is built. The parent
     * must already have set them, or the factory keeps a null provider and fails on the first
     * get().
     */
    private void initialize(final TagSelectionScreenModule tagSelectionScreenModuleParam) {
      // DoubleCheck runs the module method at most once per instance of this component, on the
      // first get(). Every later get() returns that same presenter, including for different
      // activities.
      this.provideTagsPresenterProvider =
          DoubleCheck.provider(TagSelectionScreenModule_ProvideTagsPresenterFactory.create(tagSelectionScreenModuleParam, fieldpulseComponent.provideTagsInteractorProvider));
    }

    @Override
    public void inject(CustomerTagSelectionActivity activity) {
      injectCustomerTagSelectionActivity(activity);
    }

    @Override
    public void inject(ServiceTagSelectionActivity activity) {
      injectServiceTagSelectionActivity(activity);
    }

    @Override
    public void inject(InvoiceItemTagSelectionActivity activity) {
      injectInvoiceItemTagSelectionActivity(activity);
    }

    private CustomerTagSelectionActivity injectCustomerTagSelectionActivity(
        CustomerTagSelectionActivity instance) {
      // Injection goes through the base tag selection injector, so all three activity types have
      // the presenter field set the same way.
      BaseTagSelectionActivity_MembersInjector.injectPresenter(instance, provideTagsPresenterProvider.get());
      return instance;
    }

    private ServiceTagSelectionActivity injectServiceTagSelectionActivity(
        ServiceTagSelectionActivity instance) {
      BaseTagSelectionActivity_MembersInjector.injectPresenter(instance, provideTagsPresenterProvider.get());
      return instance;
    }

    private InvoiceItemTagSelectionActivity injectInvoiceItemTagSelectionActivity(
        InvoiceItemTagSelectionActivity instance) {
      BaseTagSelectionActivity_MembersInjector.injectPresenter(instance, provideTagsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * One communication template presenter is cached per instance of this component. The company is
   * not cached here; it is fetched from the parent's provider on every injection.
   */
  private static final class CommunicationTemplateListScreenComponentImpl
      implements CommunicationTemplateListScreenComponent {
    private Provider<CommunicationTemplateContract.CommunicationTemplatePresenter> provideCommunicationPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final CommunicationTemplateListScreenComponentImpl communicationTemplateListScreenComponentImpl =
        this;

    private CommunicationTemplateListScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponentParam,
        CommunicationTemplateModule communicationTemplateModuleParam) {
      this.fieldpulseComponent = fieldpulseComponentParam;
      initialize(communicationTemplateModuleParam);
    }

    private void initialize(final CommunicationTemplateModule communicationTemplateModuleParam) {
      this.provideCommunicationPresenterProvider =
          DoubleCheck.provider(CommunicationTemplateModule_ProvideCommunicationPresenterFactory.create(communicationTemplateModuleParam, fieldpulseComponent.provideInteractorProvider, fieldpulseComponent.provideCustomerInteractorProvider,  fieldpulseComponent.provideListMapperProvider));
    }

    @Override
    public void inject(CommunicationTemplatesActivity activity) {
      injectCommunicationTemplatesActivity(activity);
    }

    private CommunicationTemplatesActivity injectCommunicationTemplatesActivity(
        CommunicationTemplatesActivity instance) {
      CommunicationTemplatesActivity_MembersInjector.injectCommunicationTemplatePresenter(instance, provideCommunicationPresenterProvider.get());
      // The cast throws ClassCastException if the parent's company provider ever yields an object
      // that is not a Company.
      CommunicationTemplatesActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Item template list screen component with three independently cached presenters. DoubleCheck
   * builds lazily, so each fragment only causes the presenter it receives to be created, and the
   * other two stay unbuilt.
   */
  private static final class ItemTemplateListScreenComponentImpl
      implements ItemTemplateListScreenComponent {
    private Provider<InvoiceItemTemplateListContract.InvoiceItemTemplateTagListPresenter> provideItemTemplateTagListPresenterProvider;

    private Provider<InvoiceItemTemplateListContract.InvoiceItemTemplateListPresenter> provideItemTemplateListPresenterProvider;

    private Provider<InvoiceItemTemplateListContract.ReeceItemListPresenter> provideReeceItemListPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final ItemTemplateListScreenComponentImpl itemTemplateListScreenComponentImpl =
        this;

    private ItemTemplateListScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponentParam,
        ItemTemplateListScreenModule itemTemplateListScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponentParam;
      initialize(itemTemplateListScreenModuleParam);
    }

    private void initialize(final ItemTemplateListScreenModule itemTemplateListScreenModuleParam) {
      // The tag-list presenter and the plain-list presenter both take the parent's item template
      // list interactor. Whether they get the same interactor instance depends on how the parent
      // scopes that provider.
      this.provideItemTemplateTagListPresenterProvider =
          DoubleCheck.provider(ItemTemplateListScreenModule_ProvideItemTemplateTagListPresenterFactory.create(itemTemplateListScreenModuleParam, fieldpulseComponent.provideTagsInteractorProvider, fieldpulseComponent.provideItemTemplateListInteractorProvider));
      this.provideItemTemplateListPresenterProvider =
          DoubleCheck.provider(ItemTemplateListScreenModule_ProvideItemTemplateListPresenterFactory.create(itemTemplateListScreenModuleParam, fieldpulseComponent.provideItemTemplateListInteractorProvider));
      this.provideReeceItemListPresenterProvider =
          DoubleCheck.provider(ItemTemplateListScreenModule_ProvideReeceItemListPresenterFactory.create(itemTemplateListScreenModuleParam, fieldpulseComponent.provideReeceItemsInteractorProvider));
    }

    @Override
    public void inject(ItemListFragmentSortedByTags fragment) {
      injectItemListFragmentSortedByTags(fragment);
    }

    @Override
    public void inject(ItemListFragmentSortedByAlphabet fragment) {
      injectItemListFragmentSortedByAlphabet(fragment);
    }

    @Override
    public void inject(ReeceItemListFragment fragment) {
      injectReeceItemListFragment(fragment);
    }

    private ItemListFragmentSortedByTags injectItemListFragmentSortedByTags(
        ItemListFragmentSortedByTags instance) {
      ItemListFragmentSortedByTags_MembersInjector.injectPresenter(instance, provideItemTemplateTagListPresenterProvider.get());
      return instance;
    }

    private ItemListFragmentSortedByAlphabet injectItemListFragmentSortedByAlphabet(
        ItemListFragmentSortedByAlphabet instance) {
      ItemListFragmentSortedByAlphabet_MembersInjector.injectPresenter(instance, provideItemTemplateListPresenterProvider.get());
      return instance;
    }

    private ReeceItemListFragment injectReeceItemListFragment(ReeceItemListFragment instance) {
      ReeceItemListFragment_MembersInjector.injectPresenter(instance, provideReeceItemListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * This component draws on the same parent interactor provider as the communication template list
   * component, but it builds its own presenter and caches it separately.
   */
  private static final class CommunicationListSelectionScreenComponentImpl
      implements CommunicationListSelectionScreenComponent {
    private Provider<FilledCommunicationContract.FilledCommunicationPresenter> providePresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final CommunicationListSelectionScreenComponentImpl communicationListSelectionScreenComponentImpl =
        this;

    private CommunicationListSelectionScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponentParam,
        CommunicationListSelectionModule communicationListSelectionModuleParam) {
      this.fieldpulseComponent = fieldpulseComponentParam;
      initialize(communicationListSelectionModuleParam);
    }

    private void initialize(final CommunicationListSelectionModule communicationListSelectionModuleParam) {
      // This presenter is cached per component instance. A new instance of this component gives a
      // fresh presenter even for the same fragment class.
      this.providePresenterProvider =
          DoubleCheck.provider(CommunicationListSelectionModule_ProvidePresenterFactory.create(communicationListSelectionModuleParam, fieldpulseComponent.provideInteractorProvider));
    }

    @Override
    public void inject(CommunicationTemplatesFragment fragment) {
      injectCommunicationTemplatesFragment(fragment);
    }

    private CommunicationTemplatesFragment injectCommunicationTemplatesFragment(
        CommunicationTemplatesFragment instance) {
      CommunicationTemplatesFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      CommunicationTemplatesFragment_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class TaskContainerScreenComponentImpl
      implements TaskContainerScreenComponent {
    private Provider<CommentContract.CommentPresenter> provideCustomerCommentPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final TaskContainerScreenComponentImpl taskContainerScreenComponentImpl =
        this;
  }

  /**
   * Job container screen component. It supplies the job activity with a comment presenter and a
   * job presenter, each cached once per component instance.
   */
  private static final class JobContainerScreenComponentImpl
      implements JobContainerScreenComponent {
    private Provider<CommentContract.CommentPresenter> provideCommentPresenterProvider;

    private Provider<JobContract.JobPresenter> provideJobPresenterProvider;

    private final JobContainerScreenComponentImpl jobContainerScreenComponentImpl = this;

    private JobContainerScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponentParam,
        JobContainerScreenModule jobContainerScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponentParam;
      initialize(jobContainerScreenModuleParam);
    }

    /**
     * Declaring this field after the constructor has no effect. Java requires the constructor to
     * assign a final field, and it does so before initialize reads it.
     */
    private final DaggerFieldpulseComponent fieldpulseComponent;

    /**
     * The comment presenter here is built from the same parent comment interactor provider as the
     * customer container's comment presenter. Each component still caches its own presenter
     * instance.
     */
    private void initialize(final JobContainerScreenModule jobContainerScreenModuleParam) {
      this.provideCommentPresenterProvider =
          DoubleCheck.provider(JobContainerScreenModule_ProvideCommentPresenterFactory.create(jobContainerScreenModuleParam, fieldpulseComponent.provideCommentInteractorProvider));
      this.provideJobPresenterProvider =
          DoubleCheck.provider(JobContainerScreenModule_ProvideJobPresenterFactory.create(jobContainerScreenModuleParam, fieldpulseComponent.provideJobScreenInteractorProvider));
    }

    @Override
    public void inject(JobActivity activity) {
      injectJobActivity(activity);
    }

    private JobActivity injectJobActivity(JobActivity instance) {
      JobActivity_MembersInjector.injectCommentPresenter(instance, provideCommentPresenterProvider.get());
      JobActivity_MembersInjector.injectJobPresenter(instance, provideJobPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Customer info screen component. It injects the customer info fragment with a customer info
   * presenter and an updates presenter, both cached per component instance.
   */
  private static final class CustomerInfoScreenComponentImpl
      implements CustomerInfoScreenComponent {
    private Provider<CustomerContract.CustomerInfoPresenter> provideCustomerInfoPresenterProvider;

    private Provider<UpdatesPresenter> provideUpdatesPresenterProvider;

    private final CustomerInfoScreenComponentImpl customerInfoScreenComponentImpl = this;

    private CustomerInfoScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponentParam,
        CustomerInfoScreenModule customerInfoScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponentParam;
      initialize(customerInfoScreenModuleParam);
    }

    /**
     * As in the job component, the position of this declaration does not matter, because the
     * constructor assigns it before initialize uses it.
     */
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private void initialize(final CustomerInfoScreenModule customerInfoScreenModuleParam) {
      this.provideCustomerInfoPresenterProvider =
          DoubleCheck.provider(CustomerInfoScreenModule_ProvideCustomerInfoPresenterFactory.create(customerInfoScreenModuleParam, fieldpulseComponent.provideCustomerInteractorProvider));
      this.provideUpdatesPresenterProvider =
          DoubleCheck.provider(CustomerInfoScreenModule_ProvideUpdatesPresenterFactory.create(customerInfoScreenModuleParam, fieldpulseComponent.provideUpdatesInteractorProvider));
    }

    @Override
    public void inject(CustomerInfoFragmentRefactored fragment) {
      injectCustomerInfoFragmentRefactored(fragment);
    }

    private CustomerInfoFragmentRefactored injectCustomerInfoFragmentRefactored(
        CustomerInfoFragmentRefactored instance) {
      // Base-class fields are set before the subclass field. The company and customer presenter
      // are therefore already in place when the updates presenter is assigned.
      BaseCustomerInfoFragment_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      BaseCustomerInfoFragment_MembersInjector.injectMCustomerPresenter(instance, provideCustomerInfoPresenterProvider.get());
      CustomerInfoFragmentRefactored_MembersInjector.injectMActivityPresenter(instance, provideUpdatesPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Edit customer screen component. Its presenter is built from three parent interactors (custom
   * fields, customer editing and user list), and an address extractor is built from the parent
   * geocoder.
   */
  private static final class EditCustomerScreenComponentImpl
      implements EditCustomerScreenComponent {
    private Provider<EditCustomerContract.EditCustomerPresenter> provideEditCustomerPresenterProvider;

    /**
     * The extractor works on the Places SDK Place type. It is cached once per component instance,
     * the same way the presenter is.
     */
    private Provider<AddressInfoExtractor<Place>> provideAddressInfoExtractorProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final EditCustomerScreenComponentImpl editCustomerScreenComponentImpl = this;

    private EditCustomerScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponentParam,
        EditCustomerScreenModule editCustomerScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponentParam;
      initialize(editCustomerScreenModuleParam);
    }

    private void initialize(final EditCustomerScreenModule editCustomerScreenModuleParam) {
      // The argument order matches the module method's parameters: custom field, then edit
      // customer, then user list interactor. Swapping providers of the same type here would not be
      // caught by the compiler.
      this.provideEditCustomerPresenterProvider =
          DoubleCheck.provider(EditCustomerScreenModule_ProvideEditCustomerPresenterFactory.create(editCustomerScreenModuleParam, fieldpulseComponent.provideCustomFieldInteractorProvider, fieldpulseComponent.provideEditCustomerInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider));
      this.provideAddressInfoExtractorProvider =
          DoubleCheck.provider(EditCustomerScreenModule_ProvideAddressInfoExtractorFactory.create(editCustomerScreenModuleParam, fieldpulseComponent.provideGeocoderProvider));
    }

    @Override
    public void inject(EditCustomerActivity activity) {
      injectEditCustomerActivity(activity);
    }

    /**
     * All three fields are set before this returns. The activity can rely on them only after
     * inject has been called on it.
     */
    private EditCustomerActivity injectEditCustomerActivity(EditCustomerActivity instance) {
      EditCustomerActivity_MembersInjector.injectPresenter(instance, provideEditCustomerPresenterProvider.get());
      EditCustomerActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      EditCustomerActivity_MembersInjector.injectAddressInfoExtractor(instance, provideAddressInfoExtractorProvider.get());
      return instance;
    }
  }
}
