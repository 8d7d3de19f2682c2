package com.lanlavex.fieldpulse.di.component;

import android.app.Activity;
import android.content.Context;
import android.location.Geocoder;

import com.bolt.consumersdk.network.CCConsumerApi;
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.io.repository.CustomersRepository;
import com.lanlavex.fieldpulse.core.io.repository.UsersRepository;
import com.lanlavex.fieldpulse.core.mvp.interactor.integration.IntegrationInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor.CustomFieldsInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerListInteractor2;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInfoInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.EditCustomerInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.interactor.EditJobInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.swms.PusherEventsObserver;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.view.interactor.JobInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.login.interactor.LoginService;
import com.lanlavex.fieldpulse.core.mvp.presenter.member.interactor.EditMemberInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamDetailsInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.trigger.TriggerInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;
import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.core.util.FetchLocationService;
import com.lanlavex.fieldpulse.core.util.PermissionManager;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.model.CoreCustomerTemplate;
import com.lanlavex.fieldpulse.model.CustomerCommunicationTemplate;
import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.model.util.PreferenceStorage;
import com.lanlavex.fieldpulse.model.util.PreferencesUtils;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGenerator;
import com.lanlavex.fieldpulse.mvp.presenter.comment.interactor.CommentInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.CustomFormInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.template.CustomFormTemplateInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.file.interactor.FileListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.EmailInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceListInteractor2;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceSettingsInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.settings.AdvancedInvoiceSettingsInteractor2;
import com.lanlavex.fieldpulse.mvp.presenter.launch.interactor.LaunchInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.login.SignOutInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.notes.category.interactor.NoteCategoriesInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.NotesInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.payment.interactor.PaymentInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.paymentlist.interactor.PaymentListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor.PdfInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceListInteractor2;
import com.lanlavex.fieldpulse.mvp.presenter.settings.general.interactor.GeneralSettingsInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.subscription.SubscriptionService;
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.EditTaskInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.GlobalTaskListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.TaskInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.TaskListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.template.communication.interactor.CommunicationTemplateInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle.interactor.InvoiceTemplateInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle.interactor.InvoiceTemplateListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.InvoiceItemTemplateInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.InvoiceItemTemplateListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.ReeceItemsInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.XeroInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.template.service.interactor.ServiceTemplateInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.template.service.interactor.ServiceTemplateListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdateListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdatesInteractor;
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
import com.lanlavex.fieldpulse.network.api.EntityUpdatesApi;
import com.lanlavex.fieldpulse.network.api.FileApi;
import com.lanlavex.fieldpulse.network.api.FileService;
import com.lanlavex.fieldpulse.network.api.GeneralSettingsApi;
import com.lanlavex.fieldpulse.network.api.GlobalUpdatesApi;
import com.lanlavex.fieldpulse.network.api.IntegrationsApi;
import com.lanlavex.fieldpulse.network.api.InvoiceApi;
import com.lanlavex.fieldpulse.network.api.InvoiceItemTemplateApi;
import com.lanlavex.fieldpulse.network.api.InvoiceItemTemplateListApi;
import com.lanlavex.fieldpulse.network.api.InvoiceTemplateApi;
import com.lanlavex.fieldpulse.network.api.ItemsApi;
import com.lanlavex.fieldpulse.network.api.JobsApi;
import com.lanlavex.fieldpulse.network.api.LinkApi;
import com.lanlavex.fieldpulse.network.api.LogoutApi;
import com.lanlavex.fieldpulse.network.api.NotesApi;
import com.lanlavex.fieldpulse.network.api.OnboardingApi;
import com.lanlavex.fieldpulse.network.api.OrdersApi;
import com.lanlavex.fieldpulse.network.api.PaymentsApi;
import com.lanlavex.fieldpulse.network.api.PdfApi;
import com.lanlavex.fieldpulse.network.api.ProjectApi;
import com.lanlavex.fieldpulse.network.api.RegistrationApi;
import com.lanlavex.fieldpulse.network.api.ServiceTemplateApi;
import com.lanlavex.fieldpulse.network.api.ServiceTemplateListApi;
import com.lanlavex.fieldpulse.network.api.SubscriptionApi;
import com.lanlavex.fieldpulse.network.api.SupplierApi;
import com.lanlavex.fieldpulse.network.api.TagsApi;
import com.lanlavex.fieldpulse.network.api.TagsApi2;
import com.lanlavex.fieldpulse.network.api.TaskApi;
import com.lanlavex.fieldpulse.network.api.TeamApi;
import com.lanlavex.fieldpulse.network.api.TimesheetApi;
import com.lanlavex.fieldpulse.network.api.TriggerApi;
import com.lanlavex.fieldpulse.network.api.UserApi;
import com.lanlavex.fieldpulse.network.api.XeroApi;
import com.lanlavex.fieldpulse.network.api.mapper.Mapper;
import com.lanlavex.fieldpulse.orders.io.repository.items.ReeceCatalogueItemsRepository;
import com.lanlavex.fieldpulse.orders.io.repository.order.OrdersRepository;
import com.lanlavex.fieldpulse.orders.io.repository.supplier.SuppliersRepository;
import com.lanlavex.fieldpulse.utils.FetchFileService;

