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
import com.lanlavex.fieldpulse.core.di.module.CustomerModule_ProvideCustomersRepositoryFactory;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule_ProvideEditCustomerInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.TagsModule;
import com.lanlavex.fieldpulse.core.di.module.TagsModule_ProvideTagsInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.UserModule;
import com.lanlavex.fieldpulse.core.di.module.UserModule_ProvideEditUserInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.UserModule_ProvideUserInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.UserModule_ProvideUserListInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.UserModule_ProvideUsersRepositoryFactory;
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
import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.EditJobPresenterImpl_Factory;
import com.lanlavex.fieldpulse.di.component.feature.job.EditJobScreenComponent;
import com.lanlavex.fieldpulse.di.module.EditJobScreenModule_Companion_ProvideEditJobMapperFactory;
import com.lanlavex.fieldpulse.ui.activities.EditServiceActivity;
import com.lanlavex.fieldpulse.ui.activities.EditServiceActivity_MembersInjector;
import com.lanlavex.fieldpulse.di.component.feature.home.HomeScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.home.LaunchScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.home.NavigationMenuComponent;
import com.lanlavex.fieldpulse.di.module.AdministrationSettingsModule;
import com.lanlavex.fieldpulse.di.module.AdministrationSettingsModule_ProvideGeneralSettingsInteractorFactory;
import com.lanlavex.fieldpulse.di.module.AdministrationSettingsModule_ProvideInvoiceSettingsInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CommentModule;
import com.lanlavex.fieldpulse.di.module.CommunicationModule;
import com.lanlavex.fieldpulse.di.module.CommunicationModule_ProvideInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CommunicationModule_ProvideListMapperFactory;
import com.lanlavex.fieldpulse.di.module.CoreCustomFormModule;
import com.lanlavex.fieldpulse.di.module.CoreCustomFormModule_ProvideCustomFormInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CoreCustomFormModule_ProvideCustomFormTemplateInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideInvoiceInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideInvoiceLinkGeneratorFactory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideInvoiceListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.EmailSenderModule;
import com.lanlavex.fieldpulse.di.module.EmailSenderModule_ProvideEmailInteractorFactory;
import com.lanlavex.fieldpulse.di.module.FileModule;
import com.lanlavex.fieldpulse.di.module.FileModule_ProvideFetchFileServiceFactory;
import com.lanlavex.fieldpulse.di.module.FileModule_ProvideFileListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.FileModule_ProvideFileServiceFactory;
import com.lanlavex.fieldpulse.di.module.FileModule_ProvideGeneratePdfInteractorFactory;
import com.lanlavex.fieldpulse.di.module.HomeScreenModule;
import com.lanlavex.fieldpulse.di.module.HomeScreenModule_ProvideSignInOutPresenterFactory;
import com.lanlavex.fieldpulse.di.module.HomeScreenModule_ProvideSubscriptionPresenterFactory;
import com.lanlavex.fieldpulse.di.module.IntegrationsModule;
import com.lanlavex.fieldpulse.di.module.ItemTemplateModule;
import com.lanlavex.fieldpulse.di.module.ItemTemplateModule_ProvideReeceCatalogueItemsRepositoryFactory;
import com.lanlavex.fieldpulse.di.module.ItemTemplateModule_ProvideReeceItemsInteractorFactory;
import com.lanlavex.fieldpulse.di.module.JobModule;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideEditJobInteractorFactory;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideJobListInteractor2Factory;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideJobListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideJobScreenInteractorFactory;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideServiceInteractorFactory;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideServiceListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.LaunchModule;
import com.lanlavex.fieldpulse.di.module.LaunchModule_ProvideLaunchInteractorFactory;
import com.lanlavex.fieldpulse.di.module.LaunchModule_ProvidesLoginRepositoryFactory;
import com.lanlavex.fieldpulse.di.module.LaunchScreenModule;
import com.lanlavex.fieldpulse.di.module.LaunchScreenModule_ProvideLaunchScreenPresenterFactory;
import com.lanlavex.fieldpulse.di.module.NavigationMenuModule;
import com.lanlavex.fieldpulse.di.module.NavigationMenuModule_ProvideSignInOutPresenterFactory;
import com.lanlavex.fieldpulse.di.module.NavigationMenuModule_ProvideSubscriptionPresenterFactory;
import com.lanlavex.fieldpulse.di.module.NotesModule;
import com.lanlavex.fieldpulse.di.module.NotesModule_ProvideCategoriesInteractorFactory;
import com.lanlavex.fieldpulse.di.module.NotesModule_ProvideNotesInteractorFactory;
import com.lanlavex.fieldpulse.di.module.OrderModule;
import com.lanlavex.fieldpulse.di.module.OrderModule_ProvideOrderRepositoryFactory;
import com.lanlavex.fieldpulse.di.module.OrderModule_ProvideSuppliersRepositoryFactory;
import com.lanlavex.fieldpulse.di.module.PaymentModule;
import com.lanlavex.fieldpulse.di.module.PaymentModule_ProvideCardConnectApiFactory;
import com.lanlavex.fieldpulse.di.module.PaymentModule_ProvidePaymentInteractorFactory;
import com.lanlavex.fieldpulse.di.module.PaymentModule_ProvidePaymentListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.ProjectModule;
import com.lanlavex.fieldpulse.di.module.ProjectModule_ProvideProjectInteractorFactory;
import com.lanlavex.fieldpulse.di.module.ProjectModule_ProvideProjectListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.RegistrationModule;
import com.lanlavex.fieldpulse.di.module.RegistrationModule_ProvideLoginPresenterFactory;
import com.lanlavex.fieldpulse.di.module.SignInOutModule;
import com.lanlavex.fieldpulse.di.module.SignInOutModule_ProvideSignOutInteractorFactory;
import com.lanlavex.fieldpulse.di.module.SubscriptionModule;
import com.lanlavex.fieldpulse.di.module.SubscriptionModule_ProvideSubscriptionServiceFactory;
import com.lanlavex.fieldpulse.di.module.TaskModule;
import com.lanlavex.fieldpulse.di.module.TaskModule_ProvideEditTaskInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TaskModule_ProvideGlobalTaskListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TaskModule_ProvideTaskInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TaskModule_ProvideTaskListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TeamModule;
import com.lanlavex.fieldpulse.di.module.TeamModule_ProvideDefaultTeamInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TeamModule_ProvideTeamListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TimesheetsModule;
import com.lanlavex.fieldpulse.di.module.TimesheetsModule_ProvideTimesheetInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TimesheetsModule_ProvideTimesheetListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TriggersModule;
import com.lanlavex.fieldpulse.di.module.UpdatesModule;
import com.lanlavex.fieldpulse.di.module.UpdatesModule_ProvideUpdateListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.UpdatesModule_ProvideUpdatesInteractorFactory;
import com.lanlavex.fieldpulse.di.component.feature.customer.CustomerContainerScreenComponent;
import com.lanlavex.fieldpulse.di.module.CustomerContainerScreenModule;
import com.lanlavex.fieldpulse.di.module.CustomerContainerScreenModule_ProvideCustomerCommentPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomerContainerScreenModule_ProvidePresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomerContainerScreenModule_ProvideSubscriptionPresenterFactory;
import com.lanlavex.fieldpulse.mvp.contract.CommentContract;
import com.lanlavex.fieldpulse.mvp.contract.CustomerContainerContract;
import com.lanlavex.fieldpulse.ui.activities.CustomerActivity2;
import com.lanlavex.fieldpulse.ui.activities.CustomerActivity2_MembersInjector;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.model.CoreCustomerTemplate;
import com.lanlavex.fieldpulse.model.CustomerCommunicationTemplate;
import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.model.util.PreferenceStorage;
import com.lanlavex.fieldpulse.model.util.PreferencesUtils;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGenerator;
import com.lanlavex.fieldpulse.mvp.contract.LaunchContract;
import com.lanlavex.fieldpulse.mvp.contract.LoginContract;
import com.lanlavex.fieldpulse.mvp.contract.SignInOutContract;
import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract;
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
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideGlobalUpdatesApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideIntegrationsApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideInvoiceApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideInvoiceItemTemplateApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideInvoiceLinkApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideInvoicePaymentApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideInvoiceSettingsApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideInvoiceTemplateApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideItemTemplateListApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideItemsApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideJobApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideJobTemplateApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideJobTemplateListApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideLogoutApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideNotRegisteredApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideNotesApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideOnboardingApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideOrdersApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvidePaymentApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvidePdfApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideProjectApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideRegistrationApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideSubscriptionApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideSuppliersApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideTagApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideTags2ApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideTaskApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideTeamApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideTimesheetApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideTriggersApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideUpdatesApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideUserApiFactory;
import com.lanlavex.fieldpulse.network.di.BackendModule_ProvideXeroApiFactory;
import com.lanlavex.fieldpulse.orders.io.repository.items.ReeceCatalogueItemsRepository;
import com.lanlavex.fieldpulse.orders.io.repository.order.OrdersRepository;
import com.lanlavex.fieldpulse.orders.io.repository.supplier.SuppliersRepository;
import com.lanlavex.fieldpulse.ui.activities.HomeActivity;
import com.lanlavex.fieldpulse.ui.activities.HomeActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.LaunchActivity;
import com.lanlavex.fieldpulse.ui.activities.LaunchActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.LoginActivityRefactored;
import com.lanlavex.fieldpulse.ui.activities.LoginActivityRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.navigation.BaseNavigationFragment;
import com.lanlavex.fieldpulse.ui.fragments.navigation.BaseNavigationFragment_MembersInjector;
import com.lanlavex.fieldpulse.utils.FetchFileService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Component that holds one javax.inject.Provider per binding. Nothing is built when a field is
 * declared. An object only comes into being when get() is called on its provider, and whether
 * repeated calls share one instance is not decided here. Every provider field must be assigned
 * before its get() is called, or the call fails with a NullPointerException.
 *
 * Final, so the wiring set up across the two steps cannot be altered by a subclass.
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

  // Takes all the module instances and passes them on to the two setup steps.
  private DaggerFieldpulseComponent(
      AppModule appModuleParam,
      BackendModule backendModuleParam,
      JobModule jobModuleParam,
      TriggersModule triggersModuleParam,
      TagsModule tagsModuleParam,
      UpdatesModule updatesModuleParam,
      CoreCustomFormModule coreCustomFormModuleParam,
      FileModule fileModuleParam,
      CoreInvoiceModule coreInvoiceModuleParam,
      CommentModule commentModuleParam,
      ProjectModule projectModuleParam,
      SubscriptionModule subscriptionModuleParam,
      CustomerModule customerModuleParam,
      CustomFieldModule customFieldModuleParam,
      UserModule userModuleParam,
      ItemTemplateModule itemTemplateModuleParam,
      CommunicationModule communicationModuleParam,
      SignInOutModule signInOutModuleParam,
      TaskModule taskModuleParam,
      TeamModule teamModuleParam,
      PaymentModule paymentModuleParam,
      LaunchModule launchModuleParam,
      AdministrationSettingsModule administrationSettingsModuleParam,
      NotesModule notesModuleParam,
      EmailSenderModule emailSenderModuleParam,
      TimesheetsModule timesheetsModuleParam,
      OrderModule orderModuleParam,
      IntegrationsModule integrationsModuleParam) {
    // Both setup steps take the same 28 modules as the constructor, in the same order. Every
    // parameter has a different type, so a module passed in the wrong position fails to compile
    // rather than being silently swapped. Adding a module means extending the constructor and both
    // step signatures.
    initialize(
        appModuleParam,
        backendModuleParam,
        jobModuleParam,
        triggersModuleParam,
        tagsModuleParam,
        updatesModuleParam,
        coreCustomFormModuleParam,
        fileModuleParam,
        coreInvoiceModuleParam,
        commentModuleParam,
        projectModuleParam,
        subscriptionModuleParam,
        customerModuleParam,
        customFieldModuleParam,
        userModuleParam,
        itemTemplateModuleParam,
        communicationModuleParam,
        signInOutModuleParam,
        taskModuleParam,
        teamModuleParam,
        paymentModuleParam,
        launchModuleParam,
        administrationSettingsModuleParam,
        notesModuleParam,
        emailSenderModuleParam,
        timesheetsModuleParam,
        orderModuleParam,
        integrationsModuleParam);
    // This step always runs after initialize, so it can rely on whatever the first step has set
    // up. Keep the two calls in this order.
    initialize2(
        appModuleParam,
        backendModuleParam,
        jobModuleParam,
        triggersModuleParam,
        tagsModuleParam,
        updatesModuleParam,
        coreCustomFormModuleParam,
        fileModuleParam,
        coreInvoiceModuleParam,
        commentModuleParam,
        projectModuleParam,
        subscriptionModuleParam,
        customerModuleParam,
        customFieldModuleParam,
        userModuleParam,
        itemTemplateModuleParam,
        communicationModuleParam,
        signInOutModuleParam,
        taskModuleParam,
        teamModuleParam,
        paymentModuleParam,
        launchModuleParam,
        administrationSettingsModuleParam,
        notesModuleParam,
        emailSenderModuleParam,
        timesheetsModuleParam,
        orderModuleParam,
        integrationsModuleParam);
  }

  /**
   * The constructor is private, so code outside this class cannot build a component directly and
   * starts from this Builder instead. Each call returns a new Builder, so module choices made on
   * one Builder never leak into another.
   */
  public static Builder builder() {
    return new Builder();
  }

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
    // The payment list interactor needs only the invoice payment API, the same provider the
    // payment interactor uses.
    this.providePaymentListInteractorProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentListInteractorFactory.create(paymentModuleParam, provideInvoicePaymentApiProvider));
    this.provideTimesheetApiProvider = BackendModule_ProvideTimesheetApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideTimesheetListInteractorProvider = DoubleCheck.provider(TimesheetsModule_ProvideTimesheetListInteractorFactory.create(timesheetsModuleParam, provideTimesheetApiProvider));
    this.provideXeroApiProvider = BackendModule_ProvideXeroApiFactory.create(backendModuleParam, provideApiProvider);
    this.provideTeamListInteractorProvider = DoubleCheck.provider(TeamModule_ProvideTeamListInteractorFactory.create(teamModuleParam, providePreferenceStorageProvider, provideTeamApiProvider, provideCoreDatabaseProvider, connectivityManagerProvider));
    this.provideCustomerListInteractor2Provider = DoubleCheck.provider(CustomerModule_ProvideCustomerListInteractor2Factory.create(customerModuleParam, provideCustomer2ApiProvider, provideCoreDatabaseProvider, connectivityManagerProvider));
    this.provideJobTemplateApiProvider = BackendModule_ProvideJobTemplateApiFactory.create(backendModuleParam, provideApiProvider);
  }

  /**
   * Second stage of provider wiring. The order of assignments is load-bearing: each API provider
   * is set before the interactor or repository that captures it. Fields read here but not assigned
   * here (provideTimesheetApiProvider, provideTeamApiProvider, provideTaskApiProvider,
   * provideInvoiceApiProvider, provideUserApiProvider, provideItemsApiProvider,
   * provideCustomer2ApiProvider, provideGeneralSettingsApiProvider, provideJobApiProvider,
   * provideCoreDatabaseProvider, providePreferenceStorageProvider, provideCompanyProvider,
   * connectivityManagerProvider) must be non-null before this method is called.
   */
  private void initialize2(final AppModule appModuleParam, final BackendModule backendModuleParam, final JobModule jobModuleParam, final TriggersModule triggersModuleParam, final TagsModule tagsModuleParam, final UpdatesModule updatesModuleParam, final CoreCustomFormModule coreCustomFormModuleParam, final FileModule fileModuleParam, final CoreInvoiceModule coreInvoiceModuleParam, final CommentModule commentModuleParam, final ProjectModule projectModuleParam, final SubscriptionModule subscriptionModuleParam, final CustomerModule customerModuleParam, final CustomFieldModule customFieldModuleParam, final UserModule userModuleParam, final ItemTemplateModule itemTemplateModuleParam, final CommunicationModule communicationModuleParam, final SignInOutModule signInOutModuleParam, final TaskModule taskModuleParam, final TeamModule teamModuleParam, final PaymentModule paymentModuleParam, final LaunchModule launchModuleParam, final AdministrationSettingsModule administrationSettingsModuleParam, final NotesModule notesModuleParam, final EmailSenderModule emailSenderModuleParam, final TimesheetsModule timesheetsModuleParam, final OrderModule orderModuleParam, final IntegrationsModule integrationsModuleParam) {
    // The API binding is not wrapped in DoubleCheck, so each get() calls the module method again.
    // Only the interactor below it is memoized.
    this.provideIntegrationsApiProvider = BackendModule_ProvideIntegrationsApiFactory.create(backendModuleParam,
        provideApiProvider);

    this.provideInvoiceItemTemplateApiProvider = BackendModule_ProvideInvoiceItemTemplateApiFactory.create(backendModuleParam,
        provideApiProvider);

    // This must come before provideJobTemplateListInteractorProvider, which captures this field on
    // the next statement.
    this.provideJobTemplateListApiProvider = BackendModule_ProvideJobTemplateListApiFactory.create(backendModuleParam,
        provideApiProvider);

    // No API factory is created here. This line relies on provideTimesheetApiProvider having been
    // set before initialize2 runs.
    this.provideTimesheetInteractorProvider = DoubleCheck.provider(TimesheetsModule_ProvideTimesheetInteractorFactory.create(timesheetsModuleParam,
        provideTimesheetApiProvider));

    // One template API provider feeds both the list interactor and the single template interactor
    // below. They are still two separate singletons and can hold different API objects, because
    // this provider is unscoped.
    this.provideInvoiceTemplateApiProvider = BackendModule_ProvideInvoiceTemplateApiFactory.create(backendModuleParam,
        provideApiProvider);

    // Four inputs are passed to the factory in this order: the module, then preference storage,
    // the settings API and the company. Changing the provider method's parameters means changing
    // this argument list to match.
    this.provideGeneralSettingsInteractorProvider = DoubleCheck.provider(AdministrationSettingsModule_ProvideGeneralSettingsInteractorFactory.create(administrationSettingsModuleParam,
        providePreferenceStorageProvider,
        provideGeneralSettingsApiProvider,
        provideCompanyProvider));

    // The factory receives only the module and no providers, so this interactor does not depend on
    // any other binding in the graph.
    this.provideCustomFormTemplateInteractorProvider = DoubleCheck.provider(CoreCustomFormModule_ProvideCustomFormTemplateInteractorFactory.create(coreCustomFormModuleParam));

    // The task list and both invoice list interactors also read connectivityManagerProvider. All
    // of them see the connectivity object that provider yields.
    this.provideTaskListInteractorProvider = DoubleCheck.provider(TaskModule_ProvideTaskListInteractorFactory.create(taskModuleParam,
        provideTaskApiProvider,
        connectivityManagerProvider));

    this.provideInvoiceListInteractorProvider = DoubleCheck.provider(CoreInvoiceModule_ProvideInvoiceListInteractorFactory.create(coreInvoiceModuleParam,
        provideInvoiceApiProvider,
        connectivityManagerProvider));

    // This must precede provideUpdateListInteractorProvider, which captures this field two
    // statements later.
    this.provideGlobalUpdatesApiProvider = BackendModule_ProvideGlobalUpdatesApiFactory.create(backendModuleParam,
        provideApiProvider);

    this.provideUpdateListInteractorProvider = DoubleCheck.provider(UpdatesModule_ProvideUpdateListInteractorFactory.create(updatesModuleParam,
        provideGlobalUpdatesApiProvider));

    // Five dependencies are passed in the provider method's order: database, jobs API,
    // connectivity, preferences and user API. Every one of them must already be assigned.
    this.provideServiceListInteractorProvider = DoubleCheck.provider(JobModule_ProvideServiceListInteractorFactory.create(jobModuleParam,
        provideCoreDatabaseProvider,
        provideJobApiProvider,
        connectivityManagerProvider,
        providePreferenceStorageProvider,
        provideUserApiProvider));

    // UserInteractor and UsersRepository each read the unscoped user API provider. Each may
    // therefore be built with its own UserApi object.
    this.provideUserInteractorProvider = DoubleCheck.provider(UserModule_ProvideUserInteractorFactory.create(userModuleParam, provideUserApiProvider));

    this.provideOrdersApiProvider = BackendModule_ProvideOrdersApiFactory.create(backendModuleParam,
        provideApiProvider);

    // provideOrdersApiProvider was assigned just above. This repository and the suppliers
    // repository both read it, so it has to stay ahead of both of them.
    this.provideOrderRepositoryProvider = DoubleCheck.provider(OrderModule_ProvideOrderRepositoryFactory.create(orderModuleParam,
        provideOrdersApiProvider));

    this.provideSuppliersApiProvider = BackendModule_ProvideSuppliersApiFactory.create(backendModuleParam,
        provideApiProvider);

    // This depends on three API providers. The orders and suppliers API providers are set in the
    // statements above, and provideItemsApiProvider must be set before initialize2 runs.
    this.provideSuppliersRepositoryProvider = DoubleCheck.provider(OrderModule_ProvideSuppliersRepositoryFactory.create(orderModuleParam,
        provideOrdersApiProvider,
        provideItemsApiProvider,
        provideSuppliersApiProvider));

    this.provideCustomersRepositoryProvider = DoubleCheck.provider(CustomerModule_ProvideCustomersRepositoryFactory.create(customerModuleParam,
        provideCustomer2ApiProvider));

    this.provideUsersRepositoryProvider = DoubleCheck.provider(UserModule_ProvideUsersRepositoryFactory.create(userModuleParam, provideUserApiProvider));

    // This repository reads from the database provider only, not from an API.
    this.provideReeceCatalogueItemsRepositoryProvider = DoubleCheck.provider(ItemTemplateModule_ProvideReeceCatalogueItemsRepositoryFactory.create(itemTemplateModuleParam,
        provideCoreDatabaseProvider));
  }

  /**
   * Every builder method returns a fresh builder on each call. Two calls give two independent
   * child components, and those do not share any memoized view model or factory.
   */
  @Override
  public HomeScreenComponent.Builder homeScreenComponentBuilder() {
    return new HomeScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public NavigationMenuComponent.Builder navigationMenuComponent() {
    return new NavigationMenuComponentBuilder(fieldpulseComponent);
  }

  @Override
  public LaunchScreenComponent.Builder launchScreenComponent() {
    return new LaunchScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public LoginScreenComponent.Builder loginScreenComponent() {
    return new LoginScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public CustomerContainerScreenComponent.Builder customerContainerScreenComponentBuilder() {
    return new CustomerContainerScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public EditJobScreenComponent.Builder editJobScreenComponent() {
    return new EditJobScreenComponentBuilder(fieldpulseComponent);
  }

  /**
   * Collects module instances before the component exists. Only appModule is mandatory; every
   * other module is optional and gets a fresh instance if left unset. Calling a setter again
   * replaces the earlier value, so the last call wins.
   */
  public static final class Builder {
    private AppModule appModule;

    private BackendModule backendModule;

    private JobModule jobModule;

    private TriggersModule triggersModule;

    private TagsModule tagsModule;

    private UpdatesModule updatesModule;

    private CoreCustomFormModule coreCustomFormModule;

    private FileModule fileModule;

    private CoreInvoiceModule coreInvoiceModule;

    private CommentModule commentModule;

    private ProjectModule projectModule;

    private SubscriptionModule subscriptionModule;

    private CustomerModule customerModule;

    private CustomFieldModule customFieldModule;

    private UserModule userModule;

    private ItemTemplateModule itemTemplateModule;

    private CommunicationModule communicationModule;

    private SignInOutModule signInOutModule;

    private TaskModule taskModule;

    private TeamModule teamModule;

    private PaymentModule paymentModule;

    private LaunchModule launchModule;

    private AdministrationSettingsModule administrationSettingsModule;

    private NotesModule notesModule;

    private EmailSenderModule emailSenderModule;

    private TimesheetsModule timesheetsModule;

    private OrderModule orderModule;

    private IntegrationsModule integrationsModule;

    /**
     * Private, so a Builder can only be obtained through this class.
     */
    private Builder() {
    }

    /**
     * Required: build() fails without it. Null is rejected here with a NullPointerException, so
     * the error shows at the call site rather than inside build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional. Null is rejected here too, so to get the default instance, leave the setter
     * uncalled instead of passing null.
     */
    public Builder backendModule(BackendModule backendModule) {
      this.backendModule = Preconditions.checkNotNull(backendModule);
      return this;
    }

    public Builder jobModule(JobModule jobModule) {
      this.jobModule = Preconditions.checkNotNull(jobModule);
      return this;
    }

    public Builder triggersModule(TriggersModule triggersModule) {
      this.triggersModule = Preconditions.checkNotNull(triggersModule);
      return this;
    }

    public Builder tagsModule(TagsModule tagsModule) {
      this.tagsModule = Preconditions.checkNotNull(tagsModule);
      return this;
    }

    public Builder updatesModule(UpdatesModule updatesModule) {
      this.updatesModule = Preconditions.checkNotNull(updatesModule);
      return this;
    }

    public Builder coreCustomFormModule(CoreCustomFormModule coreCustomFormModule) {
      this.coreCustomFormModule = Preconditions.checkNotNull(coreCustomFormModule);
      return this;
    }

    public Builder fileModule(FileModule fileModule) {
      this.fileModule = Preconditions.checkNotNull(fileModule);
      return this;
    }

    public Builder coreInvoiceModule(CoreInvoiceModule coreInvoiceModule) {
      this.coreInvoiceModule = Preconditions.checkNotNull(coreInvoiceModule);
      return this;
    }

    public Builder commentModule(CommentModule commentModule) {
      this.commentModule = Preconditions.checkNotNull(commentModule);
      return this;
    }

    public Builder projectModule(ProjectModule projectModule) {
      this.projectModule = Preconditions.checkNotNull(projectModule);
      return this;
    }

    public Builder subscriptionModule(SubscriptionModule subscriptionModule) {
      this.subscriptionModule = Preconditions.checkNotNull(subscriptionModule);
      return this;
    }

    public Builder customerModule(CustomerModule customerModule) {
      this.customerModule = Preconditions.checkNotNull(customerModule);
      return this;
    }

    public Builder customFieldModule(CustomFieldModule customFieldModule) {
      this.customFieldModule = Preconditions.checkNotNull(customFieldModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder itemTemplateModule(ItemTemplateModule itemTemplateModule) {
      this.itemTemplateModule = Preconditions.checkNotNull(itemTemplateModule);
      return this;
    }

    public Builder communicationModule(CommunicationModule communicationModule) {
      this.communicationModule = Preconditions.checkNotNull(communicationModule);
      return this;
    }

    public Builder signInOutModule(SignInOutModule signInOutModule) {
      this.signInOutModule = Preconditions.checkNotNull(signInOutModule);
      return this;
    }

    public Builder taskModule(TaskModule taskModule) {
      this.taskModule = Preconditions.checkNotNull(taskModule);
      return this;
    }

    public Builder teamModule(TeamModule teamModule) {
      this.teamModule = Preconditions.checkNotNull(teamModule);
      return this;
    }

    public Builder paymentModule(PaymentModule paymentModule) {
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }

    public Builder launchModule(LaunchModule launchModule) {
      this.launchModule = Preconditions.checkNotNull(launchModule);
      return this;
    }

    public Builder administrationSettingsModule(
        AdministrationSettingsModule administrationSettingsModule) {
      this.administrationSettingsModule = Preconditions.checkNotNull(administrationSettingsModule);
      return this;
    }

    public Builder notesModule(NotesModule notesModule) {
      this.notesModule = Preconditions.checkNotNull(notesModule);
      return this;
    }

    public Builder emailSenderModule(EmailSenderModule emailSenderModule) {
      this.emailSenderModule = Preconditions.checkNotNull(emailSenderModule);
      return this;
    }

    public Builder timesheetsModule(TimesheetsModule timesheetsModule) {
      this.timesheetsModule = Preconditions.checkNotNull(timesheetsModule);
      return this;
    }

    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder integrationsModule(IntegrationsModule integrationsModule) {
      this.integrationsModule = Preconditions.checkNotNull(integrationsModule);
      return this;
    }

    /**
     * Each call returns a new component built from the modules currently held. Defaults are
     * written back into this Builder's own fields. A second build() on the same Builder therefore
     * reuses the module instances created by the first call rather than making new ones.
     */
    public FieldpulseComponent build() {
      // Throws IllegalStateException naming AppModule when appModule was never set. It is the only
      // module with no fallback, because nothing here constructs one.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Each optional module falls back to its public no-arg constructor. A module added to this
      // list must have such a constructor, or it has to become required like appModule.
      if (backendModule == null) {
        this.backendModule = new BackendModule();
      }
      if (jobModule == null) {
        this.jobModule = new JobModule();
      }
      if (triggersModule == null) {
        this.triggersModule = new TriggersModule();
      }
      if (tagsModule == null) {
        this.tagsModule = new TagsModule();
      }
      if (updatesModule == null) {
        this.updatesModule = new UpdatesModule();
      }
      if (coreCustomFormModule == null) {
        this.coreCustomFormModule = new CoreCustomFormModule();
      }
      if (fileModule == null) {
        this.fileModule = new FileModule();
      }
      if (coreInvoiceModule == null) {
        this.coreInvoiceModule = new CoreInvoiceModule();
      }
      if (commentModule == null) {
        this.commentModule = new CommentModule();
      }
      if (projectModule == null) {
        this.projectModule = new ProjectModule();
      }
      if (subscriptionModule == null) {
        this.subscriptionModule = new SubscriptionModule();
      }
      if (customerModule == null) {
        this.customerModule = new CustomerModule();
      }
      if (customFieldModule == null) {
        this.customFieldModule = new CustomFieldModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (itemTemplateModule == null) {
        this.itemTemplateModule = new ItemTemplateModule();
      }
      if (communicationModule == null) {
        this.communicationModule = new CommunicationModule();
      }
      if (signInOutModule == null) {
        this.signInOutModule = new SignInOutModule();
      }
      if (taskModule == null) {
        this.taskModule = new TaskModule();
      }
      if (teamModule == null) {
        this.teamModule = new TeamModule();
      }
      if (paymentModule == null) {
        this.paymentModule = new PaymentModule();
      }
      if (launchModule == null) {
        this.launchModule = new LaunchModule();
      }
      if (administrationSettingsModule == null) {
        this.administrationSettingsModule = new AdministrationSettingsModule();
      }
      if (notesModule == null) {
        this.notesModule = new NotesModule();
      }
      if (emailSenderModule == null) {
        this.emailSenderModule = new EmailSenderModule();
      }
      if (timesheetsModule == null) {
        this.timesheetsModule = new TimesheetsModule();
      }
      if (orderModule == null) {
        this.orderModule = new OrderModule();
      }
      if (integrationsModule == null) {
        this.integrationsModule = new IntegrationsModule();
      }
      // Every parameter has a distinct module type, so a swapped or missing argument fails to
      // compile rather than wiring the wrong module.
      return new DaggerFieldpulseComponent(appModule, backendModule, jobModule, triggersModule, tagsModule, updatesModule, coreCustomFormModule, fileModule, coreInvoiceModule, commentModule, projectModule, subscriptionModule, customerModule, customFieldModule, userModule, itemTemplateModule, communicationModule, signInOutModule, taskModule, teamModule, paymentModule, launchModule, administrationSettingsModule, notesModule, emailSenderModule, timesheetsModule, orderModule, integrationsModule);
    }
  }

  private static final class HomeScreenComponentBuilder implements HomeScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private HomeScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public HomeScreenComponent build() {
      // A new module per build(), so each home screen gets its own instance.
      return new HomeScreenComponentImpl(fieldpulseComponent, new HomeScreenModule());
    }
  }

  private static final class NavigationMenuComponentBuilder implements NavigationMenuComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private NavigationMenuComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public NavigationMenuComponent build() {
      // A new module per build(), so each navigation menu gets its own instance.
      return new NavigationMenuComponentImpl(fieldpulseComponent, new NavigationMenuModule());
    }
  }

  private static final class LaunchScreenComponentBuilder implements LaunchScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private LaunchScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public LaunchScreenComponent build() {
      // The launch screen module is created fresh on each build(). Launch components never share
      // module state.
      return new LaunchScreenComponentImpl(fieldpulseComponent, new LaunchScreenModule());
    }
  }

  private static final class LoginScreenComponentBuilder implements LoginScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private LoginScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public LoginScreenComponent build() {
      // The login screen is built with a new RegistrationModule on every call.
      return new LoginScreenComponentImpl(fieldpulseComponent, new RegistrationModule());
    }
  }

  /**
   * Component for the home screen. It caches its own subscription and sign-in/out presenters,
   * separate from the navigation menu's.
   */
  private static final class HomeScreenComponentImpl implements HomeScreenComponent {
    private Provider<SubscriptionContract.SubscriptionPresenter> provideSubscriptionPresenterProvider;

    private Provider<SignInOutContract.SignInOutPresenter> provideSignInOutPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final HomeScreenComponentImpl homeScreenComponentImpl;

    private HomeScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponent, HomeScreenModule module) {
      this.homeScreenComponentImpl = this;
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeScreenModule module) {
      this.provideSubscriptionPresenterProvider =
          DoubleCheck.provider(
              HomeScreenModule_ProvideSubscriptionPresenterFactory.create(
                  module, fieldpulseComponent.provideSubscriptionServiceProvider));
      this.provideSignInOutPresenterProvider =
          DoubleCheck.provider(
              HomeScreenModule_ProvideSignInOutPresenterFactory.create(
                  module, fieldpulseComponent.provideSignOutInteractorProvider));
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    /**
     * Besides the two cached presenters, this also sets the company and the pusher events
     * observer. Both of those are fetched from parent providers at injection time.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectSubscriptionPresenter(
          instance, provideSubscriptionPresenterProvider.get());
      HomeActivity_MembersInjector.injectPresenter(
          instance, provideSignInOutPresenterProvider.get());
      HomeActivity_MembersInjector.injectCompany(
          instance, fieldpulseComponent.provideCompanyProvider.get());
      HomeActivity_MembersInjector.injectPusherEventsObserver(
          instance, fieldpulseComponent.providePusherEventsObserverProvider.get());
      return instance;
    }
  }

  /**
   * Component for the navigation menu. Its subscription and sign-in/out presenters are built from
   * the same parent providers as the home screen's, but they are cached per instance here, so the
   * menu and home screen do not share presenter objects.
   */
  private static final class NavigationMenuComponentImpl implements NavigationMenuComponent {
    private Provider<SubscriptionContract.SubscriptionPresenter> provideSubscriptionPresenterProvider;

    private Provider<SignInOutContract.SignInOutPresenter> provideSignInOutPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final NavigationMenuComponentImpl navigationMenuComponentImpl;

    private NavigationMenuComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponent, NavigationMenuModule module) {
      this.navigationMenuComponentImpl = this;
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NavigationMenuModule module) {
      // The subscription presenter depends only on the parent's subscription service provider.
      this.provideSubscriptionPresenterProvider =
          DoubleCheck.provider(
              NavigationMenuModule_ProvideSubscriptionPresenterFactory.create(
                  module, fieldpulseComponent.provideSubscriptionServiceProvider));
      // The sign-in/out presenter depends only on the parent's sign-out interactor provider.
      this.provideSignInOutPresenterProvider =
          DoubleCheck.provider(
              NavigationMenuModule_ProvideSignInOutPresenterFactory.create(
                  module, fieldpulseComponent.provideSignOutInteractorProvider));
    }

    @Override
    public void inject(BaseNavigationFragment baseNavigationFragment) {
      injectBaseNavigationFragment(baseNavigationFragment);
    }

    /**
     * The sign-in/out presenter goes into the field set by injectPresenter. The subscription
     * presenter is set first and the company last.
     */
    private BaseNavigationFragment injectBaseNavigationFragment(
        BaseNavigationFragment instance) {
      BaseNavigationFragment_MembersInjector.injectSubscriptionPresenter(
          instance, provideSubscriptionPresenterProvider.get());
      BaseNavigationFragment_MembersInjector.injectPresenter(
          instance, provideSignInOutPresenterProvider.get());
      BaseNavigationFragment_MembersInjector.injectCompany(
          instance, fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Scope for the launch screen. The presenter depends on the parent's launch interactor and login
   * repository providers.
   */
  private static final class LaunchScreenComponentImpl implements LaunchScreenComponent {
    private final LaunchScreenComponentImpl launchScreenComponentImpl = this;

    private Provider<LaunchContract.LaunchPresenter> provideLaunchScreenPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private LaunchScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        LaunchScreenModule launchScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      // initialize reads providers from fieldpulseComponent, so the field must be assigned before
      // this call. Swapping the two lines makes initialize dereference null.
      initialize(launchScreenModuleParam);

    }

    private void initialize(final LaunchScreenModule launchScreenModuleParam) {

      // DoubleCheck memoizes the factory. The first get() builds the presenter, and every later
      // get() on this subcomponent instance returns that same object, with locking so concurrent
      // first calls still build only one. A new subcomponent instance means a new presenter. The
      // parent's providers are passed rather than their values, so the interactor and repository
      // are resolved only when the presenter is first built.
      this.provideLaunchScreenPresenterProvider = DoubleCheck.provider(LaunchScreenModule_ProvideLaunchScreenPresenterFactory.create(launchScreenModuleParam, fieldpulseComponent.provideLaunchInteractorProvider, fieldpulseComponent.providesLoginRepositoryProvider));
    }

    @Override
    public void inject(LaunchActivity launchActivity) {
      // The returned instance is dropped; injection takes effect only through the fields it sets.
      injectLaunchActivity(launchActivity);
    }

    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      // The presenter comes from the memoized provider, so a second LaunchActivity injected
      // through the same subcomponent instance gets the same presenter.
      LaunchActivity_MembersInjector.injectLaunchPresenter(instance, provideLaunchScreenPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Scope for the login screen. The presenter depends on the parent's location service and login
   * repository providers.
   */
  private static final class LoginScreenComponentImpl implements LoginScreenComponent {
    private final LoginScreenComponentImpl loginScreenComponentImpl = this;

    private Provider<LoginContract.LoginPresenter> provideLoginPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private LoginScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        RegistrationModule registrationModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(registrationModuleParam);

    }

    private void initialize(final RegistrationModule registrationModuleParam) {

      // Uses the same login repository provider as the launch screen. Whether both screens see one
      // repository depends on how the parent provider is scoped.
      this.provideLoginPresenterProvider = DoubleCheck.provider(RegistrationModule_ProvideLoginPresenterFactory.create(registrationModuleParam, fieldpulseComponent.provideLocationServiceProvider, fieldpulseComponent.providesLoginRepositoryProvider));
    }

    @Override
    public void inject(LoginActivityRefactored loginActivity) {
      injectLoginActivityRefactored(loginActivity);
    }

    private LoginActivityRefactored injectLoginActivityRefactored(LoginActivityRefactored instance
        ) {
      LoginActivityRefactored_MembersInjector.injectPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  private static final class EditJobScreenComponentBuilder implements EditJobScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditJobScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditJobScreenComponent build() {
      return new EditJobScreenComponentImpl(fieldpulseComponent);
    }
  }

  private static final class EditJobScreenComponentImpl implements EditJobScreenComponent {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<EditJobContract.EditJobPresenter> bindEditJobPresenterProvider;

    private EditJobScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.bindEditJobPresenterProvider = (Provider) DoubleCheck.provider(EditJobPresenterImpl_Factory.create(fieldpulseComponent.providesUserProvider, fieldpulseComponent.provideEditJobInteractorProvider, fieldpulseComponent.provideCustomFieldInteractorProvider, fieldpulseComponent.provideTeamListInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider, fieldpulseComponent.provideTagsInteractorProvider, fieldpulseComponent.provideTriggersInteractorProvider, EditJobScreenModule_Companion_ProvideEditJobMapperFactory.create(), fieldpulseComponent.providePusherEventsObserverProvider));
    }

    @Override
    public void inject(EditServiceActivity activity) {
      injectEditServiceActivity(activity);
    }

    private EditServiceActivity injectEditServiceActivity(EditServiceActivity instance) {
      EditServiceActivity_MembersInjector.injectPresenter(instance, bindEditJobPresenterProvider.get());
      EditServiceActivity_MembersInjector.injectCompany(instance, fieldpulseComponent.provideCompanyProvider.get());
      EditServiceActivity_MembersInjector.injectUser(instance, fieldpulseComponent.providesUserProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the tag selection builder: each build() gets its own new
   * CustomerContainerScreenModule and has no setter to override it.
   */
  private static final class CustomerContainerScreenComponentBuilder implements CustomerContainerScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CustomerContainerScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public CustomerContainerScreenComponent build() {
      return new CustomerContainerScreenComponentImpl(fieldpulseComponent, new CustomerContainerScreenModule());
    }
  }

  /**
   * Customer container screen component. It supplies the customer activity with three cached
   * presenters plus the company from the parent.
   */
  private static final class CustomerContainerScreenComponentImpl
      implements CustomerContainerScreenComponent {
    private Provider<CommentContract.CommentPresenter> provideCustomerCommentPresenterProvider;

    private Provider<SubscriptionContract.SubscriptionPresenter> provideSubscriptionPresenterProvider;

    private Provider<CustomerContainerContract.CustomerContainerPresenter> providePresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final CustomerContainerScreenComponentImpl customerContainerScreenComponentImpl =
        this;

    private CustomerContainerScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponentParam,
        CustomerContainerScreenModule customerContainerScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponentParam;
      initialize(customerContainerScreenModuleParam);
    }

    /**
     * None of these providers refers to another, so the order of assignment does not matter. The
     * presenters are only built later, when they are first requested during injection.
     */
    private void initialize(final CustomerContainerScreenModule customerContainerScreenModuleParam) {
      this.provideSubscriptionPresenterProvider =
          DoubleCheck.provider(CustomerContainerScreenModule_ProvideSubscriptionPresenterFactory.create(customerContainerScreenModuleParam, fieldpulseComponent.provideSubscriptionServiceProvider));
      this.provideCustomerCommentPresenterProvider =
          DoubleCheck.provider(CustomerContainerScreenModule_ProvideCustomerCommentPresenterFactory.create(customerContainerScreenModuleParam, fieldpulseComponent.provideCommentInteractorProvider));
      this.providePresenterProvider =
          DoubleCheck.provider(CustomerContainerScreenModule_ProvidePresenterFactory.create(customerContainerScreenModuleParam, fieldpulseComponent.provideCustomerInfoInteractorProvider));
    }

    @Override
    public void inject(CustomerActivity2 activity) {
      injectCustomerActivity2(activity);
    }

    /**
     * Each get() builds its presenter only on the first call. The order of these lines is
     * therefore the order in which the subscription, comment and customer module methods first
     * run.
     */
    private CustomerActivity2 injectCustomerActivity2(CustomerActivity2 instance) {
      CustomerActivity2_MembersInjector.injectSubscriptionPresenter(instance, provideSubscriptionPresenterProvider.get());
      CustomerActivity2_MembersInjector.injectCommentPresenter(instance, provideCustomerCommentPresenterProvider.get());
      CustomerActivity2_MembersInjector.injectCustomerPresenter(instance, providePresenterProvider.get());
      CustomerActivity2_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }
}
