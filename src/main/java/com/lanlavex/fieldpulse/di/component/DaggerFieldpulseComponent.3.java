package com.lanlavex.fieldpulse.di.component;

import android.app.Activity;
import android.content.Context;
import android.location.Geocoder;

import com.bolt.consumersdk.network.CCConsumerApi;
import com.lanlavex.fieldpulse.core.di.module.AppModule;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ConnectivityManagerFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvideActivityFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvideCompanyFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvideContextFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvideCoreDatabaseFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvideGeocoderFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvideLocationServiceFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvidePermissionManagerFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvidePreferenceStorageFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvidePreferencesUtilsFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvidePusherEventsObserverFactory;
import com.lanlavex.fieldpulse.core.di.module.AppModule_ProvidesUserFactory;
import com.lanlavex.fieldpulse.core.di.module.CustomFieldModule;
import com.lanlavex.fieldpulse.core.di.module.CustomFieldModule_ProvideCustomFieldInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule_ProvideCustomerInfoInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule_ProvideCustomerInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule_ProvideCustomerListInteractor2Factory;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule_ProvideEditCustomerInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.TagsModule;
import com.lanlavex.fieldpulse.core.di.module.TagsModule_ProvideTagsInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.UserModule;
import com.lanlavex.fieldpulse.core.di.module.UserModule_ProvideEditUserInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.UserModule_ProvideUserListInteractorFactory;
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor.CustomFieldsInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerListInteractor2;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInfoInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.EditCustomerInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.interactor.EditJobInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.view.interactor.JobInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.member.interactor.EditMemberInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor;
import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.core.util.FetchLocationService;
import com.lanlavex.fieldpulse.di.module.AdministrationSettingsModule;
import com.lanlavex.fieldpulse.di.module.AdministrationSettingsModule_ProvideInvoiceSettingsInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CommentModule;
import com.lanlavex.fieldpulse.di.module.CommentModule_ProvideCommentInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CommunicationModule;
import com.lanlavex.fieldpulse.di.module.CommunicationModule_ProvideInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CommunicationModule_ProvideListMapperFactory;
import com.lanlavex.fieldpulse.di.module.CoreCustomFormModule;
import com.lanlavex.fieldpulse.di.module.CoreCustomFormModule_ProvideCustomFormInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideAdvancedInvoiceSettingsInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideInvoiceInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideInvoiceLinkGeneratorFactory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideXeroInteractorFactory;
import com.lanlavex.fieldpulse.di.module.EmailSenderModule;
import com.lanlavex.fieldpulse.di.module.EmailSenderModule_ProvideEmailInteractorFactory;
import com.lanlavex.fieldpulse.di.module.FileModule;
import com.lanlavex.fieldpulse.di.module.FileModule_ProvideFetchFileServiceFactory;
import com.lanlavex.fieldpulse.di.module.FileModule_ProvideFileListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.FileModule_ProvideFileServiceFactory;
import com.lanlavex.fieldpulse.di.module.FileModule_ProvideGeneratePdfInteractorFactory;
import com.lanlavex.fieldpulse.di.module.IntegrationsModule;
import com.lanlavex.fieldpulse.di.module.ItemTemplateModule;
import com.lanlavex.fieldpulse.di.module.ItemTemplateModule_ProvideItemTemplateListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.ItemTemplateModule_ProvideReeceItemsInteractorFactory;
import com.lanlavex.fieldpulse.di.module.JobModule;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideEditJobInteractorFactory;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideEditJobTemplateInteractorFactory;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideJobListInteractor2Factory;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideJobListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideJobScreenInteractorFactory;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideServiceInteractorFactory;
import com.lanlavex.fieldpulse.di.module.LaunchModule;
import com.lanlavex.fieldpulse.di.module.LaunchModule_ProvideLaunchInteractorFactory;
import com.lanlavex.fieldpulse.di.module.LaunchModule_ProvidesLoginRepositoryFactory;
import com.lanlavex.fieldpulse.di.module.NotesModule;
import com.lanlavex.fieldpulse.di.module.NotesModule_ProvideCategoriesInteractorFactory;
import com.lanlavex.fieldpulse.di.module.NotesModule_ProvideNotesInteractorFactory;
import com.lanlavex.fieldpulse.di.module.OrderModule;
import com.lanlavex.fieldpulse.di.module.PaymentModule;
import com.lanlavex.fieldpulse.di.module.PaymentModule_ProvideCardConnectApiFactory;
import com.lanlavex.fieldpulse.di.module.PaymentModule_ProvidePaymentInteractorFactory;
import com.lanlavex.fieldpulse.di.module.PaymentModule_ProvidePaymentListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.ProjectModule;
import com.lanlavex.fieldpulse.di.module.ProjectModule_ProvideProjectInteractorFactory;
import com.lanlavex.fieldpulse.di.module.ProjectModule_ProvideProjectListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.SignInOutModule;
import com.lanlavex.fieldpulse.di.module.SignInOutModule_ProvideSignOutInteractorFactory;
import com.lanlavex.fieldpulse.di.module.SubscriptionModule;
import com.lanlavex.fieldpulse.di.module.SubscriptionModule_ProvideSubscriptionServiceFactory;
import com.lanlavex.fieldpulse.di.module.TaskModule;
import com.lanlavex.fieldpulse.di.module.TaskModule_ProvideEditTaskInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TaskModule_ProvideGlobalTaskListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TaskModule_ProvideTaskInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TeamModule;
import com.lanlavex.fieldpulse.di.module.TeamModule_ProvideDefaultTeamInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TeamModule_ProvideTeamListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TimesheetsModule;
import com.lanlavex.fieldpulse.di.module.TimesheetsModule_ProvideTimesheetListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TriggersModule;
import com.lanlavex.fieldpulse.di.module.TriggersModule_ProvideTriggersInteractorFactory;
import com.lanlavex.fieldpulse.di.module.UpdatesModule;
import com.lanlavex.fieldpulse.di.module.UpdatesModule_ProvideUpdatesInteractorFactory;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.model.CoreCustomerTemplate;
import com.lanlavex.fieldpulse.model.CustomerCommunicationTemplate;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGenerator;
import com.lanlavex.fieldpulse.mvp.presenter.comment.interactor.CommentInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.CustomFormInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.file.interactor.FileListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.EmailInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceSettingsInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.settings.AdvancedInvoiceSettingsInteractor2;
import com.lanlavex.fieldpulse.mvp.presenter.launch.interactor.LaunchInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.notes.category.interactor.NoteCategoriesInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.NotesInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor.PdfInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceListInteractor2;
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.EditTaskInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.GlobalTaskListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.template.communication.interactor.CommunicationTemplateInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.InvoiceItemTemplateListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.template.service.interactor.ServiceTemplateInteractor;
import com.lanlavex.fieldpulse.network.api.AdvancedInvoiceSettingsApi;
import com.lanlavex.fieldpulse.network.api.AvatarApi;
import com.lanlavex.fieldpulse.network.api.CardPointePaymentApi;
import com.lanlavex.fieldpulse.network.api.CommentApi;
import com.lanlavex.fieldpulse.network.api.CommunicationTemplateApi;
import com.lanlavex.fieldpulse.network.api.CustomCommunicationTemplateApi;
import com.lanlavex.fieldpulse.network.api.CustomFieldApi;
import com.lanlavex.fieldpulse.network.api.CustomFilesApi;
import com.lanlavex.fieldpulse.network.api.CustomFormApi;
import com.lanlavex.fieldpulse.network.api.CustomerApi;
import com.lanlavex.fieldpulse.network.api.CustomerApi2;
import com.lanlavex.fieldpulse.network.api.EmailApi;
import com.lanlavex.fieldpulse.network.api.FileApi;
import com.lanlavex.fieldpulse.network.api.FileService;
import com.lanlavex.fieldpulse.network.api.GeneralSettingsApi;
import com.lanlavex.fieldpulse.network.api.InvoiceApi;
import com.lanlavex.fieldpulse.network.api.InvoiceItemTemplateListApi;
import com.lanlavex.fieldpulse.network.api.ItemsApi;
import com.lanlavex.fieldpulse.network.api.JobsApi;
import com.lanlavex.fieldpulse.network.api.LinkApi;
import com.lanlavex.fieldpulse.network.api.LogoutApi;
import com.lanlavex.fieldpulse.network.api.NotesApi;
import com.lanlavex.fieldpulse.network.api.OnboardingApi;
import com.lanlavex.fieldpulse.network.api.PaymentsApi;
import com.lanlavex.fieldpulse.network.api.ServiceTemplateApi;
import com.lanlavex.fieldpulse.network.api.mapper.Mapper;
import com.lanlavex.fieldpulse.network.di.BackendModule;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideAvatarApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideCommentApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideCommunicationTemplatesApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideCustomCommunicationApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideCustomFieldsApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideCustomFilesApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideCustomFormsApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideCustomer2ApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideCustomerApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideEmailApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideFileApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideGeneralSettingsApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideInvoiceApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideInvoiceLinkApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideInvoicePaymentApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideInvoiceSettingsApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideItemTemplateListApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideItemsApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideJobApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideJobTemplateApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideLogoutApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideNotRegisteredApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideNotesApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideOnboardingApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvidePaymentApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvidePdfApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideProjectApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideRegistrationApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideSubscriptionApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideTagApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideTags2ApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideTaskApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideTeamApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideTimesheetApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideTriggersApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideUpdatesApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideUserApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideXeroApiFactory;
import com.lanlavex.fieldpulse.utils.FetchFileService;