import java.util.List;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Component that holds one javax.inject.Provider per binding. Nothing is built when a field is
 * declared. An object only comes into being when get() is called on its provider, and whether
 * repeated calls share one instance is not decided here. Every provider field must be assigned
 * before its get() is called, or the call fails with a NullPointerException.
 */
public final class DaggerFieldpulseComponent implements FieldpulseComponent {
  private Provider<Context> provideContextProvider;

  private Provider<OrdersApi> provideOrdersApiProvider;

  /**
   * One of two Retrofit providers in this component, the other being the not-registered one. Both
   * have the same type, so which client an API ends up with depends on which of these two fields
   * is wired in, never on the type.
   */
  private Provider<Retrofit> provideApiProvider;

  private Provider<PreferencesUtils> providePreferencesUtilsProvider;

  /**
   * Holds OrdersRepository. OrdersApi is a separate provider.
   */
  private Provider<OrdersRepository> provideOrderRepositoryProvider;

  /**
   * Provides an Activity, which is narrower than the Context binding above. Code that needs only a
   * Context should take the Context provider.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<TaskListInteractor> provideTaskListInteractorProvider;

  private Provider<EditTaskInteractor> provideEditTaskInteractorProvider;

  private Provider<TaskInteractor> provideTaskInteractorProvider;

  private Provider<NotesInteractor> provideNotesInteractorProvider;

  /**
   * Holds NoteCategoriesInteractor although the name only says categories.
   */
  private Provider<NoteCategoriesInteractor> provideCategoriesInteractorProvider;

  private Provider<PermissionManager> providePermissionManagerProvider;

  private Provider<CoreDatabase> provideCoreDatabaseProvider;

  private Provider<UserInteractor> provideUserInteractorProvider;

  private Provider<InvoiceInteractor> provideInvoiceInteractorProvider;

  /**
   * InvoiceListInteractor and InvoiceListInteractor2 are distinct types with their own providers.
   * Changing one does not affect the other.
   */
  private Provider<InvoiceListInteractor> provideInvoiceListInteractorProvider;

  private Provider<FileListInteractor> provideFileListInteractorProvider;

  private Provider<SuppliersRepository> provideSuppliersRepositoryProvider;

  /**
   * Holds SupplierApi, and the suppliers repository has its own provider.
   */
  private Provider<SupplierApi> provideSuppliersApiProvider;

  private Provider<CommentApi> provideCommentApiProvider;

  private Provider<CommentInteractor> provideCommentInteractorProvider;

  /**
   * Supplies the app's own com.lanlavex.fieldpulse.core.util.ConnectivityManager, not
   * android.net.ConnectivityManager. Check the import before adding the platform class here.
   */
  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<ReeceCatalogueItemsRepository> provideReeceCatalogueItemsRepositoryProvider;

  private Provider<ReeceItemsInteractor> provideReeceItemsInteractorProvider;

  /**
   * The binding key is the full parameterized type. A Mapper with any other type arguments, or a
   * raw Mapper, would not match this provider.
   */
  private Provider<Mapper<List<CoreCustomerTemplate>, List<CustomerCommunicationTemplate>>> provideListMapperProvider;

  private Provider<FetchFileService> provideFetchFileServiceProvider;

  private Provider<UpdatesInteractor> provideUpdatesInteractorProvider;

  /**
   * Provides a User model object rather than a service. When get() is called, the object it
   * returns is whatever this binding yields at that moment.
   */
  private Provider<User> providesUserProvider;

  /**
   * Holds LoginService although the name says login repository.
   */
  private Provider<LoginService> providesLoginRepositoryProvider;

  private Provider<SignOutInteractor> provideSignOutInteractorProvider;

  private Provider<CustomerInfoInteractor> provideCustomerInfoInteractorProvider;

  private Provider<Geocoder> provideGeocoderProvider;

  /**
   * Holds FetchLocationService from core.util, which is a different type from the FetchFileService
   * provider.
   */
  private Provider<FetchLocationService> provideLocationServiceProvider;

  /**
   * Holds AdvancedInvoiceSettingsInteractor2 from the invoice.settings package, not
   * InvoiceSettingsInteractor.
   */
  private Provider<AdvancedInvoiceSettingsInteractor2> provideAdvancedInvoiceSettingsInteractorProvider;

  private Provider<AvatarApi> provideAvatarApiProvider;

  /**
   * Holds the Bolt SDK's CCConsumerApi, not one of the app's own network APIs.
   */
  private Provider<CCConsumerApi> provideCardConnectApiProvider;

  private Provider<CommunicationTemplateApi> provideCommunicationTemplatesApiProvider;

  /**
   * Provides a Company model object rather than a service.
   */
  private Provider<Company> provideCompanyProvider;

  /**
   * Holds CustomCommunicationTemplateApi, separate from CommunicationTemplateApi.
   */
  private Provider<CustomCommunicationTemplateApi> provideCustomCommunicationApiProvider;

  private Provider<CustomFieldsInteractor> provideCustomFieldInteractorProvider;

  /**
   * Holds CustomFieldApi, singular, while the interactor is CustomFieldsInteractor.
   */
  private Provider<CustomFieldApi> provideCustomFieldsApiProvider;

  private Provider<CustomFilesApi> provideCustomFilesApiProvider;

  private Provider<CustomFormInteractor> provideCustomFormInteractorProvider;

  private Provider<CustomFormTemplateInteractor> provideCustomFormTemplateInteractorProvider;

  /**
   * Holds CustomFormApi, singular, despite the plural name.
   */
  private Provider<CustomFormApi> provideCustomFormsApiProvider;

  private Provider<CustomerApi2> provideCustomer2ApiProvider;

  /**
   * CustomerApi and CustomerApi2 are separate bindings. Each one needs its own provider.
   */
  private Provider<CustomerApi> provideCustomerApiProvider;

  private Provider<CustomerInteractor> provideCustomerInteractorProvider;

  private Provider<CustomerListInteractor2> provideCustomerListInteractor2Provider;

  private Provider<CustomersRepository> provideCustomersRepositoryProvider;

  /**
   * Holds the imported TeamListInteractor from core.mvp.presenter.team.interactor, not the
   * team.view one further down, even though the field name says default team.
   */
  private Provider<TeamListInteractor> provideDefaultTeamInteractorProvider;

  private Provider<EditCustomerInteractor> provideEditCustomerInteractorProvider;

  private Provider<EditJobInteractor> provideEditJobInteractorProvider;