import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds one provider per binding of FieldpulseComponent. Providers wrapped in DoubleCheck create
 * their object on the first get() and return that same object afterwards, for as long as this
 * component instance lives. A second component instance builds its own copies, so nothing cached
 * here is shared across components.
 */
public final class DaggerFieldpulseComponent implements FieldpulseComponent {
  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<Activity> provideActivityProvider;

  /**
   * Typed AdvancedInvoiceSettingsInteractor2. It is filled from the core invoice module, not from
   * the administration settings module.
   */
  private Provider<AdvancedInvoiceSettingsInteractor2> provideAdvancedInvoiceSettingsInteractorProvider;

  /**
   * This is the shared Retrofit behind most API providers. It is not cached, so repeated get()
   * calls may return different Retrofit objects.
   */
  private Provider<Retrofit> provideApiProvider;

  private Provider<AvatarApi> provideAvatarApiProvider;

  /**
   * The CCConsumerApi client, cached once per component.
   */
  private Provider<CCConsumerApi> provideCardConnectApiProvider;

  private Provider<NoteCategoriesInteractor> provideCategoriesInteractorProvider;

  private Provider<CommentApi> provideCommentApiProvider;

  private Provider<CommentInteractor> provideCommentInteractorProvider;

  private Provider<CommunicationTemplateApi> provideCommunicationTemplatesApiProvider;