  /**
   * Holds ServiceTemplateInteractor although the name says edit job template.
   */
  private Provider<ServiceTemplateInteractor> provideEditJobTemplateInteractorProvider;

  /**
   * Holds EditMemberInteractor although the name says edit user.
   */
  private Provider<EditMemberInteractor> provideEditUserInteractorProvider;

  private Provider<EmailApi> provideEmailApiProvider;

  private Provider<EmailInteractor> provideEmailInteractorProvider;

  private Provider<FileApi> provideFileApiProvider;

  private Provider<FileService> provideFileServiceProvider;

  private Provider<GeneralSettingsApi> provideGeneralSettingsApiProvider;

  private Provider<GeneralSettingsInteractor> provideGeneralSettingsInteractorProvider;

  /**
   * Holds PdfInteractor. Its PdfApi is a separate provider.
   */
  private Provider<PdfInteractor> provideGeneratePdfInteractorProvider;

  private Provider<GlobalTaskListInteractor> provideGlobalTaskListInteractorProvider;

  private Provider<GlobalUpdatesApi> provideGlobalUpdatesApiProvider;

  private Provider<IntegrationInteractor> provideIntegrationInteractorProvider;

  private Provider<IntegrationsApi> provideIntegrationsApiProvider;

  /**
   * The generic name hides the type. This provides CommunicationTemplateInteractor.
   */
  private Provider<CommunicationTemplateInteractor> provideInteractorProvider;

  private Provider<InvoiceApi> provideInvoiceApiProvider;

  private Provider<InvoiceItemTemplateApi> provideInvoiceItemTemplateApiProvider;

  private Provider<InvoiceItemTemplateInteractor> provideInvoiceItemTemplateInteractorProvider;

  /**
   * Holds LinkApi. InvoiceLinkGenerator has its own provider.
   */
  private Provider<LinkApi> provideInvoiceLinkApiProvider;

  private Provider<InvoiceLinkGenerator> provideInvoiceLinkGeneratorProvider;

  private Provider<InvoiceListInteractor2> provideInvoiceListInteractor2Provider;

  /**
   * Holds PaymentsApi, separate from the CardPointePaymentApi provider and the CCConsumerApi
   * provider below.
   */
  private Provider<PaymentsApi> provideInvoicePaymentApiProvider;

  /**
   * Holds AdvancedInvoiceSettingsApi. The invoice settings interactor and the advanced settings
   * interactor are two separate providers.
   */
  private Provider<AdvancedInvoiceSettingsApi> provideInvoiceSettingsApiProvider;

  private Provider<InvoiceSettingsInteractor> provideInvoiceSettingsInteractorProvider;

  private Provider<InvoiceTemplateApi> provideInvoiceTemplateApiProvider;

  private Provider<InvoiceTemplateInteractor> provideInvoiceTemplateInteractorProvider;

  private Provider<InvoiceTemplateListInteractor> provideInvoiceTemplateListInteractorProvider;

  /**
   * Holds InvoiceItemTemplateListApi, distinct from InvoiceItemTemplateApi.
   */
  private Provider<InvoiceItemTemplateListApi> provideItemTemplateListApiProvider;

  private Provider<InvoiceItemTemplateListInteractor> provideItemTemplateListInteractorProvider;

  private Provider<ItemsApi> provideItemsApiProvider;

  /**
   * Holds JobsApi.
   */
  private Provider<JobsApi> provideJobApiProvider;

  /**
   * Holds ServiceListInteractor2 despite the job-list name, and is separate from the
   * JobListInteractor provider below.
   */
  private Provider<ServiceListInteractor2> provideJobListInteractor2Provider;

  private Provider<JobListInteractor> provideJobListInteractorProvider;

  /**
   * Holds JobInteractor although the name says job screen.
   */
  private Provider<JobInteractor> provideJobScreenInteractorProvider;

  private Provider<ServiceTemplateApi> provideJobTemplateApiProvider;