  private Provider<Company> provideCompanyProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CoreDatabase> provideCoreDatabaseProvider;

  private Provider<CustomCommunicationTemplateApi> provideCustomCommunicationApiProvider;

  private Provider<CustomFieldsInteractor> provideCustomFieldInteractorProvider;

  private Provider<CustomFieldApi> provideCustomFieldsApiProvider;

  private Provider<CustomFilesApi> provideCustomFilesApiProvider;

  private Provider<CustomFormInteractor> provideCustomFormInteractorProvider;

  private Provider<CustomFormApi> provideCustomFormsApiProvider;

  private Provider<CustomerApi2> provideCustomer2ApiProvider;

  private Provider<CustomerApi> provideCustomerApiProvider;

  private Provider<CustomerInfoInteractor> provideCustomerInfoInteractorProvider;

  private Provider<CustomerInteractor> provideCustomerInteractorProvider;

  private Provider<CustomerListInteractor2> provideCustomerListInteractor2Provider;

  /**
   * Despite the "default team" name, this field holds a TeamListInteractor.
   * provideTeamListInteractorProvider supplies another TeamListInteractor from a different
   * factory.
   */
  private Provider<TeamListInteractor> provideDefaultTeamInteractorProvider;

  private Provider<EditCustomerInteractor> provideEditCustomerInteractorProvider;

  private Provider<EditJobInteractor> provideEditJobInteractorProvider;

  /**
   * The edit job template binding is typed ServiceTemplateInteractor. Consumers asking for that
   * type get this provider.
   */
  private Provider<ServiceTemplateInteractor> provideEditJobTemplateInteractorProvider;

  private Provider<EditTaskInteractor> provideEditTaskInteractorProvider;

  /**
   * The edit user binding is typed EditMemberInteractor.
   */
  private Provider<EditMemberInteractor> provideEditUserInteractorProvider;

  private Provider<EmailApi> provideEmailApiProvider;

  private Provider<EmailInteractor> provideEmailInteractorProvider;

  private Provider<FetchFileService> provideFetchFileServiceProvider;

  private Provider<FileApi> provideFileApiProvider;

  private Provider<FileListInteractor> provideFileListInteractorProvider;

  private Provider<FileService> provideFileServiceProvider;

  private Provider<GeneralSettingsApi> provideGeneralSettingsApiProvider;

  private Provider<PdfInteractor> provideGeneratePdfInteractorProvider;

  private Provider<Geocoder> provideGeocoderProvider;

  private Provider<GlobalTaskListInteractor> provideGlobalTaskListInteractorProvider;

  /**
   * The communication module's interactor, typed CommunicationTemplateInteractor.
   */
  private Provider<CommunicationTemplateInteractor> provideInteractorProvider;

  private Provider<InvoiceApi> provideInvoiceApiProvider;

  private Provider<InvoiceInteractor> provideInvoiceInteractorProvider;

  /**
   * The invoice link API, typed LinkApi. It feeds only the invoice link generator.
   */
  private Provider<LinkApi> provideInvoiceLinkApiProvider;

  private Provider<InvoiceLinkGenerator> provideInvoiceLinkGeneratorProvider;

  /**
   * The invoice payment API, typed PaymentsApi. It is shared by the invoice, job screen, payment
   * and payment list interactors.
   */
  private Provider<PaymentsApi> provideInvoicePaymentApiProvider;