  private Provider<ServiceTemplateListApi> provideJobTemplateListApiProvider;

  /**
   * Holds ServiceTemplateListInteractor. The matching APIs are the ServiceTemplateApi and
   * ServiceTemplateListApi providers with job in their names.
   */
  private Provider<ServiceTemplateListInteractor> provideJobTemplateListInteractorProvider;

  private Provider<LaunchInteractor> provideLaunchInteractorProvider;

  private Provider<LogoutApi> provideLogoutApiProvider;

  /**
   * Second Retrofit provider, kept apart from the main one only by field. Swapping the two would
   * send requests through the other client without any type error.
   */
  private Provider<Retrofit> provideNotRegisteredApiProvider;

  private Provider<NotesApi> provideNotesApiProvider;

  private Provider<OnboardingApi> provideOnboardingApiProvider;

  /**
   * Holds CardPointePaymentApi, not PaymentsApi.
   */
  private Provider<CardPointePaymentApi> providePaymentApiProvider;

  private Provider<PaymentInteractor> providePaymentInteractorProvider;

  private Provider<PaymentListInteractor> providePaymentListInteractorProvider;

  private Provider<PdfApi> providePdfApiProvider;

  private Provider<PreferenceStorage> providePreferenceStorageProvider;

  private Provider<ProjectApi> provideProjectApiProvider;

  private Provider<ProjectInteractor> provideProjectInteractorProvider;

  private Provider<ProjectListInteractor> provideProjectListInteractorProvider;

  private Provider<PusherEventsObserver> providePusherEventsObserverProvider;

  private Provider<RegistrationApi> provideRegistrationApiProvider;

  private Provider<ServiceInteractor> provideServiceInteractorProvider;

  private Provider<ServiceListInteractor> provideServiceListInteractorProvider;

  private Provider<SubscriptionApi> provideSubscriptionApiProvider;

  private Provider<SubscriptionService> provideSubscriptionServiceProvider;

  private Provider<TagsApi> provideTagApiProvider;

  /**
   * TagsApi2 is a different type from TagsApi and has its own provider.
   */
  private Provider<TagsApi2> provideTags2ApiProvider;

  private Provider<TagsInteractor> provideTagsInteractorProvider;

  private Provider<TaskApi> provideTaskApiProvider;

  private Provider<TeamApi> provideTeamApiProvider;

  private Provider<TeamDetailsInteractor> provideTeamDetailsInteractorProvider;

  private Provider<TeamInteractor> provideTeamInteractorProvider;

  /**
   * This TeamListInteractor comes from the team.view.interactor package and is a different type
   * from the imported TeamListInteractor used at the default-team field. It is written fully
   * qualified because importing it would clash with that simple name. Keep both spellings as they
   * are when touching imports.
   */
  private Provider<com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamListInteractor> provideTeamListInteractorProvider;

  private Provider<TimesheetApi> provideTimesheetApiProvider;

  private Provider<TimesheetInteractor> provideTimesheetInteractorProvider;

  private Provider<TimesheetListInteractor> provideTimesheetListInteractorProvider;

  /**
   * Holds TriggerApi, singular, despite the plural name.
   */
  private Provider<TriggerApi> provideTriggersApiProvider;

  private Provider<TriggerInteractor> provideTriggersInteractorProvider;

  private Provider<UpdateListInteractor> provideUpdateListInteractorProvider;

  /**
   * Holds EntityUpdatesApi, separate from GlobalUpdatesApi.
   */
  private Provider<EntityUpdatesApi> provideUpdatesApiProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<UserListInteractor> provideUserListInteractorProvider;

  private Provider<UsersRepository> provideUsersRepositoryProvider;

  private Provider<XeroApi> provideXeroApiProvider;

  private Provider<XeroInteractor> provideXeroInteractorProvider;

  /**
   * Always refers to this same component instance. It is final and set when the object is created.
   */
  private final DaggerFieldpulseComponent fieldpulseComponent = this;
}