  /**
   * Typed AdvancedInvoiceSettingsApi even though the name says invoice settings.
   */
  private Provider<AdvancedInvoiceSettingsApi> provideInvoiceSettingsApiProvider;

  private Provider<InvoiceSettingsInteractor> provideInvoiceSettingsInteractorProvider;

  private Provider<InvoiceItemTemplateListApi> provideItemTemplateListApiProvider;

  private Provider<InvoiceItemTemplateListInteractor> provideItemTemplateListInteractorProvider;

  private Provider<ItemsApi> provideItemsApiProvider;

  private Provider<JobsApi> provideJobApiProvider;

  /**
   * The second job list binding is typed ServiceListInteractor2, not JobListInteractor.
   */
  private Provider<ServiceListInteractor2> provideJobListInteractor2Provider;

  private Provider<JobListInteractor> provideJobListInteractorProvider;

  private Provider<JobInteractor> provideJobScreenInteractorProvider;

  private Provider<ServiceTemplateApi> provideJobTemplateApiProvider;

  private Provider<LaunchInteractor> provideLaunchInteractorProvider;

  /**
   * Maps a list of CoreCustomerTemplate to a list of CustomerCommunicationTemplate. It is built by
   * the communication module with no dependencies.
   */
  private Provider<Mapper<List<CoreCustomerTemplate>, List<CustomerCommunicationTemplate>>> provideListMapperProvider;

  private Provider<FetchLocationService> provideLocationServiceProvider;

  private Provider<LogoutApi> provideLogoutApiProvider;

  /**
   * A Retrofit separate from provideApiProvider. It is used only by the registration and
   * onboarding APIs.
   */
  private Provider<Retrofit> provideNotRegisteredApiProvider;

  private Provider<NotesApi> provideNotesApiProvider;

  private Provider<NotesInteractor> provideNotesInteractorProvider;

  private Provider<OnboardingApi> provideOnboardingApiProvider;

  /**
   * Typed CardPointePaymentApi. It is distinct from the invoice payment API at
   * provideInvoicePaymentApiProvider.
   */
  private Provider<CardPointePaymentApi> providePaymentApiProvider;

  /**
   * The unchecked suppression covers the generic provider assignments below. The module parameters
   * must be the same module instances the component was built with. Each factory keeps the module
   * it is given and calls its method whenever a new object is needed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppModule appModuleParam,
      final BackendModule backendModuleParam,
      final JobModule jobModuleParam,
      final TriggersModule triggersModuleParam,
      final TagsModule tagsModuleParam,
      final UpdatesModule updatesModuleParam,
      final CoreCustomFormModule coreCustomFormModuleParam,
      final FileModule fileModuleParam,
      final CoreInvoiceModule coreInvoiceModuleParam,
      final CommentModule commentModuleParam,
      final ProjectModule projectModuleParam,
      final SubscriptionModule subscriptionModuleParam,
      final CustomerModule customerModuleParam,
      final CustomFieldModule customFieldModuleParam,
      final UserModule userModuleParam,
      final ItemTemplateModule itemTemplateModuleParam,
      final CommunicationModule communicationModuleParam,
      final SignInOutModule signInOutModuleParam,
      final TaskModule taskModuleParam,
      final TeamModule teamModuleParam,
      final PaymentModule paymentModuleParam,
      final LaunchModule launchModuleParam,
      final AdministrationSettingsModule administrationSettingsModuleParam,
      final NotesModule notesModuleParam,
      final EmailSenderModule emailSenderModuleParam,
      final TimesheetsModule timesheetsModuleParam,
      final OrderModule orderModuleParam,
      final IntegrationsModule integrationsModuleParam) {
    // Context comes first because the preference, geocoder and login-repository bindings all take
    // this provider. Java reads each provider field at the moment it is passed. Any provider used
    // on a later line must therefore be assigned on an earlier one, or the factory captures null.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    // This starts the chain context → preferences utils → preference storage → user and company →
    // permission manager. Each link reads the field set on the line before, so these lines must
    // stay in this order.
    this.providePreferencesUtilsProvider = DoubleCheck.provider(AppModule_ProvidePreferencesUtilsFactory.create(appModuleParam, provideContextProvider));
    this.providePreferenceStorageProvider = DoubleCheck.provider(AppModule_ProvidePreferenceStorageFactory.create(appModuleParam, providePreferencesUtilsProvider));
    // User and company both come from the cached preference storage. Being cached themselves, they
    // are read once and not refreshed if the stored values change later in the same component.
    this.providesUserProvider = DoubleCheck.provider(AppModule_ProvidesUserFactory.create(appModuleParam, providePreferenceStorageProvider));
    this.provideCompanyProvider = DoubleCheck.provider(AppModule_ProvideCompanyFactory.create(appModuleParam, providePreferenceStorageProvider));
    this.providePermissionManagerProvider = DoubleCheck.provider(AppModule_ProvidePermissionManagerFactory.create(appModuleParam, providesUserProvider, provideCompanyProvider));
    // This is built from the module alone, not from the shared Retrofit at provideApiProvider. It
    // is not cached, so every get() calls the module method again.
    this.provideUpdatesApiProvider = BackendModule_ProvideUpdatesApiFactory.create(backendModuleParam);
    // The database is cached. Every interactor below that receives provideCoreDatabaseProvider
    // therefore sees the same CoreDatabase instance.
    this.provideCoreDatabaseProvider = DoubleCheck.provider(AppModule_ProvideCoreDatabaseFactory.create(appModuleParam));
    this.provideUpdatesInteractorProvider = DoubleCheck.provider(UpdatesModule_ProvideUpdatesInteractorFactory.create(updatesModuleParam, provideUpdatesApiProvider, providePreferenceStorageProvider, provideCoreDatabaseProvider));
    // The shared Retrofit is not wrapped in DoubleCheck, so each get() goes back to the module.
    // Most API providers below are built from it, and they are unscoped too. Only the cached
    // interactors that consume them keep a single instance.
    this.provideApiProvider = BackendModule_ProvideApiFactory.create(backendModuleParam);
    this.provideJobApiProvider = BackendModule_ProvideJobApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideCustomFieldsApiProvider = BackendModule_ProvideCustomFieldsApiFactory.create(backendModuleParam, provideApiProvider);
    this.connectivityManagerProvider = DoubleCheck.provider(AppModule_ConnectivityManagerFactory.create(appModuleParam, providePreferencesUtilsProvider));
    // This interactor needs six providers, all assigned above. Moving this line above any of them
    // would hand the factory a null field.
    this.provideServiceInteractorProvider = DoubleCheck.provider(JobModule_ProvideServiceInteractorFactory.create(jobModuleParam, provideCoreDatabaseProvider, provideJobApiProvider, provideCustomFieldsApiProvider, provideCompanyProvider, providesUserProvider, connectivityManagerProvider));
    this.provideTriggersApiProvider = BackendModule_ProvideTriggersApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideTriggersInteractorProvider = DoubleCheck.provider(TriggersModule_ProvideTriggersInteractorFactory.create(triggersModuleParam, provideTriggersApiProvider));
    this.provideTaskApiProvider = BackendModule_ProvideTaskApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideInvoiceApiProvider = BackendModule_ProvideInvoiceApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideProjectApiProvider = BackendModule_ProvideProjectApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideCustomer2ApiProvider = BackendModule_ProvideCustomer2ApiFactory.create(backendModuleParam, provideApiProvider);
    // This interactor uses five separate APIs, all created from the same shared Retrofit provider,
    // plus preference storage and the cached database.
    this.provideEditJobInteractorProvider = DoubleCheck.provider(JobModule_ProvideEditJobInteractorFactory.create(jobModuleParam, providePreferenceStorageProvider, provideJobApiProvider, provideTaskApiProvider, provideInvoiceApiProvider, provideProjectApiProvider, provideCustomer2ApiProvider, provideCoreDatabaseProvider));
    this.provideTagApiProvider = BackendModule_ProvideTagApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideTagsInteractorProvider = DoubleCheck.provider(TagsModule_ProvideTagsInteractorFactory.create(tagsModuleParam, provideTagApiProvider, provideCoreDatabaseProvider, connectivityManagerProvider));
    this.provideCustomFormsApiProvider = BackendModule_ProvideCustomFormsApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideCustomFormInteractorProvider = DoubleCheck.provider(CoreCustomFormModule_ProvideCustomFormInteractorFactory.create(coreCustomFormModuleParam, providesUserProvider, provideCustomFormsApiProvider, connectivityManagerProvider));
    // The PDF API is created from the module with no Retrofit argument, unlike the APIs built on
    // provideApiProvider.
    this.providePdfApiProvider = BackendModule_ProvidePdfApiFactory.create(backendModuleParam);
    this.provideGeneratePdfInteractorProvider = DoubleCheck.provider(FileModule_ProvideGeneratePdfInteractorFactory.create(fileModuleParam, providePdfApiProvider));
    this.provideFileApiProvider = BackendModule_ProvideFileApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideFileServiceProvider = DoubleCheck.provider(FileModule_ProvideFileServiceFactory.create(fileModuleParam, provideFileApiProvider));
    // The custom files API also comes straight from the module, not from the shared Retrofit. The
    // fetch service on the next line depends only on it, not on provideFileApiProvider.
    this.provideCustomFilesApiProvider = BackendModule_ProvideCustomFilesApiFactory.create(backendModuleParam);
    this.provideFetchFileServiceProvider = DoubleCheck.provider(FileModule_ProvideFetchFileServiceFactory.create(fileModuleParam, provideCustomFilesApiProvider));
    // Invoice payments are defined here because three consumers need them: the invoice interactor,
    // the job screen interactor and the payment interactors further down.
    this.provideInvoicePaymentApiProvider = BackendModule_ProvideInvoicePaymentApiFactory.create(backendModuleParam, provideApiProvider);
    // This interactor takes both the invoice API and the invoice payment API. The payment API is
    // assigned on the line just before it.
    this.provideInvoiceInteractorProvider = DoubleCheck.provider(CoreInvoiceModule_ProvideInvoiceInteractorFactory.create(coreInvoiceModuleParam, provideInvoiceApiProvider, provideInvoicePaymentApiProvider));
    this.provideInvoiceLinkApiProvider = BackendModule_ProvideInvoiceLinkApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideInvoiceLinkGeneratorProvider = DoubleCheck.provider(CoreInvoiceModule_ProvideInvoiceLinkGeneratorFactory.create(coreInvoiceModuleParam, provideInvoiceLinkApiProvider));
    this.provideCommentApiProvider = BackendModule_ProvideCommentApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideCommentInteractorProvider = DoubleCheck.provider(CommentModule_ProvideCommentInteractorFactory.create(commentModuleParam, provideCommentApiProvider));
    this.provideProjectInteractorProvider = DoubleCheck.provider(ProjectModule_ProvideProjectInteractorFactory.create(projectModuleParam, provideProjectApiProvider, provideCustomer2ApiProvider, providePreferenceStorageProvider));
    // The job screen interactor reads invoice payments through provideInvoicePaymentApiProvider,
    // not through providePaymentApiProvider, which is a different API type.
    this.provideJobScreenInteractorProvider = DoubleCheck.provider(JobModule_ProvideJobScreenInteractorFactory.create(jobModuleParam, provideJobApiProvider, provideInvoicePaymentApiProvider, provideCoreDatabaseProvider, connectivityManagerProvider, provideCompanyProvider));
    this.provideSubscriptionApiProvider = BackendModule_ProvideSubscriptionApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideSubscriptionServiceProvider = DoubleCheck.provider(SubscriptionModule_ProvideSubscriptionServiceFactory.create(subscriptionModuleParam, provideSubscriptionApiProvider));
    this.provideCustomerApiProvider = BackendModule_ProvideCustomerApiFactory.create(backendModuleParam, provideApiProvider);
    // The customer info interactor uses the first customer API (CustomerApi). The edit and list
    // customer interactors use CustomerApi2 instead.
    this.provideCustomerInfoInteractorProvider = DoubleCheck.provider(CustomerModule_ProvideCustomerInfoInteractorFactory.create(customerModuleParam, provideCustomerApiProvider, provideCoreDatabaseProvider, connectivityManagerProvider));
    this.provideCustomFieldInteractorProvider = DoubleCheck.provider(CustomFieldModule_ProvideCustomFieldInteractorFactory.create(customFieldModuleParam, provideCustomFieldsApiProvider));
    this.provideEditCustomerInteractorProvider = DoubleCheck.provider(CustomerModule_ProvideEditCustomerInteractorFactory.create(customerModuleParam, provideCustomer2ApiProvider, provideCoreDatabaseProvider));
    this.provideUserApiProvider = BackendModule_ProvideUserApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideUserListInteractorProvider = DoubleCheck.provider(UserModule_ProvideUserListInteractorFactory.create(userModuleParam, provideUserApiProvider, provideCoreDatabaseProvider, connectivityManagerProvider));
    // The geocoder is cached and built from the cached Context. The same Geocoder is returned for
    // the life of the component.
    this.provideGeocoderProvider = DoubleCheck.provider(AppModule_ProvideGeocoderFactory.create(appModuleParam, provideContextProvider));
    this.provideTags2ApiProvider = BackendModule_ProvideTags2ApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideCustomerInteractorProvider = DoubleCheck.provider(CustomerModule_ProvideCustomerInteractorFactory.create(customerModuleParam, provideCustomer2ApiProvider, provideTags2ApiProvider, provideCoreDatabaseProvider, providesUserProvider, connectivityManagerProvider));
    this.provideItemTemplateListApiProvider = BackendModule_ProvideItemTemplateListApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideItemTemplateListInteractorProvider = DoubleCheck.provider(ItemTemplateModule_ProvideItemTemplateListInteractorFactory.create(itemTemplateModuleParam, provideItemTemplateListApiProvider));
    this.provideItemsApiProvider = BackendModule_ProvideItemsApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideReeceItemsInteractorProvider = DoubleCheck.provider(ItemTemplateModule_ProvideReeceItemsInteractorFactory.create(itemTemplateModuleParam, provideItemsApiProvider, provideCoreDatabaseProvider));
    this.provideCommunicationTemplatesApiProvider = BackendModule_ProvideCommunicationTemplatesApiFactory.create(backendModuleParam, provideApiProvider);
    // The custom communication API is created from the module without the shared Retrofit. It is
    // paired with the Retrofit-based templates API in the interactor on the next line.
    this.provideCustomCommunicationApiProvider = BackendModule_ProvideCustomCommunicationApiFactory.create(backendModuleParam);
    this.provideInteractorProvider = DoubleCheck.provider(CommunicationModule_ProvideInteractorFactory.create(communicationModuleParam, provideCommunicationTemplatesApiProvider, provideCustomCommunicationApiProvider));
    // The list mapper needs no other binding. It is cached, so every consumer gets one instance
    // for the component's lifetime.
    this.provideListMapperProvider = DoubleCheck.provider(CommunicationModule_ProvideListMapperFactory.create(communicationModuleParam));
    this.provideLogoutApiProvider = BackendModule_ProvideLogoutApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideSignOutInteractorProvider = DoubleCheck.provider(SignInOutModule_ProvideSignOutInteractorFactory.create(signInOutModuleParam, provideLogoutApiProvider));
    this.providePusherEventsObserverProvider = DoubleCheck.provider(AppModule_ProvidePusherEventsObserverFactory.create(appModuleParam, providePreferencesUtilsProvider, providesUserProvider));
    this.provideProjectListInteractorProvider = DoubleCheck.provider(ProjectModule_ProvideProjectListInteractorFactory.create(projectModuleParam, providesUserProvider, provideProjectApiProvider, connectivityManagerProvider));
    this.provideGlobalTaskListInteractorProvider = DoubleCheck.provider(TaskModule_ProvideGlobalTaskListInteractorFactory.create(taskModuleParam, providesUserProvider, provideTaskApiProvider));
    this.provideTaskInteractorProvider = DoubleCheck.provider(TaskModule_ProvideTaskInteractorFactory.create(taskModuleParam, provideTaskApiProvider, provideCoreDatabaseProvider));
    this.provideJobListInteractorProvider = DoubleCheck.provider(JobModule_ProvideJobListInteractorFactory.create(jobModuleParam, provideJobApiProvider, provideCoreDatabaseProvider, connectivityManagerProvider));
    this.provideTeamApiProvider = BackendModule_ProvideTeamApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideDefaultTeamInteractorProvider = DoubleCheck.provider(TeamModule_ProvideDefaultTeamInteractorFactory.create(teamModuleParam, provideTeamApiProvider, provideCoreDatabaseProvider, connectivityManagerProvider));
    this.providePaymentApiProvider = BackendModule_ProvidePaymentApiFactory.create(backendModuleParam, provideApiProvider);
    // The CCConsumerApi comes from the payment module with no graph dependencies. It is cached, so
    // one client instance serves every payment interactor built by this component.
    this.provideCardConnectApiProvider = DoubleCheck.provider(PaymentModule_ProvideCardConnectApiFactory.create(paymentModuleParam));
    // The payment interactor receives three payment APIs. providePaymentApiProvider yields
    // CardPointePaymentApi, provideInvoicePaymentApiProvider yields PaymentsApi, and the third is
    // the cached CCConsumerApi.
    this.providePaymentInteractorProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentInteractorFactory.create(paymentModuleParam, providePaymentApiProvider, provideInvoicePaymentApiProvider, provideCardConnectApiProvider));
    this.provideEditTaskInteractorProvider = DoubleCheck.provider(TaskModule_ProvideEditTaskInteractorFactory.create(taskModuleParam, provideTaskApiProvider, provideCoreDatabaseProvider));
    this.provideAvatarApiProvider = BackendModule_ProvideAvatarApiFactory.create(backendModuleParam, provideApiProvider);
    // Editing a user needs both the user API and the avatar API, plus preference storage. All
    // three must be assigned before this line.
    this.provideEditUserInteractorProvider = DoubleCheck.provider(UserModule_ProvideEditUserInteractorFactory.create(userModuleParam, provideUserApiProvider, provideAvatarApiProvider, providePreferenceStorageProvider));
    this.provideJobListInteractor2Provider = DoubleCheck.provider(JobModule_ProvideJobListInteractor2Factory.create(jobModuleParam, provideJobApiProvider, provideCoreDatabaseProvider, connectivityManagerProvider));
    this.provideGeneralSettingsApiProvider = BackendModule_ProvideGeneralSettingsApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideInvoiceSettingsInteractorProvider = DoubleCheck.provider(AdministrationSettingsModule_ProvideInvoiceSettingsInteractorFactory.create(administrationSettingsModuleParam, providePreferenceStorageProvider, provideGeneralSettingsApiProvider));
    this.provideNotesApiProvider = BackendModule_ProvideNotesApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideNotesInteractorProvider = DoubleCheck.provider(NotesModule_ProvideNotesInteractorFactory.create(notesModuleParam, provideNotesApiProvider));
    this.provideCategoriesInteractorProvider = DoubleCheck.provider(NotesModule_ProvideCategoriesInteractorFactory.create(notesModuleParam, provideNotesApiProvider));
    // This is a second Retrofit provider, kept apart from provideApiProvider. The registration and
    // onboarding APIs below are built on it, not on the shared one. It is unscoped, so each get()
    // asks the module again.
    this.provideNotRegisteredApiProvider = BackendModule_ProvideNotRegisteredApiFactory.create(backendModuleParam);
    this.provideRegistrationApiProvider = BackendModule_ProvideRegistrationApiFactory.create(backendModuleParam, provideNotRegisteredApiProvider);
    // The launch interactor depends on preference storage and the registration API. It does not
    // touch the shared Retrofit.
    this.provideLaunchInteractorProvider = DoubleCheck.provider(LaunchModule_ProvideLaunchInteractorFactory.create(launchModuleParam, providePreferenceStorageProvider, provideRegistrationApiProvider));
    this.provideOnboardingApiProvider = BackendModule_ProvideOnboardingApiFactory.create(backendModuleParam, provideNotRegisteredApiProvider);
    // The login repository draws on both Retrofit paths indirectly, through the registration and
    // onboarding APIs built on the not-registered Retrofit. It also uses Context, preference
    // storage and the database, so it must come after all of them.
    this.providesLoginRepositoryProvider = DoubleCheck.provider(LaunchModule_ProvidesLoginRepositoryFactory.create(launchModuleParam, provideContextProvider, providePreferenceStorageProvider, provideRegistrationApiProvider, provideOnboardingApiProvider, provideCoreDatabaseProvider));
    // The activity provider is not cached, so each get() asks the module for the activity it
    // currently holds.
    this.provideActivityProvider = AppModule_ProvideActivityFactory.create(appModuleParam);
    // The location service is cached. Once created, it is not rebuilt when the module's activity
    // provider would return a different activity.
    this.provideLocationServiceProvider = DoubleCheck.provider(AppModule_ProvideLocationServiceFactory.create(appModuleParam, provideActivityProvider));
    this.provideEmailApiProvider = BackendModule_ProvideEmailApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideEmailInteractorProvider = DoubleCheck.provider(EmailSenderModule_ProvideEmailInteractorFactory.create(emailSenderModuleParam, provideEmailApiProvider));
    // The file list interactor gathers eight providers: user, five APIs, file API and
    // connectivity. Every one of them is assigned earlier in this method.
    this.provideFileListInteractorProvider = DoubleCheck.provider(FileModule_ProvideFileListInteractorFactory.create(fileModuleParam, providesUserProvider, provideJobApiProvider, provideCustomerApiProvider, provideProjectApiProvider, provideInvoiceApiProvider, provideCustomFormsApiProvider, provideFileApiProvider, connectivityManagerProvider));
    this.provideInvoiceSettingsApiProvider = BackendModule_ProvideInvoiceSettingsApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideAdvancedInvoiceSettingsInteractorProvider = DoubleCheck.provider(CoreInvoiceModule_ProvideAdvancedInvoiceSettingsInteractorFactory.create(coreInvoiceModuleParam, provideInvoiceSettingsApiProvider));
    // The payment list interactor needs only the invoice payment API, the same provider the
    // payment interactor uses.
    this.providePaymentListInteractorProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentListInteractorFactory.create(paymentModuleParam, provideInvoicePaymentApiProvider));
    this.provideTimesheetApiProvider = BackendModule_ProvideTimesheetApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideTimesheetListInteractorProvider = DoubleCheck.provider(TimesheetsModule_ProvideTimesheetListInteractorFactory.create(timesheetsModuleParam, provideTimesheetApiProvider));
    this.provideXeroApiProvider = BackendModule_ProvideXeroApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideXeroInteractorProvider = DoubleCheck.provider(CoreInvoiceModule_ProvideXeroInteractorFactory.create(coreInvoiceModuleParam, provideXeroApiProvider));
    this.provideTeamListInteractorProvider = DoubleCheck.provider(TeamModule_ProvideTeamListInteractorFactory.create(teamModuleParam, providePreferenceStorageProvider, provideTeamApiProvider, provideCoreDatabaseProvider, connectivityManagerProvider));
    this.provideCustomerListInteractor2Provider = DoubleCheck.provider(CustomerModule_ProvideCustomerListInteractor2Factory.create(customerModuleParam, provideCustomer2ApiProvider, provideCoreDatabaseProvider, connectivityManagerProvider));
    this.provideJobTemplateApiProvider = BackendModule_ProvideJobTemplateApiFactory.create(backendModuleParam, provideApiProvider);
    // The edit job template interactor depends only on the job template API assigned on the line
    // above. Its field is typed ServiceTemplateInteractor.
    this.provideEditJobTemplateInteractorProvider = DoubleCheck.provider(JobModule_ProvideEditJobTemplateInteractorFactory.create(jobModuleParam, provideJobTemplateApiProvider));
  }
}
