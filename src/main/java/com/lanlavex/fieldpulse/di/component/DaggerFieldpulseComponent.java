package com.lanlavex.fieldpulse.di.component;

import android.app.Activity;
import android.content.Context;
import android.location.Geocoder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.bolt.consumersdk.network.CCConsumerApi;
import com.google.android.libraries.places.api.model.Place;
import com.lanlavex.fieldpulse.core.di.component.customer.EditCustomerScreenComponent;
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
import com.lanlavex.fieldpulse.core.di.module.CustomerListScreenModule;
import com.lanlavex.fieldpulse.core.di.module.CustomerListScreenModule_ProvideCustomerListPresenterFactory;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule_ProvideCustomerInfoInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule_ProvideCustomerInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule_ProvideCustomerListInteractor2Factory;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule_ProvideCustomersRepositoryFactory;
import com.lanlavex.fieldpulse.core.di.module.CustomerModule_ProvideEditCustomerInteractorFactory;
import com.lanlavex.fieldpulse.core.di.module.EditCustomerScreenModule;
import com.lanlavex.fieldpulse.core.di.module.EditCustomerScreenModule_ProvideAddressInfoExtractorFactory;
import com.lanlavex.fieldpulse.core.di.module.EditCustomerScreenModule_ProvideEditCustomerPresenterFactory;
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
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerContract;
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerGroupListContract;
import com.lanlavex.fieldpulse.core.mvp.contract.EditCustomerContract;
import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract;
import com.lanlavex.fieldpulse.core.mvp.contract.EditMemberContract;
import com.lanlavex.fieldpulse.core.mvp.contract.JobContract;
import com.lanlavex.fieldpulse.core.mvp.contract.JobListContract;
import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract;
import com.lanlavex.fieldpulse.core.mvp.contract.TeamContract;
import com.lanlavex.fieldpulse.core.mvp.contract.TeamDetailsContract;
import com.lanlavex.fieldpulse.core.mvp.contract.TeamListContract;
import com.lanlavex.fieldpulse.core.mvp.contract.UserContract;
import com.lanlavex.fieldpulse.core.mvp.contract.UserListContract;
import com.lanlavex.fieldpulse.core.mvp.interactor.integration.IntegrationInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor.CustomFieldsInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerListInteractor2;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInfoInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.EditCustomerInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.EditJobPresenterImpl_Factory;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.interactor.EditJobInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.swms.PusherEventsObserver;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.view.interactor.JobInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.login.interactor.LoginService;
import com.lanlavex.fieldpulse.core.mvp.presenter.member.interactor.EditMemberInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.TagsPresenter;
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamDetailsInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.trigger.TriggerInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;
import com.lanlavex.fieldpulse.core.ui.activity.EditCustomerActivity;
import com.lanlavex.fieldpulse.core.ui.activity.EditCustomerActivity_MembersInjector;
import com.lanlavex.fieldpulse.core.ui.fragment.customer.BaseCustomerInfoFragment_MembersInjector;
import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.core.util.FetchLocationService;
import com.lanlavex.fieldpulse.core.util.PermissionManager;
import com.lanlavex.fieldpulse.core.util.address.AddressInfoExtractor;
import com.lanlavex.fieldpulse.di.component.feature.customer.CustomerContainerScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.customer.CustomerInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.customer.CustomerListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.customer.communication.CommunicationListSelectionScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.customer.communication.CommunicationTemplateListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.email.SendEmailScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.email.SendInvoiceEmailScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.file.FilePreviewScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.file.ImagePreviewScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormContainerComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormPdfPreviewScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.EditCustomFormScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.form.template.CustomFormTemplateListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.home.HomeScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.home.LaunchScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.home.NavigationMenuComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.AdvancedInvoiceSettingsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.EditInvoiceScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceContainerScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceHolderViewComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoicePdfPreviewScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceSettingsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.MenuInvoiceListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.item.EditInvoiceItemScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.item.EditInvoiceItemTemplateScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.item.ItemTemplateListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.invoice.template.InvoiceTemplateScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.EditJobScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.JobContainerScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.JobInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.JobListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.JobSelectionListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.template.EditJobTemplateScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.job.template.JobTemplateListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.EditNoteCategoryScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.EditNoteScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.NoteCategoriesScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.NotesScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.note.NotifyNoteScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.notification.NotificationScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.order.EditOrderScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.order.OrderInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.order.OrderListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.payment.CardPointePaymentScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.payment.EditPaymentScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.payment.PaymentListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.project.EditProjectScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.project.ProjectContainerScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.project.ProjectInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.project.ProjectListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.schedule.ScheduleDayScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.schedule.ScheduleGanntScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.schedule.ScheduleGroupScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.schedule.ScheduleMapScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.settings.GeneralSettingsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.tag.TagSelectionScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.EditTaskScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.FilterTaskScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.GlobalTaskListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.TaskContainerScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.TaskInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.task.TaskListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.EditMemberScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.EditTeamScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.MemberListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.SelectTeamScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.TeamDetailsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.TeamListScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.UserAccountsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.UserInfoScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.team.UserInfoScreenModule;
import com.lanlavex.fieldpulse.di.component.feature.team.UserInfoScreenModule_ProvideUserPresenterFactory;
import com.lanlavex.fieldpulse.di.component.feature.timesheet.EditTimesheetScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.timesheet.MyTimesheetsScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.timesheet.TimesheetGanntScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.timesheet.TimesheetTeamWeekScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.timesheet.TimesheetsOverviewScreenComponent;
import com.lanlavex.fieldpulse.di.component.feature.updates.UpdateListScreenComponent;
import com.lanlavex.fieldpulse.di.module.AdministrationSettingsModule;
import com.lanlavex.fieldpulse.di.module.AdministrationSettingsModule_ProvideGeneralSettingsInteractorFactory;
import com.lanlavex.fieldpulse.di.module.AdministrationSettingsModule_ProvideInvoiceSettingsInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CardPointePaymentModule;
import com.lanlavex.fieldpulse.di.module.CardPointePaymentModule_ProvidePaymentPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CommentModule;
import com.lanlavex.fieldpulse.di.module.CommentModule_ProvideCommentInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CommunicationListSelectionModule;
import com.lanlavex.fieldpulse.di.module.CommunicationListSelectionModule_ProvidePresenterFactory;
import com.lanlavex.fieldpulse.di.module.CommunicationModule;
import com.lanlavex.fieldpulse.di.module.CommunicationModule_ProvideInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CommunicationModule_ProvideListMapperFactory;
import com.lanlavex.fieldpulse.di.module.CommunicationTemplateModule;
import com.lanlavex.fieldpulse.di.module.CommunicationTemplateModule_ProvideCommunicationPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CoreCustomFormModule;
import com.lanlavex.fieldpulse.di.module.CoreCustomFormModule_ProvideCustomFormInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CoreCustomFormModule_ProvideCustomFormTemplateInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideAdvancedInvoiceSettingsInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideInvoiceInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideInvoiceItemTemplateInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideInvoiceLinkGeneratorFactory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideInvoiceListInteractor2Factory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideInvoiceListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideInvoiceTemplateInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideInvoiceTemplateListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule_ProvideXeroInteractorFactory;
import com.lanlavex.fieldpulse.di.module.CustomFormContainerScreenModule;
import com.lanlavex.fieldpulse.di.module.CustomFormContainerScreenModule_ProvideCustomFormPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomFormContainerScreenModule_ProvideFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomFormContainerScreenModule_ProvideGeneratePdfPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomFormInfoScreenModule;
import com.lanlavex.fieldpulse.di.module.CustomFormInfoScreenModule_ProvideCustomFormInfoPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomFormInfoScreenModule_ProvideUpdatesPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomFormListScreenModule;
import com.lanlavex.fieldpulse.di.module.CustomFormListScreenModule_ProvideCustomFormListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomFormPdfPreviewScreenModule;
import com.lanlavex.fieldpulse.di.module.CustomFormPdfPreviewScreenModule_ProvideCustomFormPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomFormPdfPreviewScreenModule_ProvideFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomFormPdfPreviewScreenModule_ProvideGeneratePdfPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomFormPdfPreviewScreenModule_ProvideSharableFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomFormTemplateListScreenModule;
import com.lanlavex.fieldpulse.di.module.CustomFormTemplateListScreenModule_ProvideCustomFormTemplateListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomerContainerScreenModule;
import com.lanlavex.fieldpulse.di.module.CustomerContainerScreenModule_ProvideCustomerCommentPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomerContainerScreenModule_ProvidePresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomerContainerScreenModule_ProvideSubscriptionPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomerInfoScreenModule;
import com.lanlavex.fieldpulse.di.module.CustomerInfoScreenModule_ProvideCustomerInfoPresenterFactory;
import com.lanlavex.fieldpulse.di.module.CustomerInfoScreenModule_ProvideUpdatesPresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditCustomFormScreenModule;
import com.lanlavex.fieldpulse.di.module.EditCustomFormScreenModule_ProvideEditCustomFormPresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditInvoiceItemScreenModule;
import com.lanlavex.fieldpulse.di.module.EditInvoiceItemScreenModule_ProvideEditInvoiceItemPresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditInvoiceItemTemplateScreenModule;
import com.lanlavex.fieldpulse.di.module.EditInvoiceItemTemplateScreenModule_ProvideInvoiceItemTemplatePresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditInvoiceScreenModule;
import com.lanlavex.fieldpulse.di.module.EditInvoiceScreenModule_ProvideEditInvoicePresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditJobScreenModule_Companion_ProvideEditJobMapperFactory;
import com.lanlavex.fieldpulse.di.module.EditJobTemplateScreenModule;
import com.lanlavex.fieldpulse.di.module.EditJobTemplateScreenModule_ProvideJobTemplatePresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditMemberScreenModule;
import com.lanlavex.fieldpulse.di.module.EditMemberScreenModule_ProvideEditMemberPresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditNoteCategoryScreenModule;
import com.lanlavex.fieldpulse.di.module.EditNoteCategoryScreenModule_ProvideEditNoteCategoryPresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditNoteScreenModule;
import com.lanlavex.fieldpulse.di.module.EditNoteScreenModule_ProvideEditNotePresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditOrderScreenModule;
import com.lanlavex.fieldpulse.di.module.EditOrderScreenModule_ProvideViewModelFactory;
import com.lanlavex.fieldpulse.di.module.EditOrderScreenModule_ProvideViewModelFactoryFactory;
import com.lanlavex.fieldpulse.di.module.EditPaymentScreenModule;
import com.lanlavex.fieldpulse.di.module.EditPaymentScreenModule_ProvideEditPaymentPresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditProjectScreenModule;
import com.lanlavex.fieldpulse.di.module.EditProjectScreenModule_ProvideProjectPresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditTaskScreenModule;
import com.lanlavex.fieldpulse.di.module.EditTaskScreenModule_ProvideEditTaskPresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditTeamScreenModule;
import com.lanlavex.fieldpulse.di.module.EditTeamScreenModule_ProvideEditTeamPresenterFactory;
import com.lanlavex.fieldpulse.di.module.EditTimesheetScreenModule;
import com.lanlavex.fieldpulse.di.module.EditTimesheetScreenModule_ProvideEditTimesheetPresenterFactory;
import com.lanlavex.fieldpulse.di.module.EmailSenderModule;
import com.lanlavex.fieldpulse.di.module.EmailSenderModule_ProvideEmailInteractorFactory;
import com.lanlavex.fieldpulse.di.module.FileModule;
import com.lanlavex.fieldpulse.di.module.FileModule_ProvideFetchFileServiceFactory;
import com.lanlavex.fieldpulse.di.module.FileModule_ProvideFileListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.FileModule_ProvideFileServiceFactory;
import com.lanlavex.fieldpulse.di.module.FileModule_ProvideGeneratePdfInteractorFactory;
import com.lanlavex.fieldpulse.di.module.FilePreviewScreenModule;
import com.lanlavex.fieldpulse.di.module.FilePreviewScreenModule_ProvideFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.FilePreviewScreenModule_ProvideSharableFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.FilterTaskScreenModule;
import com.lanlavex.fieldpulse.di.module.FilterTaskScreenModule_ProvideFilterPresenterFactory;
import com.lanlavex.fieldpulse.di.module.GeneralSettingsScreenModule;
import com.lanlavex.fieldpulse.di.module.GeneralSettingsScreenModule_ProvideGeneralSettingsPresenterFactory;
import com.lanlavex.fieldpulse.di.module.GlobalTaskListScreenModule;
import com.lanlavex.fieldpulse.di.module.GlobalTaskListScreenModule_ProvideGlobalTaskListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.HomeScreenModule;
import com.lanlavex.fieldpulse.di.module.HomeScreenModule_ProvideSignInOutPresenterFactory;
import com.lanlavex.fieldpulse.di.module.HomeScreenModule_ProvideSubscriptionPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ImagePreviewScreenModule;
import com.lanlavex.fieldpulse.di.module.ImagePreviewScreenModule_ProvideFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.ImagePreviewScreenModule_ProvideSharableFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.IntegrationsModule;
import com.lanlavex.fieldpulse.di.module.IntegrationsModule_ProvideIntegrationInteractorFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceContainerScreenModule;
import com.lanlavex.fieldpulse.di.module.InvoiceContainerScreenModule_ProvideCustomerCommentPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceContainerScreenModule_ProvideFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceContainerScreenModule_ProvideGeneratePdfPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceContainerScreenModule_ProvideInvoiceContainerPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceContainerScreenModule_ProvideLinkGeneratorPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceHolderViewModule;
import com.lanlavex.fieldpulse.di.module.InvoiceHolderViewModule_ProvideInvoiceItemPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceInfoScreenModule;
import com.lanlavex.fieldpulse.di.module.InvoiceInfoScreenModule_ProvideInvoiceInfoPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceListScreenModule;
import com.lanlavex.fieldpulse.di.module.InvoiceListScreenModule_ProvideInvoiceListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoicePaymentModule;
import com.lanlavex.fieldpulse.di.module.InvoicePaymentModule_ProvidePaymentListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoicePdfPreviewScreenModule;
import com.lanlavex.fieldpulse.di.module.InvoicePdfPreviewScreenModule_ProvideFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoicePdfPreviewScreenModule_ProvideGeneratePdfPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoicePdfPreviewScreenModule_ProvideInvoicePresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoicePdfPreviewScreenModule_ProvideSharableFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceSettingsModule;
import com.lanlavex.fieldpulse.di.module.InvoiceSettingsModule_ProvideAdvancedInvoiceSettingsPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceSettingsScreenModule;
import com.lanlavex.fieldpulse.di.module.InvoiceSettingsScreenModule_ProvideInvoiceSettingsPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceTemplateScreenModule;
import com.lanlavex.fieldpulse.di.module.InvoiceTemplateScreenModule_ProvideInvoiceTemplateListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.InvoiceTemplateScreenModule_ProvideInvoiceTemplatePresenterFactory;
import com.lanlavex.fieldpulse.di.module.ItemTemplateListScreenModule;
import com.lanlavex.fieldpulse.di.module.ItemTemplateListScreenModule_ProvideItemTemplateListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ItemTemplateListScreenModule_ProvideItemTemplateTagListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ItemTemplateListScreenModule_ProvideReeceItemListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ItemTemplateModule;
import com.lanlavex.fieldpulse.di.module.ItemTemplateModule_ProvideItemTemplateListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.ItemTemplateModule_ProvideReeceCatalogueItemsRepositoryFactory;
import com.lanlavex.fieldpulse.di.module.ItemTemplateModule_ProvideReeceItemsInteractorFactory;
import com.lanlavex.fieldpulse.di.module.JobContainerScreenModule;
import com.lanlavex.fieldpulse.di.module.JobContainerScreenModule_ProvideCommentPresenterFactory;
import com.lanlavex.fieldpulse.di.module.JobContainerScreenModule_ProvideJobPresenterFactory;
import com.lanlavex.fieldpulse.di.module.JobInfoScreenModule;
import com.lanlavex.fieldpulse.di.module.JobInfoScreenModule_ProvideJobInfoScreenPresenterFactory;
import com.lanlavex.fieldpulse.di.module.JobInfoScreenModule_ProvideUpdatesPresenterFactory;
import com.lanlavex.fieldpulse.di.module.JobListScreenModule;
import com.lanlavex.fieldpulse.di.module.JobListScreenModule_ProvideJobListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.JobListScreenModule_ProvideTagsPresenterFactory;
import com.lanlavex.fieldpulse.di.module.JobModule;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideEditJobInteractorFactory;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideEditJobTemplateInteractorFactory;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideJobListInteractor2Factory;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideJobListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideJobScreenInteractorFactory;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideJobTemplateListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideServiceInteractorFactory;
import com.lanlavex.fieldpulse.di.module.JobModule_ProvideServiceListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.JobSelectionListScreenModule;
import com.lanlavex.fieldpulse.di.module.JobSelectionListScreenModule_ProvideJobSelectionListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.JobTemplateListScreenModule;
import com.lanlavex.fieldpulse.di.module.JobTemplateListScreenModule_ProvideJobTemplateListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.LaunchModule;
import com.lanlavex.fieldpulse.di.module.LaunchModule_ProvideLaunchInteractorFactory;
import com.lanlavex.fieldpulse.di.module.LaunchModule_ProvidesLoginRepositoryFactory;
import com.lanlavex.fieldpulse.di.module.LaunchScreenModule;
import com.lanlavex.fieldpulse.di.module.LaunchScreenModule_ProvideLaunchScreenPresenterFactory;
import com.lanlavex.fieldpulse.di.module.MemberListScreenModule;
import com.lanlavex.fieldpulse.di.module.MemberListScreenModule_ProvideMemberListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.MenuInvoiceListScreenModule;
import com.lanlavex.fieldpulse.di.module.MenuInvoiceListScreenModule_ProvideMenuInvoiceListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.MyTimesheetsScreenModule;
import com.lanlavex.fieldpulse.di.module.MyTimesheetsScreenModule_ProvideTimesheetsPresenterFactory;
import com.lanlavex.fieldpulse.di.module.NavigationMenuModule;
import com.lanlavex.fieldpulse.di.module.NavigationMenuModule_ProvideSignInOutPresenterFactory;
import com.lanlavex.fieldpulse.di.module.NavigationMenuModule_ProvideSubscriptionPresenterFactory;
import com.lanlavex.fieldpulse.di.module.NoteCategoriesScreenModule;
import com.lanlavex.fieldpulse.di.module.NoteCategoriesScreenModule_ProvideNoteCategoriesScreenPresenterFactory;
import com.lanlavex.fieldpulse.di.module.NotesModule;
import com.lanlavex.fieldpulse.di.module.NotesModule_ProvideCategoriesInteractorFactory;
import com.lanlavex.fieldpulse.di.module.NotesModule_ProvideNotesInteractorFactory;
import com.lanlavex.fieldpulse.di.module.NotesScreenModule;
import com.lanlavex.fieldpulse.di.module.NotesScreenModule_ProvideNotesPresenterFactory;
import com.lanlavex.fieldpulse.di.module.NotificationSettingsScreenModule;
import com.lanlavex.fieldpulse.di.module.NotificationSettingsScreenModule_ProvideEditMemberPresenterFactory;
import com.lanlavex.fieldpulse.di.module.NotificationSettingsScreenModule_ProvideJobListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.NotifyNoteScreenModule;
import com.lanlavex.fieldpulse.di.module.NotifyNoteScreenModule_ProvideNotifyNotePresenterFactory;
import com.lanlavex.fieldpulse.di.module.OrderInfoModule;
import com.lanlavex.fieldpulse.di.module.OrderInfoModule_ProvideViewModelFactory;
import com.lanlavex.fieldpulse.di.module.OrderInfoModule_ProvideViewModelFactoryFactory;
import com.lanlavex.fieldpulse.di.module.OrderListScreenModule;
import com.lanlavex.fieldpulse.di.module.OrderListScreenModule_ProvideViewModelFactory;
import com.lanlavex.fieldpulse.di.module.OrderListScreenModule_ProvideViewModelFactoryFactory;
import com.lanlavex.fieldpulse.di.module.OrderModule;
import com.lanlavex.fieldpulse.di.module.OrderModule_ProvideOrderRepositoryFactory;
import com.lanlavex.fieldpulse.di.module.OrderModule_ProvideSuppliersRepositoryFactory;
import com.lanlavex.fieldpulse.di.module.PaymentModule;
import com.lanlavex.fieldpulse.di.module.PaymentModule_ProvideCardConnectApiFactory;
import com.lanlavex.fieldpulse.di.module.PaymentModule_ProvidePaymentInteractorFactory;
import com.lanlavex.fieldpulse.di.module.PaymentModule_ProvidePaymentListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.ProjectContainerScreenModule;
import com.lanlavex.fieldpulse.di.module.ProjectContainerScreenModule_ProvideCommentPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ProjectContainerScreenModule_ProvideProjectPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ProjectInfoScreenModule;
import com.lanlavex.fieldpulse.di.module.ProjectInfoScreenModule_ProvideProjectInfoPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ProjectInfoScreenModule_ProvideProjectUpdatesPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ProjectListScreenModule;
import com.lanlavex.fieldpulse.di.module.ProjectListScreenModule_ProvideProjectListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ProjectModule;
import com.lanlavex.fieldpulse.di.module.ProjectModule_ProvideProjectInteractorFactory;
import com.lanlavex.fieldpulse.di.module.ProjectModule_ProvideProjectListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.RegistrationModule;
import com.lanlavex.fieldpulse.di.module.RegistrationModule_ProvideLoginPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ScheduleDayScreenModule;
import com.lanlavex.fieldpulse.di.module.ScheduleDayScreenModule_ProvideScheduleDayPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ScheduleGanntScreenModule;
import com.lanlavex.fieldpulse.di.module.ScheduleGanntScreenModule_ProvideScheduleGanntPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ScheduleGroupScreenModule;
import com.lanlavex.fieldpulse.di.module.ScheduleGroupScreenModule_ProvideScheduleGroupScreenPresenterFactory;
import com.lanlavex.fieldpulse.di.module.ScheduleMapScreenModule;
import com.lanlavex.fieldpulse.di.module.ScheduleMapScreenModule_ProvideScheduleMapPresenterFactory;
import com.lanlavex.fieldpulse.di.module.SelectTeamScreenModule;
import com.lanlavex.fieldpulse.di.module.SelectTeamScreenModule_ProvideSelectTeamPresenterFactory;
import com.lanlavex.fieldpulse.di.module.SendEmailScreenModule;
import com.lanlavex.fieldpulse.di.module.SendEmailScreenModule_ProvideFileListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.SendEmailScreenModule_ProvideFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.SendEmailScreenModule_ProvideSendEmailPresenterFactory;
import com.lanlavex.fieldpulse.di.module.SendInvoiceEmailScreenModule;
import com.lanlavex.fieldpulse.di.module.SendInvoiceEmailScreenModule_ProvideFileListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.SendInvoiceEmailScreenModule_ProvideFilePresenterFactory;
import com.lanlavex.fieldpulse.di.module.SendInvoiceEmailScreenModule_ProvideLinkGeneratorFactory;
import com.lanlavex.fieldpulse.di.module.SendInvoiceEmailScreenModule_ProvideSendEmailPresenterFactory;
import com.lanlavex.fieldpulse.di.module.SignInOutModule;
import com.lanlavex.fieldpulse.di.module.SignInOutModule_ProvideSignOutInteractorFactory;
import com.lanlavex.fieldpulse.di.module.SubscriptionModule;
import com.lanlavex.fieldpulse.di.module.SubscriptionModule_ProvideSubscriptionServiceFactory;
import com.lanlavex.fieldpulse.di.module.SubscriptionScreenModule;
import com.lanlavex.fieldpulse.di.module.SubscriptionScreenModule_ProvideSubscriptionPresenterFactory;
import com.lanlavex.fieldpulse.di.module.TagSelectionScreenModule;
import com.lanlavex.fieldpulse.di.module.TagSelectionScreenModule_ProvideTagsPresenterFactory;
import com.lanlavex.fieldpulse.di.module.TaskContainerScreenModule;
import com.lanlavex.fieldpulse.di.module.TaskContainerScreenModule_ProvideCustomerCommentPresenterFactory;
import com.lanlavex.fieldpulse.di.module.TaskInfoScreenModule;
import com.lanlavex.fieldpulse.di.module.TaskInfoScreenModule_ProvideTaskPresenterFactory;
import com.lanlavex.fieldpulse.di.module.TaskInfoScreenModule_ProvideUpdatesPresenterFactory;
import com.lanlavex.fieldpulse.di.module.TaskListScreenModule;
import com.lanlavex.fieldpulse.di.module.TaskListScreenModule_ProvideTaskListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.TaskModule;
import com.lanlavex.fieldpulse.di.module.TaskModule_ProvideEditTaskInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TaskModule_ProvideGlobalTaskListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TaskModule_ProvideTaskInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TaskModule_ProvideTaskListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TeamDetailsScreenModule;
import com.lanlavex.fieldpulse.di.module.TeamDetailsScreenModule_ProvideTeamDetailsPresenterFactory;
import com.lanlavex.fieldpulse.di.module.TeamListScreenModule;
import com.lanlavex.fieldpulse.di.module.TeamListScreenModule_ProvideTeamListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.TeamModule;
import com.lanlavex.fieldpulse.di.module.TeamModule_ProvideDefaultTeamInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TeamModule_ProvideTeamDetailsInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TeamModule_ProvideTeamInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TeamModule_ProvideTeamListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TimesheetGanntScreenModule;
import com.lanlavex.fieldpulse.di.module.TimesheetGanntScreenModule_ProvideTimesheetPresenterFactory;
import com.lanlavex.fieldpulse.di.module.TimesheetOverviewScreenModule;
import com.lanlavex.fieldpulse.di.module.TimesheetOverviewScreenModule_ProvideTimesheetsOverviewFactory;
import com.lanlavex.fieldpulse.di.module.TimesheetTeamWeekScreenModule;
import com.lanlavex.fieldpulse.di.module.TimesheetTeamWeekScreenModule_ProvideTimesheetsTeamListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.TimesheetsModule;
import com.lanlavex.fieldpulse.di.module.TimesheetsModule_ProvideTimesheetInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TimesheetsModule_ProvideTimesheetListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.TriggersModule;
import com.lanlavex.fieldpulse.di.module.TriggersModule_ProvideTriggersInteractorFactory;
import com.lanlavex.fieldpulse.di.module.UpdateListScreenModule;
import com.lanlavex.fieldpulse.di.module.UpdateListScreenModule_ProvideUpdateListPresenterFactory;
import com.lanlavex.fieldpulse.di.module.UpdatesModule;
import com.lanlavex.fieldpulse.di.module.UpdatesModule_ProvideUpdateListInteractorFactory;
import com.lanlavex.fieldpulse.di.module.UpdatesModule_ProvideUpdatesInteractorFactory;
import com.lanlavex.fieldpulse.di.module.UpdatesScreenModule;
import com.lanlavex.fieldpulse.di.module.UpdatesScreenModule_ProvideUpdatesPresenterFactory;
import com.lanlavex.fieldpulse.di.module.UserAccountsScreenModule;
import com.lanlavex.fieldpulse.di.module.UserAccountsScreenModule_ProvideUserAccountPresenterFactory;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.model.CoreCustomerTemplate;
import com.lanlavex.fieldpulse.model.CustomerCommunicationTemplate;
import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.model.util.PreferenceStorage;
import com.lanlavex.fieldpulse.model.util.PreferencesUtils;
import com.lanlavex.fieldpulse.mvp.contract.CommentContract;
import com.lanlavex.fieldpulse.mvp.contract.CommunicationTemplateContract;
import com.lanlavex.fieldpulse.mvp.contract.CustomFormListContract;
import com.lanlavex.fieldpulse.mvp.contract.CustomerContainerContract;
import com.lanlavex.fieldpulse.mvp.contract.EditInvoiceContract;
import com.lanlavex.fieldpulse.mvp.contract.EditInvoiceItemContract;
import com.lanlavex.fieldpulse.mvp.contract.EmailSenderContract;
import com.lanlavex.fieldpulse.mvp.contract.FileContract;
import com.lanlavex.fieldpulse.mvp.contract.FilledCommunicationContract;
import com.lanlavex.fieldpulse.mvp.contract.GeneralSettingsContract;
import com.lanlavex.fieldpulse.mvp.contract.GlobalTaskListContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateListContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemViewContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGenerator;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGeneratorPresenter;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceListContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceSettingsContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceTemplateContract;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceTemplateListContract;
import com.lanlavex.fieldpulse.mvp.contract.LaunchContract;
import com.lanlavex.fieldpulse.mvp.contract.LoginContract;
import com.lanlavex.fieldpulse.mvp.contract.MemberTeamListContract;
import com.lanlavex.fieldpulse.mvp.contract.NotesCategoryContract;
import com.lanlavex.fieldpulse.mvp.contract.NotesContract;
import com.lanlavex.fieldpulse.mvp.contract.NotificationsSchedulingJobListContract;
import com.lanlavex.fieldpulse.mvp.contract.PaymentContract;
import com.lanlavex.fieldpulse.mvp.contract.PaymentListContract;
import com.lanlavex.fieldpulse.mvp.contract.PdfContract;
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract;
import com.lanlavex.fieldpulse.mvp.contract.ProjectListContract;
import com.lanlavex.fieldpulse.mvp.contract.ServiceTemplateContract;
import com.lanlavex.fieldpulse.mvp.contract.ServiceTemplateListContract;
import com.lanlavex.fieldpulse.mvp.contract.SignInOutContract;
import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract;
import com.lanlavex.fieldpulse.mvp.contract.TaskContract;
import com.lanlavex.fieldpulse.mvp.contract.UpdatesContract;
import com.lanlavex.fieldpulse.mvp.contract.timesheet.EditTimesheetContract;
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract;
import com.lanlavex.fieldpulse.mvp.presenter.comment.interactor.CommentInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.CustomFormPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.EditCustomFormPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.CustomFormInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.template.CustomFormTemplateInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.template.CustomFormTemplateListPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.file.FileListPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.file.interactor.FileListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.InvoiceListPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.EmailInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceListInteractor2;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceSettingsInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.settings.AdvancedInvoiceSettingsInteractor2;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.settings.AdvancedInvoiceSettingsPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.launch.interactor.LaunchInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.login.SignOutInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.notes.category.interactor.NoteCategoriesInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.NotesInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.payment.PaymentPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.payment.interactor.PaymentInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.paymentlist.interactor.PaymentListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor.PdfInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.project.interactor.ProjectListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.service.JobInfoPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.service.ServiceListPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceListInteractor2;
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceListInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.settings.general.interactor.GeneralSettingsInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.subscription.SubscriptionService;
import com.lanlavex.fieldpulse.mvp.presenter.task.TaskListPresenter;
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
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter;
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
import com.lanlavex.fieldpulse.network.api.CustomerApi2;
import com.lanlavex.fieldpulse.network.api.CustomerApi;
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
import com.lanlavex.fieldpulse.network.api.TagsApi2;
import com.lanlavex.fieldpulse.network.api.TagsApi;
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
import com.lanlavex.fieldpulse.orders.viewmodel.EditOrderViewModel;
import com.lanlavex.fieldpulse.orders.viewmodel.OrderInfoViewModel;
import com.lanlavex.fieldpulse.orders.viewmodel.OrderListViewModel;
import com.lanlavex.fieldpulse.orders.viewmodel.factory.OrdersViewModelFactory;
import com.lanlavex.fieldpulse.ui.activities.AdvancedInvoiceSettingsActivity;
import com.lanlavex.fieldpulse.ui.activities.AdvancedInvoiceSettingsActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.BaseTagSelectionActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.CommunicationTemplatesActivity;
import com.lanlavex.fieldpulse.ui.activities.CommunicationTemplatesActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.CustomFormActivity;
import com.lanlavex.fieldpulse.ui.activities.CustomFormActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.CustomFormPdfPreviewActivity;
import com.lanlavex.fieldpulse.ui.activities.CustomFormPdfPreviewActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.CustomFormTemplateListActivity;
import com.lanlavex.fieldpulse.ui.activities.CustomFormTemplateListActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.CustomerActivity2;
import com.lanlavex.fieldpulse.ui.activities.CustomerActivity2_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.CustomerTagSelectionActivity;
import com.lanlavex.fieldpulse.ui.activities.EditCustomFormActivity;
import com.lanlavex.fieldpulse.ui.activities.EditCustomFormActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditFileActivity;
import com.lanlavex.fieldpulse.ui.activities.EditFileActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceActivity;
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceItemActivity;
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceItemActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceItemTemplateActivity;
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceItemTemplateActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceTemplateActivity;
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceTemplateActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditMemberActivity;
import com.lanlavex.fieldpulse.ui.activities.EditMemberActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditNoteCategoryActivity;
import com.lanlavex.fieldpulse.ui.activities.EditNoteCategoryActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditPaymentActivity;
import com.lanlavex.fieldpulse.ui.activities.EditPaymentActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditProjectActivity;
import com.lanlavex.fieldpulse.ui.activities.EditProjectActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditServiceActivity;
import com.lanlavex.fieldpulse.ui.activities.EditServiceActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditServiceTemplateActivity;
import com.lanlavex.fieldpulse.ui.activities.EditServiceTemplateActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditTaskActivity;
import com.lanlavex.fieldpulse.ui.activities.EditTaskActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditTeamActivity;
import com.lanlavex.fieldpulse.ui.activities.EditTeamActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.EditTimesheetActivityRefactored;
import com.lanlavex.fieldpulse.ui.activities.EditTimesheetActivityRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.FilePreviewActivity;
import com.lanlavex.fieldpulse.ui.activities.FilePreviewActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.FilterActivity;
import com.lanlavex.fieldpulse.ui.activities.FilterActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.GeneralSettingsActivity;
import com.lanlavex.fieldpulse.ui.activities.GeneralSettingsActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.HomeActivity;
import com.lanlavex.fieldpulse.ui.activities.HomeActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.InvoiceActivity;
import com.lanlavex.fieldpulse.ui.activities.InvoiceActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.InvoiceItemTagSelectionActivity;
import com.lanlavex.fieldpulse.ui.activities.InvoicePdfPreviewActivity;
import com.lanlavex.fieldpulse.ui.activities.InvoicePdfPreviewActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.InvoiceSettingsActivity;
import com.lanlavex.fieldpulse.ui.activities.InvoiceSettingsActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.InvoiceTemplateListActivity;
import com.lanlavex.fieldpulse.ui.activities.InvoiceTemplateListActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.JobActivity;
import com.lanlavex.fieldpulse.ui.activities.JobActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.JobSelectionListActivity;
import com.lanlavex.fieldpulse.ui.activities.JobSelectionListActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.LaunchActivity;
import com.lanlavex.fieldpulse.ui.activities.LaunchActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.LoginActivityRefactored;
import com.lanlavex.fieldpulse.ui.activities.LoginActivityRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.MemberDetailActivityRefactored;
import com.lanlavex.fieldpulse.ui.activities.MemberDetailActivityRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.NoteActivity;
import com.lanlavex.fieldpulse.ui.activities.NoteActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.NoteCategoryListActivity;
import com.lanlavex.fieldpulse.ui.activities.NoteCategoryListActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.NotificationSettingsActivity;
import com.lanlavex.fieldpulse.ui.activities.NotificationSettingsActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.NotifyNoteActivity;
import com.lanlavex.fieldpulse.ui.activities.NotifyNoteActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.PdfPreviewActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.ProjectActivity;
import com.lanlavex.fieldpulse.ui.activities.ProjectActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.SelectTeamActivity;
import com.lanlavex.fieldpulse.ui.activities.SelectTeamActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.SelectTeamMembersActivity;
import com.lanlavex.fieldpulse.ui.activities.SelectTeamMembersActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.SendEmailActivity;
import com.lanlavex.fieldpulse.ui.activities.SendEmailActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.SendInvoiceEmailActivity;
import com.lanlavex.fieldpulse.ui.activities.SendInvoiceEmailActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.ServiceTagSelectionActivity;
import com.lanlavex.fieldpulse.ui.activities.ServiceTemplateListActivity;
import com.lanlavex.fieldpulse.ui.activities.ServiceTemplateListActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.TaskActivity;
import com.lanlavex.fieldpulse.ui.activities.TaskActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.TeamDetailsActivity;
import com.lanlavex.fieldpulse.ui.activities.TeamDetailsActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.TeamListActivity;
import com.lanlavex.fieldpulse.ui.activities.TeamListActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.UserAccountsActivity;
import com.lanlavex.fieldpulse.ui.activities.UserAccountsActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.file.EditImageActivity;
import com.lanlavex.fieldpulse.ui.activities.file.EditImageActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.file.ImagePreviewActivityRefactored;
import com.lanlavex.fieldpulse.ui.activities.file.ImagePreviewActivityRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.order.EditOrderActivity;
import com.lanlavex.fieldpulse.ui.activities.order.EditOrderActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.order.OrderActivity;
import com.lanlavex.fieldpulse.ui.activities.order.OrderActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.activities.payments.CardPointePaymentActivity;
import com.lanlavex.fieldpulse.ui.activities.payments.CardPointePaymentActivity_MembersInjector;
import com.lanlavex.fieldpulse.ui.adapters.invoice.InvoicePdfListAdapterRefactored2;
import com.lanlavex.fieldpulse.ui.adapters.invoice.InvoicePdfListAdapterRefactored2_InvoiceViewHolderPdf_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.AdministrationFragment;
import com.lanlavex.fieldpulse.ui.fragments.AdministrationFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.CommunicationTemplatesFragment;
import com.lanlavex.fieldpulse.ui.fragments.CommunicationTemplatesFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.CustomerInfoFragmentRefactored;
import com.lanlavex.fieldpulse.ui.fragments.CustomerInfoFragmentRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.CustomerListFragment;
import com.lanlavex.fieldpulse.ui.fragments.CustomerListFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.InvoiceInfoFragment;
import com.lanlavex.fieldpulse.ui.fragments.InvoiceInfoFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.InvoiceListFragmentRefactored;
import com.lanlavex.fieldpulse.ui.fragments.InvoiceListFragmentRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.JobsCardFragment;
import com.lanlavex.fieldpulse.ui.fragments.JobsCardFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.MemberInfoFragmentRefactored;
import com.lanlavex.fieldpulse.ui.fragments.MemberInfoFragmentRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.MemberListFragment;
import com.lanlavex.fieldpulse.ui.fragments.MemberListFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.MenuInvoiceListFragment;
import com.lanlavex.fieldpulse.ui.fragments.MenuInvoiceListFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.NotesFragment;
import com.lanlavex.fieldpulse.ui.fragments.NotesFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.PaymentListFragmentRefactored;
import com.lanlavex.fieldpulse.ui.fragments.PaymentListFragmentRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.UpdateListFragmentRefactored;
import com.lanlavex.fieldpulse.ui.fragments.UpdateListFragmentRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.custom.forms.CustomFormInfoFragment;
import com.lanlavex.fieldpulse.ui.fragments.custom.forms.CustomFormInfoFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.custom.forms.CustomFormListFragment;
import com.lanlavex.fieldpulse.ui.fragments.custom.forms.CustomFormListFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.items.ItemListFragmentSortedByAlphabet;
import com.lanlavex.fieldpulse.ui.fragments.items.ItemListFragmentSortedByAlphabet_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.items.ItemListFragmentSortedByTags;
import com.lanlavex.fieldpulse.ui.fragments.items.ItemListFragmentSortedByTags_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.items.ReeceItemListFragment;
import com.lanlavex.fieldpulse.ui.fragments.items.ReeceItemListFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.navigation.BaseNavigationFragment;
import com.lanlavex.fieldpulse.ui.fragments.navigation.BaseNavigationFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.order.OrderListFragment;
import com.lanlavex.fieldpulse.ui.fragments.order.OrderListFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.order.OrderParentListFragment;
import com.lanlavex.fieldpulse.ui.fragments.order.OrderParentListFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.projects.ProjectInfoFragment;
import com.lanlavex.fieldpulse.ui.fragments.projects.ProjectInfoFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.projects.ProjectListFragment;
import com.lanlavex.fieldpulse.ui.fragments.projects.ProjectListFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleCardGroupFragment;
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleCardGroupFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleCardsFragment2;
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleCardsFragment2_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleDayViewFragment;
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleDayViewFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleGanttFragment;
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleGanttFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleMapFragment;
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleMapFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.service.JobInfoFragment;
import com.lanlavex.fieldpulse.ui.fragments.service.JobInfoFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.service.ServiceListFragmentRefactored;
import com.lanlavex.fieldpulse.ui.fragments.service.ServiceListFragmentRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.task.GlobalTaskListFragmentRefactored;
import com.lanlavex.fieldpulse.ui.fragments.task.GlobalTaskListFragmentRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.task.TaskInfoFragmentRefactored;
import com.lanlavex.fieldpulse.ui.fragments.task.TaskInfoFragmentRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.task.TaskListFragmentRefactored;
import com.lanlavex.fieldpulse.ui.fragments.task.TaskListFragmentRefactored_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.timesheets.MyDayFragment;
import com.lanlavex.fieldpulse.ui.fragments.timesheets.MyDayFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.timesheets.MyWeekFragment;
import com.lanlavex.fieldpulse.ui.fragments.timesheets.MyWeekFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.timesheets.TeamWeekFragment;
import com.lanlavex.fieldpulse.ui.fragments.timesheets.TeamWeekFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.timesheets.TimesheetGanttFragment;
import com.lanlavex.fieldpulse.ui.fragments.timesheets.TimesheetGanttFragment_MembersInjector;
import com.lanlavex.fieldpulse.ui.fragments.timesheets.TimesheetOverviewFragment;
import com.lanlavex.fieldpulse.ui.fragments.timesheets.TimesheetOverviewFragment_MembersInjector;
import com.lanlavex.fieldpulse.utils.FetchFileService;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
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

    // Lines of initialize() in DaggerFieldpulseComponent.java, left here until their interactors exist:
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

    // Lines of initialize2() in DaggerFieldpulseComponent.java, left here until their interactors exist:
    // The wrapper creates the interactor on the first get(), under double-checked locking, and
    // returns that same object afterwards. The API instance it was built with stays inside it for
    // the component's lifetime.
    this.provideIntegrationInteractorProvider = DoubleCheck.provider(IntegrationsModule_ProvideIntegrationInteractorFactory.create(integrationsModuleParam,
        provideIntegrationsApiProvider));

    this.provideInvoiceItemTemplateApiProvider = BackendModule_ProvideInvoiceItemTemplateApiFactory.create(backendModuleParam,
        provideApiProvider);
    this.provideInvoiceItemTemplateInteractorProvider = DoubleCheck.provider(CoreInvoiceModule_ProvideInvoiceItemTemplateInteractorFactory.create(coreInvoiceModuleParam,
        provideInvoiceItemTemplateApiProvider));

    // This must come before provideJobTemplateListInteractorProvider, which captures this field on
    // the next statement.
    this.provideJobTemplateListApiProvider = BackendModule_ProvideJobTemplateListApiFactory.create(backendModuleParam,
        provideApiProvider);
    this.provideJobTemplateListInteractorProvider = DoubleCheck.provider(JobModule_ProvideJobTemplateListInteractorFactory.create(jobModuleParam,
        provideJobTemplateListApiProvider));

    // No API factory is created here. This line relies on provideTimesheetApiProvider having been
    // set before initialize2 runs.
    this.provideTimesheetInteractorProvider = DoubleCheck.provider(TimesheetsModule_ProvideTimesheetInteractorFactory.create(timesheetsModuleParam,
        provideTimesheetApiProvider));

    // One template API provider feeds both the list interactor and the single template interactor
    // below. They are still two separate singletons and can hold different API objects, because
    // this provider is unscoped.
    this.provideInvoiceTemplateApiProvider = BackendModule_ProvideInvoiceTemplateApiFactory.create(backendModuleParam,
        provideApiProvider);
    this.provideInvoiceTemplateListInteractorProvider = DoubleCheck.provider(CoreInvoiceModule_ProvideInvoiceTemplateListInteractorFactory.create(coreInvoiceModuleParam,
        provideInvoiceTemplateApiProvider));
    this.provideInvoiceTemplateInteractorProvider = DoubleCheck.provider(CoreInvoiceModule_ProvideInvoiceTemplateInteractorFactory.create(coreInvoiceModuleParam,
        provideInvoiceTemplateApiProvider));

    // TeamDetailsInteractor and TeamInteractor are separate singletons over the same team API
    // provider. Replacing one binding does not affect the other.
    this.provideTeamDetailsInteractorProvider = DoubleCheck.provider(TeamModule_ProvideTeamDetailsInteractorFactory.create(teamModuleParam,
        provideTeamApiProvider));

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
    this.provideTeamInteractorProvider = DoubleCheck.provider(TeamModule_ProvideTeamInteractorFactory.create(teamModuleParam,
        provideTeamApiProvider));

    // The task list and both invoice list interactors also read connectivityManagerProvider. All
    // of them see the connectivity object that provider yields.
    this.provideTaskListInteractorProvider = DoubleCheck.provider(TaskModule_ProvideTaskListInteractorFactory.create(taskModuleParam,
        provideTaskApiProvider,
        connectivityManagerProvider));

    // InvoiceListInteractor2 and InvoiceListInteractor are distinct bindings with independent
    // singletons. Only InvoiceListInteractor also receives the connectivity manager.
    this.provideInvoiceListInteractor2Provider = DoubleCheck.provider(CoreInvoiceModule_ProvideInvoiceListInteractor2Factory.create(coreInvoiceModuleParam,
        provideInvoiceApiProvider));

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

  @Override
  public ProjectInfoScreenComponent.Builder projectInfoScreenComponent() {
    return new ProjectInfoScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public ProjectListScreenComponent.Builder projectListScreenComponent() {
    return new ProjectListScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public GlobalTaskListScreenComponent.Builder globalTaskListScreenComponent() {
    return new GlobalTaskListScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public TaskInfoScreenComponent.Builder taskInfoScreenComponent() {
    return new TaskInfoScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public ScheduleMapScreenComponent.Builder scheduleMapScreenComponent() {
    return new ScheduleMapScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public ScheduleDayScreenComponent.Builder scheduleDayScreenComponent() {
    return new ScheduleDayScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public ScheduleGroupScreenComponent.Builder scheduleGroupScreenComponent() {
    return new ScheduleGroupScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public MemberListScreenComponent.Builder memberListScreenComponent() {
    return new MemberListScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public EditPaymentScreenComponent.Builder editPaymentScreenComponent() {
    return new EditPaymentScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public CardPointePaymentScreenComponent.Builder cardPointePaymentScreenComponent() {
    return new CardPointePaymentScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public EditInvoiceScreenComponent.Builder editInvoiceScreenComponent() {
    return new EditInvoiceScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public EditProjectScreenComponent.Builder editProjectScreenComponent() {
    return new EditProjectScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public EditTaskScreenComponent.Builder editTaskScreenComponent() {
    return new EditTaskScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public FilterTaskScreenComponent.Builder filterTaskScreenComponent() {
    return new FilterTaskScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public NotificationScreenComponent.Builder notificationScreenComponent() {
    return new NotificationScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public UserAccountsScreenComponent.Builder userAccountsScreenComponent() {
    return new UserAccountsScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public SelectTeamScreenComponent.Builder selectTeamScreenComponent() {
    return new SelectTeamScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public InvoiceSettingsScreenComponent.Builder invoiceSettingsScreenComponent() {
    return new InvoiceSettingsScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public EditNoteScreenComponent.Builder editNoteScreenComponent() {
    return new EditNoteScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public EditNoteCategoryScreenComponent.Builder editNoteCategoryScreenComponent() {
    return new EditNoteCategoryScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public NoteCategoriesScreenComponent.Builder noteCategoriesScreenComponent() {
    return new NoteCategoriesScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public NotifyNoteScreenComponent.Builder notifyNoteScreenComponent() {
    return new NotifyNoteScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public NotesScreenComponent.Builder notesScreenComponent() {
    return new NotesScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public SendEmailScreenComponent.Builder sendEmailScreenComponent() {
    return new SendEmailScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public SendInvoiceEmailScreenComponent.Builder sendInvoiceEmailScreenComponent() {
    return new SendInvoiceEmailScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public AdvancedInvoiceSettingsScreenComponent.Builder advancedInvoiceSettingsScreenComponent() {
    return new AdvancedInvoiceSettingsScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public PaymentListScreenComponent.Builder paymentListScreenComponent() {
    return new PaymentListScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public EditInvoiceItemScreenComponent.Builder editInvoiceItemScreenComponent() {
    return new EditInvoiceItemScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public InvoiceHolderViewComponent.Builder invoiceHolderViewComponent() {
    return new InvoiceHolderViewComponentBuilder(fieldpulseComponent);
  }

  @Override
  public TeamListScreenComponent.Builder teamListScreenComponent() {
    return new TeamListScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public TimesheetGanntScreenComponent.Builder timesheetGanntScreenComponent() {
    return new TimesheetGanntScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public CustomerListScreenComponent.Builder customerListScreenComponent() {
    return new CustomerListScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public EditJobTemplateScreenComponent.Builder editJobTemplateScreenComponent() {
    return new EditJobTemplateScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public ScheduleGanntScreenComponent.Builder scheduleGanntScreenComponent() {
    return new ScheduleGanntScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public InvoiceInfoScreenComponent.Builder invoiceInfoScreenComponent() {
    return new InvoiceInfoScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public MyTimesheetsScreenComponent.Builder myTimesheetsScreenComponent() {
    return new MyTimesheetsScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public EditInvoiceItemTemplateScreenComponent.Builder editInvoiceItemTemplateScreenComponent() {
    return new EditInvoiceItemTemplateScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public TimesheetsOverviewScreenComponent.Builder timesheetsOverviewScreenComponent() {
    return new TimesheetsOverviewScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public JobTemplateListScreenComponent.Builder jobTemplateListScreenComponent() {
    return new JobTemplateListScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public TimesheetTeamWeekScreenComponent.Builder timesheetTeamWeekScreenComponent() {
    return new TimesheetTeamWeekScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public InvoiceTemplateScreenComponent.Builder invoiceTemplateScreenComponent() {
    return new InvoiceTemplateScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public TeamDetailsScreenComponent.Builder teamDetailsScreenComponent() {
    return new TeamDetailsScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public GeneralSettingsScreenComponent.Builder generalSettingsScreenComponent() {
    return new GeneralSettingsScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public EditMemberScreenComponent.Builder editMemberScreenComponent() {
    return new EditMemberScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public CustomFormTemplateListScreenComponent.Builder customFormTemplateListScreenComponent() {
    return new CustomFormTemplateListScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public EditTeamScreenComponent.Builder editTeamScreenComponent() {
    return new EditTeamScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public TaskListScreenComponent.Builder taskListScreenComponent() {
    return new TaskListScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public MenuInvoiceListScreenComponent.Builder menuInvoiceListScreenComponent() {
    return new MenuInvoiceListScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public InvoiceListScreenComponent.Builder invoiceListScreenComponent() {
    return new InvoiceListScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public UpdateListScreenComponent.Builder updateListScreenComponent() {
    return new UpdateListScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public JobSelectionListScreenComponent.Builder jobSelectionListScreenComponent() {
    return new JobSelectionListScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public JobListScreenComponent.Builder jobListScreenComponent() {
    return new JobListScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public CustomFormListScreenComponent.Builder customFormListScreenComponent() {
    return new CustomFormListScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public UserInfoScreenComponent.Builder userInfoScreenComponent() {
    return new UserInfoScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public EditCustomFormScreenComponent.Builder editCustomFormScreenComponent() {
    return new EditCustomFormScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public EditTimesheetScreenComponent.Builder editTimesheetScreenComponent() {
    return new EditTimesheetScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public OrderInfoScreenComponent.Builder orderInfoScreenComponent() {
    return new OrderInfoScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public OrderListScreenComponent.Builder orderListScreenComponent() {
    return new OrderListScreenComponentBuilder(fieldpulseComponent);
  }

  /**
  * The builder has to receive the screen module and the host activity. Both are handed to the
  * constructor below and used only while it runs.
  */
  @Override
  public EditOrderScreenComponent.Builder editOrderScreenComponent() {
    return new EditOrderScreenComponentBuilder(fieldpulseComponent);
  }

  /**
  * Child component for the order editing screen. Its view model and view model factory are
  * memoized per instance of this component. Reusing one instance for several injections
  * therefore hands out the same view model each time.
  */
  private static final class EditOrderScreenComponentImpl implements EditOrderScreenComponent {
    private Provider<OrdersViewModelFactory> provideViewModelFactoryProvider;

    private Provider<EditOrderViewModel> provideViewModelProvider;

    /**
    * Filled from the activity given to the builder. The view model provider reads this, not
    * the activity passed to inject(), so both must be the same activity.
    */
    private Provider<FragmentActivity> withActivityProvider;

    private final EditOrderScreenComponentImpl editOrderScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    /**
    * All wiring happens here. Nothing is created yet, because the providers only build their
    * values on the first get().
    */
    private EditOrderScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditOrderScreenModule editOrderScreenModuleParam, FragmentActivity withActivityParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(editOrderScreenModuleParam, withActivityParam);
    }

    /**
    * Order matters here. Each create() call captures the provider objects as they stand at
    * that moment. The activity and factory providers must therefore be assigned before the
    * view model provider that consumes them. If the order is swapped, the view model provider
    * captures null and fails on first use.
    */
    @SuppressWarnings("unchecked")
    private void initialize(final EditOrderScreenModule editOrderScreenModuleParam,
        final FragmentActivity withActivityParam) {
      // InstanceFactory.create rejects a null instance. A missing activity therefore fails
      // here, when the component is built, rather than later during injection.
      this.withActivityProvider = InstanceFactory.create(withActivityParam);
      // These root providers are read once, now, and kept by the factory. Each of them must
      // already be set on the root before this child is built. The edit factory takes one
      // more repository provider (catalogue items) than the list screen's factory.
      this.provideViewModelFactoryProvider = DoubleCheck.provider(EditOrderScreenModule_ProvideViewModelFactoryFactory.create(editOrderScreenModuleParam, fieldpulseComponent.provideOrderRepositoryProvider, fieldpulseComponent.provideSuppliersRepositoryProvider, fieldpulseComponent.provideCompanyProvider, fieldpulseComponent.provideCustomersRepositoryProvider, fieldpulseComponent.provideUsersRepositoryProvider, fieldpulseComponent.provideReeceCatalogueItemsRepositoryProvider));
      // DoubleCheck memoizes the result. The first get() builds the view model through the
      // module, and later gets return that same object. The view model stays bound to the
      // builder's activity for the life of this component.
      this.provideViewModelProvider = DoubleCheck.provider(EditOrderScreenModule_ProvideViewModelFactory.create(editOrderScreenModuleParam, withActivityProvider, provideViewModelFactoryProvider));
    }

    @Override
    public void inject(EditOrderActivity activity) {
      injectEditOrderActivity(activity);
    }

    /**
    * The view model is injected first. Its first get() is what triggers creation of the
    * factory and, through it, the repository lookups. The company is then read from the root
    * provider on every injection, not cached by this component.
    */
    private EditOrderActivity injectEditOrderActivity(EditOrderActivity instance) {
      // If this component has already injected another instance, that instance and this one
      // receive the same view model, because the provider is memoized.
      EditOrderActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      EditOrderActivity_MembersInjector.injectCompany(instance, fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
  * Child component for the order list screens. It mirrors the edit component but is bound to a
  * fragment instead of an activity. Its view model and factory are likewise memoized per
  * component instance.
  */
  private static final class OrderListScreenComponentImpl implements OrderListScreenComponent {
    private Provider<OrdersViewModelFactory> provideViewModelFactoryProvider;

    private Provider<OrderListViewModel> provideViewModelProvider;

    /**
    * Filled from the fragment given to the builder. Both inject() methods below receive view
    * models built for that fragment, not for the one passed in. Callers should build one
    * component per fragment.
    */
    private Provider<Fragment> withFragmentProvider;

    private final OrderListScreenComponentImpl orderListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    /**
    * Wiring only. No repository or view model is created until the first get() on the view
    * model provider.
    */
    private OrderListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        OrderListScreenModule orderListScreenModuleParam, Fragment withFragmentParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(orderListScreenModuleParam, withFragmentParam);
    }

    /**
    * Assignment order is required: the fragment provider, then the factory provider, then the
    * view model provider. Each create() captures the fields as they are at that point.
    */
    @SuppressWarnings("unchecked")
    private void initialize(final OrderListScreenModule orderListScreenModuleParam,
        final Fragment withFragmentParam) {
      // A null fragment is rejected here, while the component is being built.
      this.withFragmentProvider = InstanceFactory.create(withFragmentParam);
      // Unlike the edit screen, the list factory receives five repository and company
      // providers, with no catalogue items provider. Each root provider must be set before
      // this child is constructed.
      this.provideViewModelFactoryProvider = DoubleCheck.provider(OrderListScreenModule_ProvideViewModelFactoryFactory.create(orderListScreenModuleParam, fieldpulseComponent.provideOrderRepositoryProvider, fieldpulseComponent.provideSuppliersRepositoryProvider, fieldpulseComponent.provideCompanyProvider, fieldpulseComponent.provideCustomersRepositoryProvider, fieldpulseComponent.provideUsersRepositoryProvider));
      // Memoized. One OrderListViewModel exists per component instance no matter how many
      // fragments are injected through it.
      this.provideViewModelProvider = DoubleCheck.provider(OrderListScreenModule_ProvideViewModelFactory.create(orderListScreenModuleParam, withFragmentProvider, provideViewModelFactoryProvider));
    }

    /**
    * Injecting two list fragments through one component instance gives both the same view
    * model and the same underlying factory.
    */
    @Override
    public void inject(OrderListFragment fragment) {
      injectOrderListFragment(fragment);
    }

    /**
    * The parent list fragment has its own injection entry point on this same component. Any
    * memoized objects it uses are shared with the list fragment injected through the same
    * instance.
    */
    @Override
    public void inject(OrderParentListFragment fragment) {
      injectOrderParentListFragment(fragment);
    }

    /**
    * The view model is injected before the company. The first call here is what builds the
    * factory and view model, so any failure while building them surfaces on this line. The
    * company comes straight from the root provider on every call.
    */
    private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
      OrderListFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      OrderListFragment_MembersInjector.injectCompany(instance, fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }

    private OrderParentListFragment injectOrderParentListFragment(OrderParentListFragment instance) {
      OrderParentListFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      // Company is fetched from the parent on every injection. Whether fragments share one Company
      // instance depends on how the parent scopes that provider, not on this component.
      OrderParentListFragment_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class OrderInfoScreenComponentImpl implements OrderInfoScreenComponent {
    private Provider<FragmentActivity> withActivityProvider;

    private Provider<OrdersViewModelFactory> provideViewModelFactoryProvider;

    private Provider<OrderInfoViewModel> provideViewModelProvider;

    private final OrderInfoScreenComponentImpl orderInfoScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    /**
     * Keeps the parent so that the shared interactor, repository and company providers are read
     * from it rather than built again for each screen.
     */
    private OrderInfoScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent, OrderInfoModule module,
        FragmentActivity activity) {
      this.fieldpulseComponent = fieldpulseComponent;
      // initialize reads fieldpulseComponent, so it has to run after the field above is assigned.
      initialize(module, activity);
    }

    /**
     * The order of these assignments matters. Each create() call captures the provider fields
     * passed to it at that moment, so withActivityProvider and provideViewModelFactoryProvider
     * must be assigned before the view model factory is created. Moving either line below it would
     * hand a null provider to the factory, and the first get() would fail.
     */
    private void initialize(OrderInfoModule module, FragmentActivity activity) {
      // Dagger's InstanceFactory rejects a null instance, so a null activity fails when this
      // component is constructed, not later at injection time.
      withActivityProvider = InstanceFactory.create(activity);
      // Scoped with DoubleCheck, so one OrdersViewModelFactory serves every view model request on
      // this component. The repository and company providers are read from the parent here, so the
      // parent must finish initializing before any OrderInfoScreenComponentImpl is built.
      provideViewModelFactoryProvider = DoubleCheck.provider(OrderInfoModule_ProvideViewModelFactoryFactory.create(module,
          fieldpulseComponent.provideOrderRepositoryProvider,
          fieldpulseComponent.provideSuppliersRepositoryProvider, fieldpulseComponent.provideCompanyProvider,
          fieldpulseComponent.provideCustomersRepositoryProvider,
          fieldpulseComponent.provideUsersRepositoryProvider));
      // Also memoized. Repeated inject calls on the same component receive the same
      // OrderInfoViewModel, while a new OrderInfoScreenComponentImpl builds a new one.
      provideViewModelProvider = DoubleCheck.provider(OrderInfoModule_ProvideViewModelFactory.create(module,
          withActivityProvider, provideViewModelFactoryProvider));
    }

    @Override
    public Company provideCompany() {
      // Company is never created in this component; it always comes from the parent's provider.
      // OrderActivity and callers of provideCompany therefore draw from the same source. If that
      // provider returns something other than a Company, the cast throws ClassCastException.
      return (Company) fieldpulseComponent.provideCompanyProvider.get();
    }

    @Override
    public void inject(OrderActivity activity) {
      injectOrderActivity(activity);
    }

    private OrderActivity injectOrderActivity(OrderActivity instance) {
      // The view model comes from this component's memoized provider and the company from the
      // parent, so only the view model is tied to this component's lifetime.
      OrderActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      OrderActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class EditTimesheetScreenComponentImpl implements EditTimesheetScreenComponent {
    private Provider<EditTimesheetContract.EditTimesheetPresenter> provideEditTimesheetPresenterProvider;

    private final EditTimesheetScreenComponentImpl editTimesheetScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditTimesheetScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditTimesheetScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    private void initialize(EditTimesheetScreenModule module) {
      // The presenter depends on two parent interactors, one for timesheets and one for the job
      // screen. Both parent providers must already exist when this screen component is built.
      provideEditTimesheetPresenterProvider = DoubleCheck.provider(EditTimesheetScreenModule_ProvideEditTimesheetPresenterFactory.create(module,
          fieldpulseComponent.provideTimesheetInteractorProvider,
          fieldpulseComponent.provideJobScreenInteractorProvider));
    }

    @Override
    public void inject(EditTimesheetActivityRefactored refactored) {
      injectEditTimesheetActivityRefactored(refactored);
    }

    private EditTimesheetActivityRefactored injectEditTimesheetActivityRefactored(EditTimesheetActivityRefactored instance) {
      // Here the company is injected before the presenter. Because the presenter provider is
      // memoized, the first injection on this component constructs the presenter and later ones
      // reuse it.
      EditTimesheetActivityRefactored_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      EditTimesheetActivityRefactored_MembersInjector.injectPresenter(instance, provideEditTimesheetPresenterProvider.get());
      return instance;
    }
  }

  private static final class EditCustomFormScreenComponentImpl implements EditCustomFormScreenComponent {
    private Provider<EditCustomFormPresenter> provideEditCustomFormPresenterProvider;

    private final EditCustomFormScreenComponentImpl editCustomFormScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditCustomFormScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditCustomFormScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    private void initialize(EditCustomFormScreenModule module) {
      // This screen and CustomFormListScreenComponentImpl draw on the same parent custom-form
      // interactor provider. Each screen component memoizes its own presenter, though, so the edit
      // screen and the list screen never share a presenter instance.
      provideEditCustomFormPresenterProvider = DoubleCheck.provider(EditCustomFormScreenModule_ProvideEditCustomFormPresenterFactory.create(module,
          fieldpulseComponent.provideCustomFormInteractorProvider));
    }

    @Override
    public void inject(EditCustomFormActivity activity) {
      injectEditCustomFormActivity(activity);
    }

    private EditCustomFormActivity injectEditCustomFormActivity(EditCustomFormActivity instance) {
      // Only the presenter is injected; this activity receives no Company from the component.
      EditCustomFormActivity_MembersInjector.injectMCustomFormPresenter(instance, provideEditCustomFormPresenterProvider.get());
      return instance;
    }
  }

  private static final class UserInfoScreenComponentImpl implements UserInfoScreenComponent {
    private Provider<UserContract.UserPresenter> provideUserPresenterProvider;

    private final UserInfoScreenComponentImpl userInfoScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private UserInfoScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent, UserInfoScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    private void initialize(UserInfoScreenModule module) {
      provideUserPresenterProvider = DoubleCheck.provider(UserInfoScreenModule_ProvideUserPresenterFactory.create(module,
          fieldpulseComponent.provideUserInteractorProvider));
    }

    @Override
    public void inject(MemberInfoFragmentRefactored refactored) {
      injectMemberInfoFragmentRefactored(refactored);
    }

    private MemberInfoFragmentRefactored injectMemberInfoFragmentRefactored(MemberInfoFragmentRefactored instance) {
      // The presenter is built once per component by the memoized provider. The company is re-read
      // from the parent on each injection.
      MemberInfoFragmentRefactored_MembersInjector.injectMUserPresenter(instance, provideUserPresenterProvider.get());
      MemberInfoFragmentRefactored_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class CustomFormListScreenComponentImpl implements CustomFormListScreenComponent {
    private Provider<CustomFormListContract.CustomFormListPresenter> provideCustomFormListPresenterProvider;

    private final CustomFormListScreenComponentImpl customFormListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CustomFormListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        CustomFormListScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    private void initialize(CustomFormListScreenModule module) {
      // Memoized per component instance, so a new CustomFormListScreenComponentImpl yields a new
      // presenter even though the interactor comes from the parent.
      provideCustomFormListPresenterProvider = DoubleCheck.provider(CustomFormListScreenModule_ProvideCustomFormListPresenterFactory.create(module,
          fieldpulseComponent.provideCustomFormInteractorProvider));
    }

    @Override
    public void inject(CustomFormListFragment fragment) {
      injectCustomFormListFragment(fragment);
    }

    private CustomFormListFragment injectCustomFormListFragment(CustomFormListFragment instance) {
      CustomFormListFragment_MembersInjector.injectMPresenter(instance, provideCustomFormListPresenterProvider.get());
      CustomFormListFragment_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class JobListScreenComponentImpl implements JobListScreenComponent {
    private Provider<ServiceListPresenter> provideJobListPresenterProvider;

    private Provider<TagsPresenter> provideTagsPresenterProvider;

    private final JobListScreenComponentImpl jobListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private JobListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent, JobListScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    private void initialize(JobListScreenModule module) {
      // Both presenters here are wrapped in DoubleCheck, so each one is built on its first get()
      // and the same instance is returned for the rest of this component's life. JobsCardFragment
      // and ServiceListFragmentRefactored injected through one JobListScreenComponentImpl
      // therefore share a single ServiceListPresenter, and state held by that presenter is visible
      // to both screens.
      provideJobListPresenterProvider = DoubleCheck.provider(JobListScreenModule_ProvideJobListPresenterFactory.create(module,
          fieldpulseComponent.provideServiceListInteractorProvider,
          fieldpulseComponent.provideEditJobInteractorProvider));
      // Built lazily on the first get(). Within this component only ScheduleCardsFragment2 asks
      // for it, so the tags presenter is constructed only once that fragment is injected.
      provideTagsPresenterProvider = DoubleCheck.provider(JobListScreenModule_ProvideTagsPresenterFactory.create(module,
          fieldpulseComponent.provideTagsInteractorProvider));
    }

    @Override
    public void inject(JobsCardFragment fragment) {
      injectJobsCardFragment(fragment);
    }

    @Override
    public void inject(ScheduleCardsFragment2 fragment) {
      injectScheduleCardsFragment2(fragment);
    }

    @Override
    public void inject(ServiceListFragmentRefactored refactored) {
      injectServiceListFragmentRefactored(refactored);
    }

    private JobsCardFragment injectJobsCardFragment(JobsCardFragment instance) {
      JobsCardFragment_MembersInjector.injectPresenter(instance, provideJobListPresenterProvider.get());
      JobsCardFragment_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }

    private ScheduleCardsFragment2 injectScheduleCardsFragment2(ScheduleCardsFragment2 instance) {
      // ScheduleCardsFragment2 receives the tags presenter and not the job list presenter. It
      // therefore shares no presenter state with the other two fragments injected by this
      // component.
      ScheduleCardsFragment2_MembersInjector.injectMTagsPresenter(instance, provideTagsPresenterProvider.get());
      ScheduleCardsFragment2_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }

    private ServiceListFragmentRefactored injectServiceListFragmentRefactored(ServiceListFragmentRefactored instance) {
      // Same provider as JobsCardFragment above, so on one component both fragments hold the same
      // presenter object.
      ServiceListFragmentRefactored_MembersInjector.injectMPresenter(instance, provideJobListPresenterProvider.get());
      ServiceListFragmentRefactored_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class JobSelectionListScreenComponentImpl implements JobSelectionListScreenComponent {
    private Provider<JobListContract.JobListPresenter<JobListContract.JobListVieww>> provideJobSelectionListPresenterProvider;

    private final JobSelectionListScreenComponentImpl jobSelectionListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private JobSelectionListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        JobSelectionListScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    private void initialize(JobSelectionListScreenModule module) {
      // One presenter per component instance. Injecting JobSelectionListActivity twice through the
      // same component reuses it.
      provideJobSelectionListPresenterProvider = DoubleCheck.provider(JobSelectionListScreenModule_ProvideJobSelectionListPresenterFactory.create(module,
          fieldpulseComponent.provideJobListInteractorProvider));
    }

    @Override
    public void inject(JobSelectionListActivity activity) {
      injectJobSelectionListActivity(activity);
    }

    private JobSelectionListActivity injectJobSelectionListActivity(JobSelectionListActivity instance) {
      // The company is read before the presenter is requested. The first presenter get() on this
      // component is the one that constructs it.
      JobSelectionListActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      JobSelectionListActivity_MembersInjector.injectPresenter(instance, provideJobSelectionListPresenterProvider.get());
      return instance;
    }
  }

  private static final class UpdateListScreenComponentImpl implements UpdateListScreenComponent {
    private Provider<UpdatesContract.UpdateListPresenter> provideUpdateListPresenterProvider;

    private final UpdateListScreenComponentImpl updateListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private UpdateListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        UpdateListScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    private void initialize(UpdateListScreenModule module) {
      // Memoized like the other screen presenters; the fragment below gets the same instance on
      // every injection through this component.
      provideUpdateListPresenterProvider = DoubleCheck.provider(UpdateListScreenModule_ProvideUpdateListPresenterFactory.create(module,
          fieldpulseComponent.provideUpdateListInteractorProvider));
    }

    @Override
    public void inject(UpdateListFragmentRefactored refactored) {
      injectUpdateListFragmentRefactored(refactored);
    }

    private UpdateListFragmentRefactored injectUpdateListFragmentRefactored(UpdateListFragmentRefactored instance) {
      UpdateListFragmentRefactored_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      UpdateListFragmentRefactored_MembersInjector.injectPresenter(instance, provideUpdateListPresenterProvider.get());
      return instance;
    }
  }

  private static final class InvoiceListScreenComponentImpl implements InvoiceListScreenComponent {
    private Provider<InvoiceListPresenter> provideInvoiceListPresenterProvider;

    private final InvoiceListScreenComponentImpl invoiceListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private InvoiceListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        InvoiceListScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    private void initialize(InvoiceListScreenModule module) {
      // Backed by the parent's provideInvoiceListInteractorProvider. This differs from the
      // interactor behind the menu invoice list presenter below.
      provideInvoiceListPresenterProvider = DoubleCheck.provider(InvoiceListScreenModule_ProvideInvoiceListPresenterFactory.create(module,
          fieldpulseComponent.provideInvoiceListInteractorProvider));
    }

    @Override
    public void inject(InvoiceListFragmentRefactored refactored) {
      injectInvoiceListFragmentRefactored(refactored);
    }

    private InvoiceListFragmentRefactored injectInvoiceListFragmentRefactored(InvoiceListFragmentRefactored instance) {
      InvoiceListFragmentRefactored_MembersInjector.injectPresenter(instance, provideInvoiceListPresenterProvider.get());
      InvoiceListFragmentRefactored_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class MenuInvoiceListScreenComponentImpl implements MenuInvoiceListScreenComponent {
    private Provider<InvoiceListContract.InvoiceListPresenter> provideMenuInvoiceListPresenterProvider;

    private final MenuInvoiceListScreenComponentImpl menuInvoiceListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private MenuInvoiceListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        MenuInvoiceListScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    private void initialize(MenuInvoiceListScreenModule module) {
      // Uses provideInvoiceListInteractor2Provider rather than the interactor used by
      // InvoiceListScreenComponentImpl, so the two invoice list presenters are built on different
      // interactors.
      provideMenuInvoiceListPresenterProvider = DoubleCheck.provider(MenuInvoiceListScreenModule_ProvideMenuInvoiceListPresenterFactory.create(module,
          fieldpulseComponent.provideInvoiceListInteractor2Provider));
    }

    @Override
    public void inject(MenuInvoiceListFragment fragment) {
      injectMenuInvoiceListFragment(fragment);
    }

    /**
     * The presenter is injected before the company, and both are set before the fragment is
     * returned.
     */
    private MenuInvoiceListFragment injectMenuInvoiceListFragment(MenuInvoiceListFragment instance) {
      MenuInvoiceListFragment_MembersInjector.injectPresenter(instance, provideMenuInvoiceListPresenterProvider.get());
      // The company comes from the root component, so this screen and the other screens that
      // inject a company all draw on the same provider.
      MenuInvoiceListFragment_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Screen component for the task list fragment.
   */
  private static final class TaskListScreenComponentImpl implements TaskListScreenComponent {
    private Provider<TaskListPresenter> provideTaskListPresenterProvider;

    private final TaskListScreenComponentImpl taskListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TaskListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        TaskListScreenModule taskListScreenModuleParam) {
      // The parent reference must be assigned before initialize runs, because initialize reads the
      // parent's interactor providers; swapped, it would dereference a null field.
      this.fieldpulseComponent = fieldpulseComponent;

      initialize(taskListScreenModuleParam);

    }

    /**
     * DoubleCheck memoizes the factory, so this component creates at most one task list presenter
     * however many times inject is called; a new screen component is needed to get a fresh
     * presenter.
     */
    private void initialize(final TaskListScreenModule taskListScreenModuleParam) {
      this.provideTaskListPresenterProvider = DoubleCheck.provider(TaskListScreenModule_ProvideTaskListPresenterFactory.create(taskListScreenModuleParam, fieldpulseComponent.provideTaskListInteractorProvider));
    }

    @Override
    public void inject(TaskListFragmentRefactored fragment) {
      injectTaskListFragmentRefactored(fragment);
    }

    /**
     * Only the presenter is injected here; this fragment takes no company.
     */
    private TaskListFragmentRefactored injectTaskListFragmentRefactored(
        TaskListFragmentRefactored instance) {
      TaskListFragmentRefactored_MembersInjector.injectPresenter(instance, provideTaskListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Screen component for editing a team; its presenter needs both the team and the user list
   * interactors.
   */
  private static final class EditTeamScreenComponentImpl implements EditTeamScreenComponent {
    private Provider<TeamContract.TeamPresenter> provideEditTeamPresenterProvider;

    private final EditTeamScreenComponentImpl editTeamScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditTeamScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditTeamScreenModule editTeamScreenModuleParam) {
      // Assigned before initialize for the same reason as in the other screen components:
      // initialize reads the parent's providers.
      this.fieldpulseComponent = fieldpulseComponent;

      initialize(editTeamScreenModuleParam);

    }

    /**
     * The module instance passed to the constructor is captured by the factory, so any state the
     * module carries is fixed for this component's lifetime.
     */
    private void initialize(final EditTeamScreenModule editTeamScreenModuleParam) {
      this.provideEditTeamPresenterProvider = DoubleCheck.provider(EditTeamScreenModule_ProvideEditTeamPresenterFactory.create(editTeamScreenModuleParam, fieldpulseComponent.provideTeamInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider));
    }

    @Override
    public void inject(EditTeamActivity activity) {
      injectEditTeamActivity(activity);
    }

    private EditTeamActivity injectEditTeamActivity(EditTeamActivity instance) {
      EditTeamActivity_MembersInjector.injectPresenter(instance, provideEditTeamPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Screen component for the custom form template list activity.
   */
  private static final class CustomFormTemplateListScreenComponentImpl implements CustomFormTemplateListScreenComponent {
    private Provider<CustomFormTemplateListPresenter> provideCustomFormTemplateListPresenterProvider;

    private final CustomFormTemplateListScreenComponentImpl customFormTemplateListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CustomFormTemplateListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        CustomFormTemplateListScreenModule customFormTemplateListScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;

      initialize(customFormTemplateListScreenModuleParam);

    }

    /**
     * One memoized presenter per component instance, built from the module and the custom form
     * template interactor.
     */
    private void initialize(final CustomFormTemplateListScreenModule customFormTemplateListScreenModuleParam) {
      this.provideCustomFormTemplateListPresenterProvider = DoubleCheck.provider(CustomFormTemplateListScreenModule_ProvideCustomFormTemplateListPresenterFactory.create(customFormTemplateListScreenModuleParam, fieldpulseComponent.provideCustomFormTemplateInteractorProvider));
    }

    @Override
    public void inject(CustomFormTemplateListActivity activity) {
      injectCustomFormTemplateListActivity(activity);
    }

    private CustomFormTemplateListActivity injectCustomFormTemplateListActivity(
        CustomFormTemplateListActivity instance) {
      CustomFormTemplateListActivity_MembersInjector.injectPresenter(instance, provideCustomFormTemplateListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Binds the invoice item template editing screen. The module instance supplies per-screen state;
   * the interactors come from the parent component.
   */
  private static final class EditInvoiceItemTemplateScreenComponentImpl implements EditInvoiceItemTemplateScreenComponent {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<InvoiceItemTemplateContract.InvoiceItemTemplatePresenter> provideInvoiceItemTemplatePresenterProvider;

    /**
     * The parent reference must be stored before initialize runs, because initialize reads the
     * parent's provider fields and would hit a null parent otherwise.
     */
    private EditInvoiceItemTemplateScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditInvoiceItemTemplateScreenModule editInvoiceItemTemplateScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(editInvoiceItemTemplateScreenModuleParam);
    }

    private void initialize(final EditInvoiceItemTemplateScreenModule editInvoiceItemTemplateScreenModuleParam) {
      // DoubleCheck memoizes the factory. The first get() builds the presenter, and every later
      // get() on this subcomponent returns that same instance. The interactor providers are passed
      // unresolved, so they are only looked up when the presenter is built.
      this.provideInvoiceItemTemplatePresenterProvider = DoubleCheck.provider(EditInvoiceItemTemplateScreenModule_ProvideInvoiceItemTemplatePresenterFactory.create(editInvoiceItemTemplateScreenModuleParam, fieldpulseComponent.provideInvoiceItemTemplateInteractorProvider, fieldpulseComponent.provideTagsInteractorProvider, fieldpulseComponent.provideXeroInteractorProvider));
    }

    @Override
    public void inject(EditInvoiceItemTemplateActivity editInvoiceItemTemplateActivity) {
      injectEditInvoiceItemTemplateActivity(editInvoiceItemTemplateActivity);
    }

    /**
     * The presenter is injected before the company, and both are set on the same instance that is
     * returned. The company is resolved on every injection, not cached here.
     */
    private EditInvoiceItemTemplateActivity injectEditInvoiceItemTemplateActivity(
        EditInvoiceItemTemplateActivity instance) {
      EditInvoiceItemTemplateActivity_MembersInjector.injectPresenter(instance,provideInvoiceItemTemplatePresenterProvider.get());
      // The cast throws ClassCastException if the parent provider yields anything other than a
      // Company.
      EditInvoiceItemTemplateActivity_MembersInjector.injectCompany(instance,(Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }

    private final EditInvoiceItemTemplateScreenComponentImpl editInvoiceItemTemplateScreenComponentImpl = this;
  }

  /**
   * Screen component for editing a member; its presenter combines the edit-user and default-team
   * interactors.
   */
  private static final class EditMemberScreenComponentImpl implements EditMemberScreenComponent {
    private Provider<EditMemberContract.EditMemberPresenter> provideEditMemberPresenterProvider;

    private final EditMemberScreenComponentImpl editMemberScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditMemberScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditMemberScreenModule editMemberScreenModuleParam) {
      // Must precede initialize, which reads both interactor providers from the parent.
      this.fieldpulseComponent = fieldpulseComponent;

      initialize(editMemberScreenModuleParam);

    }

    private void initialize(final EditMemberScreenModule editMemberScreenModuleParam) {
      this.provideEditMemberPresenterProvider = DoubleCheck.provider(EditMemberScreenModule_ProvideEditMemberPresenterFactory.create(editMemberScreenModuleParam, fieldpulseComponent.provideEditUserInteractorProvider, fieldpulseComponent.provideDefaultTeamInteractorProvider));
    }

    @Override
    public void inject(EditMemberActivity activity) {
      injectEditMemberActivity(activity);
    }

    /**
     * Injects the memoized presenter and then the company from the root component.
     */
    private EditMemberActivity injectEditMemberActivity(EditMemberActivity instance) {
      EditMemberActivity_MembersInjector.injectPresenter(instance, provideEditMemberPresenterProvider.get());
      EditMemberActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Screen component for the general settings activity.
   */
  private static final class GeneralSettingsScreenComponentImpl implements GeneralSettingsScreenComponent {
    private Provider<GeneralSettingsContract.GeneralSettingsPresenter> provideGeneralSettingsPresenterProvider;

    private final GeneralSettingsScreenComponentImpl generalSettingsScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private GeneralSettingsScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        GeneralSettingsScreenModule generalSettingsScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;

      initialize(generalSettingsScreenModuleParam);

    }

    /**
     * Memoized like the other screen presenters, so repeated inject calls on one component share a
     * single settings presenter.
     */
    private void initialize(final GeneralSettingsScreenModule generalSettingsScreenModuleParam) {
      this.provideGeneralSettingsPresenterProvider = DoubleCheck.provider(GeneralSettingsScreenModule_ProvideGeneralSettingsPresenterFactory.create(generalSettingsScreenModuleParam, fieldpulseComponent.provideGeneralSettingsInteractorProvider));
    }

    @Override
    public void inject(GeneralSettingsActivity activity) {
      injectGeneralSettingsActivity(activity);
    }

    private GeneralSettingsActivity injectGeneralSettingsActivity(GeneralSettingsActivity instance) {
      GeneralSettingsActivity_MembersInjector.injectPresenter(instance, provideGeneralSettingsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Screen component for team details; it shares the user list interactor provider with the
   * edit-team and timesheet screens.
   */
  private static final class TeamDetailsScreenComponentImpl implements TeamDetailsScreenComponent {
    private Provider<TeamDetailsContract.TeamDetailsPresenter> provideTeamDetailsPresenterProvider;

    private final TeamDetailsScreenComponentImpl teamDetailsScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TeamDetailsScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        TeamDetailsScreenModule teamDetailsScreenModuleParam) {
      // Assigned before initialize, which reads two interactor providers from the parent.
      this.fieldpulseComponent = fieldpulseComponent;

      initialize(teamDetailsScreenModuleParam);

    }

    private void initialize(final TeamDetailsScreenModule teamDetailsScreenModuleParam) {
      this.provideTeamDetailsPresenterProvider = DoubleCheck.provider(TeamDetailsScreenModule_ProvideTeamDetailsPresenterFactory.create(teamDetailsScreenModuleParam, fieldpulseComponent.provideTeamDetailsInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider));
    }

    @Override
    public void inject(TeamDetailsActivity activity) {
      injectTeamDetailsActivity(activity);
    }

    private TeamDetailsActivity injectTeamDetailsActivity(TeamDetailsActivity instance) {
      TeamDetailsActivity_MembersInjector.injectPresenter(instance, provideTeamDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * One component serves two activities, the template list and the template editor, each with its
   * own presenter.
   */
  private static final class InvoiceTemplateScreenComponentImpl implements InvoiceTemplateScreenComponent {
    private Provider<InvoiceTemplateListContract.InvoiceTemplateListPresenter> provideInvoiceTemplateListPresenterProvider;

    private Provider<InvoiceTemplateContract.InvoiceTemplatePresenter> provideInvoiceTemplatePresenterProvider;

    private final InvoiceTemplateScreenComponentImpl invoiceTemplateScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private InvoiceTemplateScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        InvoiceTemplateScreenModule invoiceTemplateScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;

      initialize(invoiceTemplateScreenModuleParam);

    }

    /**
     * Both presenters are built from the same module instance but are memoized separately. Each
     * activity type therefore gets one presenter per component, and two activities of the same
     * type injected by one component share it.
     */
    private void initialize(final InvoiceTemplateScreenModule invoiceTemplateScreenModuleParam) {
      this.provideInvoiceTemplateListPresenterProvider = DoubleCheck.provider(InvoiceTemplateScreenModule_ProvideInvoiceTemplateListPresenterFactory.create(invoiceTemplateScreenModuleParam, fieldpulseComponent.provideInvoiceTemplateListInteractorProvider));
      this.provideInvoiceTemplatePresenterProvider = DoubleCheck.provider(InvoiceTemplateScreenModule_ProvideInvoiceTemplatePresenterFactory.create(invoiceTemplateScreenModuleParam, fieldpulseComponent.provideInvoiceTemplateInteractorProvider));
    }

    /**
     * The two inject overloads are chosen by the argument's static type, so each activity type
     * receives only its matching presenter.
     */
    @Override
    public void inject(InvoiceTemplateListActivity activity) {
      injectInvoiceTemplateListActivity(activity);
    }

    @Override
    public void inject(EditInvoiceTemplateActivity activity) {
      injectEditInvoiceTemplateActivity(activity);
    }

    private InvoiceTemplateListActivity injectInvoiceTemplateListActivity(
        InvoiceTemplateListActivity instance) {
      InvoiceTemplateListActivity_MembersInjector.injectPresenter(instance, provideInvoiceTemplateListPresenterProvider.get());
      return instance;
    }

    /**
     * The editor also receives the company; the list activity does not.
     */
    private EditInvoiceTemplateActivity injectEditInvoiceTemplateActivity(
        EditInvoiceTemplateActivity instance) {
      EditInvoiceTemplateActivity_MembersInjector.injectPresenter(instance, provideInvoiceTemplatePresenterProvider.get());
      EditInvoiceTemplateActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Screen component for the team week timesheet fragment; its presenter needs timesheet, user
   * list and default-team interactors.
   */
  private static final class TimesheetTeamWeekScreenComponentImpl implements TimesheetTeamWeekScreenComponent {
    private Provider<TimesheetListContract.TimesheetsTeamListPresenter> provideTimesheetsTeamListPresenterProvider;

    private final TimesheetTeamWeekScreenComponentImpl timesheetTeamWeekScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TimesheetTeamWeekScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        TimesheetTeamWeekScreenModule timesheetTeamWeekScreenModuleParam) {
      // Assigned before initialize, which reads three providers from the parent.
      this.fieldpulseComponent = fieldpulseComponent;

      initialize(timesheetTeamWeekScreenModuleParam);

    }

    private void initialize(final TimesheetTeamWeekScreenModule timesheetTeamWeekScreenModuleParam) {
      this.provideTimesheetsTeamListPresenterProvider = DoubleCheck.provider(TimesheetTeamWeekScreenModule_ProvideTimesheetsTeamListPresenterFactory.create(timesheetTeamWeekScreenModuleParam, fieldpulseComponent.provideTimesheetInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider, fieldpulseComponent.provideDefaultTeamInteractorProvider));
    }

    @Override
    public void inject(TeamWeekFragment fragment) {
      injectTeamWeekFragment(fragment);
    }

    /**
     * Injects the presenter and then the company from the root component.
     */
    private TeamWeekFragment injectTeamWeekFragment(TeamWeekFragment instance) {
      TeamWeekFragment_MembersInjector.injectPresenter(instance, provideTimesheetsTeamListPresenterProvider.get());
      TeamWeekFragment_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Screen component for the job template list; the activity it injects is named
   * ServiceTemplateListActivity and takes a ServiceTemplateListPresenter.
   */
  private static final class JobTemplateListScreenComponentImpl implements JobTemplateListScreenComponent {
    private Provider<ServiceTemplateListContract.ServiceTemplateListPresenter> provideJobTemplateListPresenterProvider;

    private final JobTemplateListScreenComponentImpl jobTemplateListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private JobTemplateListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        JobTemplateListScreenModule jobTemplateListScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;

      initialize(jobTemplateListScreenModuleParam);

    }

    /**
     * Memoized, so a single presenter backs the activity for the life of this component.
     */
    private void initialize(final JobTemplateListScreenModule jobTemplateListScreenModuleParam) {
      this.provideJobTemplateListPresenterProvider = DoubleCheck.provider(JobTemplateListScreenModule_ProvideJobTemplateListPresenterFactory.create(jobTemplateListScreenModuleParam, fieldpulseComponent.provideJobTemplateListInteractorProvider));
    }

    @Override
    public void inject(ServiceTemplateListActivity activity) {
      injectServiceTemplateListActivity(activity);
    }

    private ServiceTemplateListActivity injectServiceTemplateListActivity(
        ServiceTemplateListActivity instance) {
      ServiceTemplateListActivity_MembersInjector.injectPresenter(instance, provideJobTemplateListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Screen component for the timesheet overview fragment; its presenter is typed as
   * TimesheetsTeamListPresenter, the same contract type used by the team week screen.
   */
  private static final class TimesheetsOverviewScreenComponentImpl implements TimesheetsOverviewScreenComponent {
    private Provider<TimesheetListContract.TimesheetsTeamListPresenter> provideTimesheetsOverviewProvider;

    private final TimesheetsOverviewScreenComponentImpl timesheetsOverviewScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TimesheetsOverviewScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        TimesheetOverviewScreenModule timesheetOverviewScreenModuleParam) {
      // Assigned before initialize, which reads the timesheet list, user list and default-team
      // providers from the parent.
      this.fieldpulseComponent = fieldpulseComponent;

      initialize(timesheetOverviewScreenModuleParam);

    }

    /**
     * This uses the timesheet list interactor, while the team week screen uses the timesheet
     * interactor. The two screens therefore draw on different providers even though their
     * presenters share a contract type.
     */
    private void initialize(final TimesheetOverviewScreenModule timesheetOverviewScreenModuleParam) {
      this.provideTimesheetsOverviewProvider = DoubleCheck.provider(TimesheetOverviewScreenModule_ProvideTimesheetsOverviewFactory.create(timesheetOverviewScreenModuleParam, fieldpulseComponent.provideTimesheetListInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider, fieldpulseComponent.provideDefaultTeamInteractorProvider));
    }

    @Override
    public void inject(TimesheetOverviewFragment fragment) {
      injectTimesheetOverviewFragment(fragment);
    }

    private TimesheetOverviewFragment injectTimesheetOverviewFragment(
        TimesheetOverviewFragment instance) {
      TimesheetOverviewFragment_MembersInjector.injectPresenter(instance, provideTimesheetsOverviewProvider.get());
      return instance;
    }
  }

  /**
   * One subcomponent serves both timesheet fragments.
   */
  private static final class MyTimesheetsScreenComponentImpl implements MyTimesheetsScreenComponent {
    private final MyTimesheetsScreenComponentImpl myTimesheetsScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<TimesheetListContract.TimesheetsPresenter<TimesheetListContract.TimesheetListView>> provideTimesheetsPresenterProvider;

    private MyTimesheetsScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        MyTimesheetsScreenModule myTimesheetsScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(myTimesheetsScreenModuleParam);
    }

    private void initialize(final MyTimesheetsScreenModule myTimesheetsScreenModuleParam) {
      // The presenter is memoized per subcomponent, not per fragment. A week fragment and a day
      // fragment injected through the same instance share one presenter and, with it, any view or
      // state it holds.
      this.provideTimesheetsPresenterProvider = DoubleCheck.provider(MyTimesheetsScreenModule_ProvideTimesheetsPresenterFactory.create(myTimesheetsScreenModuleParam, fieldpulseComponent.provideTimesheetListInteractorProvider));
    }

    @Override
    public void inject(MyWeekFragment myWeekFragment) {
      injectMyWeekFragment(myWeekFragment);
    }

    @Override
    public void inject(MyDayFragment myDayFragment) {
      injectMyDayFragment(myDayFragment);
    }

    /**
     * Same wiring as injectMyDayFragment. Keep the two in step if either fragment gains a field.
     */
    private MyWeekFragment injectMyWeekFragment(MyWeekFragment instance) {
      MyWeekFragment_MembersInjector.injectPresenter(instance,provideTimesheetsPresenterProvider.get());
      MyWeekFragment_MembersInjector.injectCompany(instance,(Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }

    private MyDayFragment injectMyDayFragment(MyDayFragment instance) {
      MyDayFragment_MembersInjector.injectPresenter(instance,provideTimesheetsPresenterProvider.get());
      MyDayFragment_MembersInjector.injectCompany(instance,(Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * This is the only screen here that takes two modules. The updates module is kept in a field
   * because its presenter is built on demand rather than through a memoized provider.
   */
  private static final class InvoiceInfoScreenComponentImpl implements InvoiceInfoScreenComponent {
    private final InvoiceInfoScreenComponentImpl invoiceInfoScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final UpdatesScreenModule updatesScreenModule;

    private Provider<InvoiceContract.InvoiceInfoPresenter> provideInvoiceInfoPresenterProvider;

    private InvoiceInfoScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        InvoiceInfoScreenModule invoiceInfoScreenModuleParam, UpdatesScreenModule updatesScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      this.updatesScreenModule = updatesScreenModuleParam;
      // The updates module is stored before initialize, although initialize does not use it for
      // the invoice presenter.
      initialize(invoiceInfoScreenModuleParam, updatesScreenModuleParam);
    }

    /**
     * This is unscoped, so every call builds a new UpdatesPresenter from the parent's current
     * UpdatesInteractor. Two injections through the same subcomponent receive two different
     * updates presenters, while they share one invoice presenter.
     */
    private UpdatesPresenter updatesPresenter() {
      return UpdatesScreenModule_ProvideUpdatesPresenterFactory.provideUpdatesPresenter(updatesScreenModule, (UpdatesInteractor) fieldpulseComponent.provideUpdatesInteractorProvider.get());
    }

    private void initialize(final InvoiceInfoScreenModule invoiceInfoScreenModuleParam,
        final UpdatesScreenModule updatesScreenModuleParam) {
      // The company is passed as a provider rather than a value, so the presenter reads it when
      // the presenter is first built. That is not necessarily the same moment as fragment
      // injection.
      this.provideInvoiceInfoPresenterProvider = DoubleCheck.provider(InvoiceInfoScreenModule_ProvideInvoiceInfoPresenterFactory.create(invoiceInfoScreenModuleParam, fieldpulseComponent.provideInvoiceInteractorProvider, fieldpulseComponent.provideCompanyProvider, fieldpulseComponent.provideIntegrationInteractorProvider));
    }

    @Override
    public void inject(InvoiceInfoFragment invoiceInfoFragment) {
      injectInvoiceInfoFragment(invoiceInfoFragment);
    }

    /**
     * Four fields are set in order. Only the invoice presenter is memoized; the company and
     * permission manager are fetched from the parent on each call, and the updates presenter is
     * always new.
     */
    private InvoiceInfoFragment injectInvoiceInfoFragment(InvoiceInfoFragment instance) {
      InvoiceInfoFragment_MembersInjector.injectPresenter(instance,provideInvoiceInfoPresenterProvider.get());
      InvoiceInfoFragment_MembersInjector.injectCompany(instance,(Company) fieldpulseComponent.provideCompanyProvider.get());
      InvoiceInfoFragment_MembersInjector.injectPermissionManager(instance,(PermissionManager) fieldpulseComponent.providePermissionManagerProvider.get());
      InvoiceInfoFragment_MembersInjector.injectMActivityPresenter(instance,updatesPresenter());
      return instance;
    }
  }

  /**
   * Schedule Gantt screen binding. Unlike the timesheet screens, its fragment gets only a
   * presenter and no company.
   */
  private static final class ScheduleGanntScreenComponentImpl implements ScheduleGanntScreenComponent {
    private final ScheduleGanntScreenComponentImpl scheduleGanntScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<ScheduleJobListContract.ScheduleGanntPresenter> provideScheduleGanntPresenterProvider;

    private ScheduleGanntScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        ScheduleGanntScreenModule scheduleGanntScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(scheduleGanntScreenModuleParam);
    }

    private void initialize(final ScheduleGanntScreenModule scheduleGanntScreenModuleParam) {
      // The argument order must follow the factory's create signature: job list, then default
      // team, then user list. The timesheet Gantt screen passes user list before default team, so
      // the two orders are not interchangeable.
      this.provideScheduleGanntPresenterProvider = DoubleCheck.provider(ScheduleGanntScreenModule_ProvideScheduleGanntPresenterFactory.create(scheduleGanntScreenModuleParam, fieldpulseComponent.provideJobListInteractorProvider, fieldpulseComponent.provideDefaultTeamInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider));
    }

    @Override
    public void inject(ScheduleGanttFragment scheduleGanttFragment) {
      injectScheduleGanttFragment(scheduleGanttFragment);
    }

    private ScheduleGanttFragment injectScheduleGanttFragment(ScheduleGanttFragment instance) {
      ScheduleGanttFragment_MembersInjector.injectPresenter(instance,provideScheduleGanntPresenterProvider.get());
      return instance;
    }
  }

  /**
   * The job template module backs an activity named for service templates; the presenter type is
   * ServiceTemplatePresenter.
   */
  private static final class EditJobTemplateScreenComponentImpl implements EditJobTemplateScreenComponent {
    private final EditJobTemplateScreenComponentImpl editJobTemplateScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<ServiceTemplateContract.ServiceTemplatePresenter> provideJobTemplatePresenterProvider;

    private EditJobTemplateScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditJobTemplateScreenModule editJobTemplateScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(editJobTemplateScreenModuleParam);
    }

    private void initialize(final EditJobTemplateScreenModule editJobTemplateScreenModuleParam) {
      // Only the edit job template interactor is needed, so this screen never touches the parent's
      // company provider.
      this.provideJobTemplatePresenterProvider = DoubleCheck.provider(EditJobTemplateScreenModule_ProvideJobTemplatePresenterFactory.create(editJobTemplateScreenModuleParam, fieldpulseComponent.provideEditJobTemplateInteractorProvider));
    }

    @Override
    public void inject(EditServiceTemplateActivity editServiceTemplateActivity) {
      injectEditServiceTemplateActivity(editServiceTemplateActivity);
    }

    private EditServiceTemplateActivity injectEditServiceTemplateActivity(
        EditServiceTemplateActivity instance) {
      EditServiceTemplateActivity_MembersInjector.injectPresenter(instance,provideJobTemplatePresenterProvider.get());
      return instance;
    }
  }

  /**
   * The customer list binding uses the parent's provideCustomerListInteractor2Provider, not any
   * other customer interactor.
   */
  private static final class CustomerListScreenComponentImpl implements CustomerListScreenComponent {
    private final CustomerListScreenComponentImpl customerListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<CustomerGroupListContract.CustomerGroupListPresenter> provideCustomerListPresenterProvider;

    private CustomerListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        CustomerListScreenModule customerListScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(customerListScreenModuleParam);
    }

    private void initialize(final CustomerListScreenModule customerListScreenModuleParam) {
      this.provideCustomerListPresenterProvider = DoubleCheck.provider(CustomerListScreenModule_ProvideCustomerListPresenterFactory.create(customerListScreenModuleParam, fieldpulseComponent.provideCustomerListInteractor2Provider));
    }

    @Override
    public void inject(CustomerListFragment customerListFragment) {
      injectCustomerListFragment(customerListFragment);
    }

    private CustomerListFragment injectCustomerListFragment(CustomerListFragment instance) {
      CustomerListFragment_MembersInjector.injectPresenter(instance,provideCustomerListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Team timesheet Gantt screen. It shares provideTimesheetListInteractorProvider with the
   * personal timesheet and invoice item screens, so all three receive whatever that parent
   * provider yields.
   */
  private static final class TimesheetGanntScreenComponentImpl implements TimesheetGanntScreenComponent {
    private final TimesheetGanntScreenComponentImpl timesheetGanntScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<TimesheetListContract.TimesheetsTeamListPresenter> provideTimesheetPresenterProvider;

    private TimesheetGanntScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        TimesheetGanntScreenModule timesheetGanntScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(timesheetGanntScreenModuleParam);
    }

    private void initialize(final TimesheetGanntScreenModule timesheetGanntScreenModuleParam) {
      // The order here is timesheet list, user list, then default team, which must match this
      // factory's create parameters.
      this.provideTimesheetPresenterProvider = DoubleCheck.provider(TimesheetGanntScreenModule_ProvideTimesheetPresenterFactory.create(timesheetGanntScreenModuleParam, fieldpulseComponent.provideTimesheetListInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider, fieldpulseComponent.provideDefaultTeamInteractorProvider));
    }

    @Override
    public void inject(TimesheetGanttFragment timesheetGanttFragment) {
      injectTimesheetGanttFragment(timesheetGanttFragment);
    }

    private TimesheetGanttFragment injectTimesheetGanttFragment(TimesheetGanttFragment instance) {
      TimesheetGanttFragment_MembersInjector.injectPresenter(instance,provideTimesheetPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Team list screen binding, with a single interactor and a presenter parameterized by its view
   * type.
   */
  private static final class TeamListScreenComponentImpl implements TeamListScreenComponent {
    private final TeamListScreenComponentImpl teamListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<TeamListContract.TeamListPresenter<TeamListContract.TeamListView>> provideTeamListPresenterProvider;

    private TeamListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        TeamListScreenModule teamListScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(teamListScreenModuleParam);
    }

    private void initialize(final TeamListScreenModule teamListScreenModuleParam) {
      this.provideTeamListPresenterProvider = DoubleCheck.provider(TeamListScreenModule_ProvideTeamListPresenterFactory.create(teamListScreenModuleParam, fieldpulseComponent.provideTeamListInteractorProvider));
    }

    @Override
    public void inject(TeamListActivity teamListActivity) {
      injectTeamListActivity(teamListActivity);
    }

    private TeamListActivity injectTeamListActivity(TeamListActivity instance) {
      TeamListActivity_MembersInjector.injectPresenter(instance,provideTeamListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * This is bound to a view holder, not a screen. Every holder injected through one instance of
   * this subcomponent receives the same memoized presenter.
   */
  private static final class InvoiceHolderViewComponentImpl implements InvoiceHolderViewComponent {
    private final InvoiceHolderViewComponentImpl invoiceHolderViewComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<InvoiceItemViewContract.InvoiceItemPresenter> provideInvoiceItemPresenterProvider;

    private InvoiceHolderViewComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        InvoiceHolderViewModule invoiceHolderViewModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(invoiceHolderViewModuleParam);
    }

    private void initialize(final InvoiceHolderViewModule invoiceHolderViewModuleParam) {
      // This presenter has the widest set of inputs in this file: invoice, PDF generation, file
      // service and company. All four are passed as providers, so none is resolved until the first
      // get().
      this.provideInvoiceItemPresenterProvider = DoubleCheck.provider(InvoiceHolderViewModule_ProvideInvoiceItemPresenterFactory.create(invoiceHolderViewModuleParam, fieldpulseComponent.provideInvoiceInteractorProvider, fieldpulseComponent.provideGeneratePdfInteractorProvider, fieldpulseComponent.provideFileServiceProvider, fieldpulseComponent.provideCompanyProvider));
    }

    @Override
    public void inject(InvoicePdfListAdapterRefactored2.InvoiceViewHolderPdf invoiceViewHolderPdf) {
      injectInvoiceViewHolderPdf(invoiceViewHolderPdf);
    }

    /**
     * Only the invoice item presenter is set. The holder gets no company or permission manager
     * from this path.
     */
    private InvoicePdfListAdapterRefactored2.InvoiceViewHolderPdf injectInvoiceViewHolderPdf(
        InvoicePdfListAdapterRefactored2.InvoiceViewHolderPdf instance) {
      InvoicePdfListAdapterRefactored2_InvoiceViewHolderPdf_MembersInjector.injectInvoiceItemPresenter(instance,provideInvoiceItemPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Invoice item editing screen binding. It shares the Xero interactor provider with the item
   * template screen.
   */
  private static final class EditInvoiceItemScreenComponentImpl implements EditInvoiceItemScreenComponent {
    private final EditInvoiceItemScreenComponentImpl editInvoiceItemScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<EditInvoiceItemContract.EditInvoiceItemPresenter> provideEditInvoiceItemPresenterProvider;

    private EditInvoiceItemScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditInvoiceItemScreenModule editInvoiceItemScreenModuleParam) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(editInvoiceItemScreenModuleParam);
    }

    private void initialize(final EditInvoiceItemScreenModule editInvoiceItemScreenModuleParam) {
      // This takes the service interactor, the timesheet list interactor and the Xero interactor,
      // in that order.
      this.provideEditInvoiceItemPresenterProvider = DoubleCheck.provider(EditInvoiceItemScreenModule_ProvideEditInvoiceItemPresenterFactory.create(editInvoiceItemScreenModuleParam, fieldpulseComponent.provideServiceInteractorProvider, fieldpulseComponent.provideTimesheetListInteractorProvider, fieldpulseComponent.provideXeroInteractorProvider));
    }

    @Override
    public void inject(EditInvoiceItemActivity editInvoiceItemActivity) {
      injectEditInvoiceItemActivity(editInvoiceItemActivity);
    }

    private EditInvoiceItemActivity injectEditInvoiceItemActivity(EditInvoiceItemActivity instance) {
      // The presenter is injected first, then the company is fetched fresh from the parent,
      // mirroring the template editing screen.
      EditInvoiceItemActivity_MembersInjector.injectPresenter(instance,provideEditInvoiceItemPresenterProvider.get());
      EditInvoiceItemActivity_MembersInjector.injectCompany(instance,(Company) fieldpulseComponent.provideCompanyProvider.get());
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
    private final PaymentListScreenComponentImpl paymentListScreenComponentImpl = this;
  }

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

  /**
   * The class is static, so it holds no hidden outer-instance reference. The parent is passed in
   * explicitly and kept in fieldpulseComponent. The constructor is private, so only code inside
   * DaggerFieldpulseComponent can create one.
   */
  private static final class InvoiceSettingsScreenComponentImpl implements
      InvoiceSettingsScreenComponent {
    private Provider<InvoiceSettingsContract.InvoiceSettingsPresenter>
        provideInvoiceSettingsPresenterProvider;

    private final InvoiceSettingsScreenComponentImpl invoiceSettingsScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private InvoiceSettingsScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        InvoiceSettingsScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      // initialize must run after fieldpulseComponent is assigned, because it reads the parent's
      // provider fields. Reversing these two lines fails with a NullPointerException.
      initialize(module);
    }

    /**
     * This suppresses the unchecked warning on assigning the factory-built Provider to a generic
     * field. Type arguments are erased, so nothing checks them at runtime.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final InvoiceSettingsScreenModule module) {
      // DoubleCheck.provider memoizes its result. The first get() builds the presenter through the
      // module factory, and every later get() on this subcomponent returns that same object. A new
      // subcomponent instance builds a new presenter, so a presenter lives exactly as long as the
      // subcomponent that injected it.
      this.provideInvoiceSettingsPresenterProvider = DoubleCheck.provider(InvoiceSettingsScreenModule_ProvideInvoiceSettingsPresenterFactory.create(module, fieldpulseComponent.provideInvoiceSettingsInteractorProvider));
    }

    @Override
    public void inject(InvoiceSettingsActivity activity) {
      injectInvoiceSettingsActivity(activity);
    }

    private InvoiceSettingsActivity injectInvoiceSettingsActivity(InvoiceSettingsActivity instance) {
      // The cast narrows whatever provideCompanyProvider yields to Company. A binding of any other
      // type would throw ClassCastException here, at injection time rather than when the component
      // is built.
      InvoiceSettingsActivity_MembersInjector.injectCurrentCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      // The presenter is first built at this get(). A failure in the module's provide method, or
      // in the interactors it needs, surfaces here, after currentCompany has already been set.
      InvoiceSettingsActivity_MembersInjector.injectPresenter(instance, provideInvoiceSettingsPresenterProvider.get());
      return instance;
    }
  }

  private static final class SelectTeamScreenComponentImpl implements SelectTeamScreenComponent {
    private Provider<TeamListContract.TeamListPresenter<TeamListContract.SelectTeamListView>>
        provideSelectTeamPresenterProvider;

    private final SelectTeamScreenComponentImpl selectTeamScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private SelectTeamScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        SelectTeamScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectTeamScreenModule module) {
      // The factory captures the parent's Provider objects, not the values they produce. The
      // parent's provider fields must therefore already be set when this subcomponent is built.
      // The values themselves are fetched only on the presenter's first get().
      this.provideSelectTeamPresenterProvider = DoubleCheck.provider(SelectTeamScreenModule_ProvideSelectTeamPresenterFactory.create(module, fieldpulseComponent.providesUserProvider, fieldpulseComponent.provideDefaultTeamInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider));
    }

    @Override
    public void inject(SelectTeamActivity activity) {
      injectSelectTeamActivity(activity);
    }

    private SelectTeamActivity injectSelectTeamActivity(SelectTeamActivity instance) {
      // Only the team list presenter is injected on this screen. Unlike most screens here, it
      // receives no Company from the parent.
      SelectTeamActivity_MembersInjector.injectTeamListPresenter(instance, provideSelectTeamPresenterProvider.get());
      return instance;
    }
  }

  private static final class UserAccountsScreenComponentImpl implements UserAccountsScreenComponent {
    private Provider<UserListContract.UserListPresenter> provideUserAccountPresenterProvider;

    private final UserAccountsScreenComponentImpl userAccountsScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private UserAccountsScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        UserAccountsScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserAccountsScreenModule module) {
      // This single memoized provider backs both inject overloads of this subcomponent. Its first
      // caller triggers construction of the shared presenter.
      this.provideUserAccountPresenterProvider = DoubleCheck.provider(UserAccountsScreenModule_ProvideUserAccountPresenterFactory.create(module, fieldpulseComponent.provideUserListInteractorProvider, fieldpulseComponent.provideJobListInteractorProvider));
    }

    @Override
    public void inject(UserAccountsActivity activity) {
      injectUserAccountsActivity(activity);
    }

    @Override
    public void inject(SelectTeamMembersActivity activity) {
      injectSelectTeamMembersActivity(activity);
    }

    private UserAccountsActivity injectUserAccountsActivity(UserAccountsActivity instance) {
      UserAccountsActivity_MembersInjector.injectPresenter(instance, provideUserAccountPresenterProvider.get());
      return instance;
    }

    private SelectTeamMembersActivity injectSelectTeamMembersActivity(
        SelectTeamMembersActivity instance) {
      // This screen receives the same provider as UserAccountsActivity. If one subcomponent
      // instance injects both activities, they share a single UserListPresenter object. Build a
      // separate subcomponent for each screen if the two must not share presenter state.
      SelectTeamMembersActivity_MembersInjector.injectPresenter(instance, provideUserAccountPresenterProvider.get());
      return instance;
    }
  }

  private static final class NotificationScreenComponentImpl implements NotificationScreenComponent {
    private Provider<EditMemberContract.EditMemberPresenter> provideEditMemberPresenterProvider;

    private Provider<NotificationsSchedulingJobListContract.NotificationsScheduleJobListPresenter>
        provideJobListPresenterProvider;

    private final NotificationScreenComponentImpl notificationScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private NotificationScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        NotificationSettingsScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationSettingsScreenModule module) {
      // This subcomponent holds two independently memoized providers, so it keeps one edit-member
      // presenter and one schedule presenter. Both are injected into the same activity below.
      this.provideEditMemberPresenterProvider = DoubleCheck.provider(NotificationSettingsScreenModule_ProvideEditMemberPresenterFactory.create(module, fieldpulseComponent.provideEditUserInteractorProvider, fieldpulseComponent.provideDefaultTeamInteractorProvider));
      // This job list presenter uses provideJobListInteractor2Provider. That is a separate parent
      // binding from provideJobListInteractorProvider, which the user-account and member-list
      // screens use. Swapping the two changes which interactor this screen talks to.
      this.provideJobListPresenterProvider = DoubleCheck.provider(NotificationSettingsScreenModule_ProvideJobListPresenterFactory.create(module, fieldpulseComponent.providesUserProvider, fieldpulseComponent.provideJobListInteractor2Provider));
    }

    @Override
    public void inject(NotificationSettingsActivity activity) {
      injectNotificationSettingsActivity(activity);
    }

    private NotificationSettingsActivity injectNotificationSettingsActivity(
        NotificationSettingsActivity instance) {
      NotificationSettingsActivity_MembersInjector.injectEditUserPresenter(instance, provideEditMemberPresenterProvider.get());
      NotificationSettingsActivity_MembersInjector.injectSchedulePresenter(instance, provideJobListPresenterProvider.get());
      return instance;
    }
  }

  private static final class FilterTaskScreenComponentImpl implements FilterTaskScreenComponent {
    private Provider<GlobalTaskListContract.FilterTaskListPresenter> provideFilterPresenterProvider;

    private final FilterTaskScreenComponentImpl filterTaskScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private FilterTaskScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        FilterTaskScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FilterTaskScreenModule module) {
      // The filter presenter depends only on the global task list interactor provider from the
      // parent.
      this.provideFilterPresenterProvider = DoubleCheck.provider(FilterTaskScreenModule_ProvideFilterPresenterFactory.create(module, fieldpulseComponent.provideGlobalTaskListInteractorProvider));
    }

    @Override
    public void inject(FilterActivity activity) {
      injectFilterActivity(activity);
    }

    private FilterActivity injectFilterActivity(FilterActivity instance) {
      // The presenter is injected before the company here, the reverse of InvoiceSettingsActivity.
      // If building the presenter throws, the company field is never assigned. The order matters
      // only in that case.
      FilterActivity_MembersInjector.injectPresenter(instance, provideFilterPresenterProvider.get());
      FilterActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class EditTaskScreenComponentImpl implements EditTaskScreenComponent {
    private Provider<TaskContract.EditTaskPresenter> provideEditTaskPresenterProvider;

    private final EditTaskScreenComponentImpl editTaskScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditTaskScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditTaskScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditTaskScreenModule module) {
      // The edit task presenter takes the task interactor and the user list interactor. The
      // activity then receives this presenter and the parent's Company at injection.
      this.provideEditTaskPresenterProvider = DoubleCheck.provider(EditTaskScreenModule_ProvideEditTaskPresenterFactory.create(module, fieldpulseComponent.provideEditTaskInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider));
    }

    @Override
    public void inject(EditTaskActivity activity) {
      injectEditTaskActivity(activity);
    }

    private EditTaskActivity injectEditTaskActivity(EditTaskActivity instance) {
      EditTaskActivity_MembersInjector.injectTaskPresenter(instance, provideEditTaskPresenterProvider.get());
      EditTaskActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class EditProjectScreenComponentImpl implements EditProjectScreenComponent {
    private Provider<ProjectContract.EditProjectPresenter> provideProjectPresenterProvider;

    private final EditProjectScreenComponentImpl editProjectScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditProjectScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditProjectScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditProjectScreenModule module) {
      // The project presenter is built from the project and custom field interactors. The project
      // interactor provider is also passed to the edit invoice presenter.
      this.provideProjectPresenterProvider = DoubleCheck.provider(EditProjectScreenModule_ProvideProjectPresenterFactory.create(module, fieldpulseComponent.provideProjectInteractorProvider, fieldpulseComponent.provideCustomFieldInteractorProvider));
    }

    @Override
    public void inject(EditProjectActivity activity) {
      injectEditProjectActivity(activity);
    }

    private EditProjectActivity injectEditProjectActivity(EditProjectActivity instance) {
      EditProjectActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      EditProjectActivity_MembersInjector.injectProjectPresenter(instance, provideProjectPresenterProvider.get());
      return instance;
    }
  }

  private static final class EditInvoiceScreenComponentImpl implements EditInvoiceScreenComponent {
    private Provider<EditInvoiceContract.EditInvoicePresenter> provideEditInvoicePresenterProvider;

    private final EditInvoiceScreenComponentImpl editInvoiceScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditInvoiceScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditInvoiceScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditInvoiceScreenModule module) {
      // This presenter receives the company Provider itself rather than a Company, so it can
      // resolve the company at a later time. The activity below instead receives a value resolved
      // from the same provider at injection time.
      this.provideEditInvoicePresenterProvider = DoubleCheck.provider(EditInvoiceScreenModule_ProvideEditInvoicePresenterFactory.create(module, fieldpulseComponent.provideInvoiceInteractorProvider, fieldpulseComponent.provideProjectInteractorProvider, fieldpulseComponent.provideReeceItemsInteractorProvider, fieldpulseComponent.provideCompanyProvider));
    }

    @Override
    public void inject(EditInvoiceActivity activity) {
      injectEditInvoiceActivity(activity);
    }

    private EditInvoiceActivity injectEditInvoiceActivity(EditInvoiceActivity instance) {
      EditInvoiceActivity_MembersInjector.injectPresenter(instance, provideEditInvoicePresenterProvider.get());
      EditInvoiceActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class CardPointePaymentScreenComponentImpl implements CardPointePaymentScreenComponent {
    private Provider<PaymentPresenter> providePaymentPresenterProvider;

    private final CardPointePaymentScreenComponentImpl cardPointePaymentScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CardPointePaymentScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        CardPointePaymentModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CardPointePaymentModule module) {
      // The payment presenter depends only on the parent's payment interactor provider.
      // EditPaymentScreenComponentImpl reads the same parent provider as one of its three inputs.
      this.providePaymentPresenterProvider = DoubleCheck.provider(CardPointePaymentModule_ProvidePaymentPresenterFactory.create(module, fieldpulseComponent.providePaymentInteractorProvider));
    }

    @Override
    public void inject(CardPointePaymentActivity activity) {
      injectCardPointePaymentActivity(activity);
    }

    private CardPointePaymentActivity injectCardPointePaymentActivity(
        CardPointePaymentActivity instance) {
      CardPointePaymentActivity_MembersInjector.injectPresenter(instance, providePaymentPresenterProvider.get());
      CardPointePaymentActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class EditPaymentScreenComponentImpl implements EditPaymentScreenComponent {
    private Provider<PaymentContract.EditPaymentScreenPresenter> provideEditPaymentPresenterProvider;

    private final EditPaymentScreenComponentImpl editPaymentScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditPaymentScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        EditPaymentScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditPaymentScreenModule module) {
      // This provider combines three parent providers: invoice, payment and triggers interactors.
      // The order of the factory arguments must match the parameter order of the module's provide
      // method.
      this.provideEditPaymentPresenterProvider = DoubleCheck.provider(EditPaymentScreenModule_ProvideEditPaymentPresenterFactory.create(module, fieldpulseComponent.provideInvoiceInteractorProvider, fieldpulseComponent.providePaymentInteractorProvider, fieldpulseComponent.provideTriggersInteractorProvider));
    }

    @Override
    public void inject(EditPaymentActivity activity) {
      injectEditPaymentActivity(activity);
    }

    private EditPaymentActivity injectEditPaymentActivity(EditPaymentActivity instance) {
      EditPaymentActivity_MembersInjector.injectPresenter(instance, provideEditPaymentPresenterProvider.get());
      EditPaymentActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  private static final class MemberListScreenComponentImpl implements MemberListScreenComponent {
    private Provider<MemberTeamListContract.MemberTeamListPresenter>
        provideMemberListPresenterProvider;

    private final MemberListScreenComponentImpl memberListScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private MemberListScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        MemberListScreenModule module) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MemberListScreenModule module) {
      // The member list presenter draws on three parent providers: default team, user list and job
      // list. It uses the first job list binding, not provideJobListInteractor2Provider.
      this.provideMemberListPresenterProvider = DoubleCheck.provider(MemberListScreenModule_ProvideMemberListPresenterFactory.create(module, fieldpulseComponent.provideDefaultTeamInteractorProvider, fieldpulseComponent.provideUserListInteractorProvider, fieldpulseComponent.provideJobListInteractorProvider));
    }

    @Override
    public void inject(MemberListFragment fragment) {
      injectMemberListFragment(fragment);
    }

    /**
     * The target here is a fragment rather than an activity. Reusing one subcomponent instance
     * across several fragment instances hands each of them the same presenter.
     */
    private MemberListFragment injectMemberListFragment(MemberListFragment instance) {
      MemberListFragment_MembersInjector.injectPresenter(instance, provideMemberListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Component for the schedule group screen. It holds one statuses presenter per component
   * instance, built from the parent's user and job-list interactor providers.
   */
  private static final class ScheduleGroupScreenComponentImpl implements ScheduleGroupScreenComponent {
    private Provider<ScheduleJobListContract.ScheduleStatusesPresenter>
        provideScheduleGroupScreenPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final ScheduleGroupScreenComponentImpl scheduleGroupScreenComponentImpl;

    private ScheduleGroupScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponent, ScheduleGroupScreenModule module) {
      this.scheduleGroupScreenComponentImpl = this;
      // This must be assigned before initialize runs, because initialize reads the parent's
      // provider fields through it and would hit a null reference otherwise.
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScheduleGroupScreenModule module) {
      // DoubleCheck makes the first get() build the presenter and every later get() on this
      // component return that same object. The parent's provider fields are read here, once, so
      // they must already be set on the parent when this component is built.
      this.provideScheduleGroupScreenPresenterProvider =
          DoubleCheck.provider(
              ScheduleGroupScreenModule_ProvideScheduleGroupScreenPresenterFactory.create(
                  module,
                  fieldpulseComponent.providesUserProvider,
                  fieldpulseComponent.provideJobListInteractorProvider));
    }

    @Override
    public void inject(ScheduleCardGroupFragment scheduleCardGroupFragment) {
      injectScheduleCardGroupFragment(scheduleCardGroupFragment);
    }

    /**
     * Injecting two fragments, or the same fragment twice, through one component instance gives
     * both the same presenter. A new component instance gives a new presenter. The argument is
     * returned unchanged after its field is set.
     */
    private ScheduleCardGroupFragment injectScheduleCardGroupFragment(
        ScheduleCardGroupFragment instance) {
      ScheduleCardGroupFragment_MembersInjector.injectStatusesPresenter(
          instance, provideScheduleGroupScreenPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Component for the schedule day screen. It takes the same user and job-list interactor inputs
   * as the group and map screens, but keeps its own cache, so its presenter is never the object
   * held by those components.
   */
  private static final class ScheduleDayScreenComponentImpl implements ScheduleDayScreenComponent {
    private Provider<ScheduleJobListContract.ScheduleJobListPresenter<ScheduleJobListContract.ScheduleJobListView>> provideScheduleDayPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final ScheduleDayScreenComponentImpl scheduleDayScreenComponentImpl;

    private ScheduleDayScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponent, ScheduleDayScreenModule module) {
      this.scheduleDayScreenComponentImpl = this;
      // Assigned before initialize for the same reason as in the other screen components:
      // initialize reads parent providers through this field.
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScheduleDayScreenModule module) {
      // Cached per component instance. Every day-view fragment injected through this instance
      // shares one presenter.
      this.provideScheduleDayPresenterProvider =
          DoubleCheck.provider(
              ScheduleDayScreenModule_ProvideScheduleDayPresenterFactory.create(
                  module,
                  fieldpulseComponent.providesUserProvider,
                  fieldpulseComponent.provideJobListInteractorProvider));
    }

    @Override
    public void inject(ScheduleDayViewFragment scheduleDayViewFragment) {
      injectScheduleDayViewFragment(scheduleDayViewFragment);
    }

    private ScheduleDayViewFragment injectScheduleDayViewFragment(
        ScheduleDayViewFragment instance) {
      ScheduleDayViewFragment_MembersInjector.injectPresenter(
          instance, provideScheduleDayPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Component for the schedule map screen. It holds one cached map presenter per instance, fed by
   * the parent's user and job-list interactor providers.
   */
  private static final class ScheduleMapScreenComponentImpl implements ScheduleMapScreenComponent {
    private Provider<ScheduleJobListContract.ScheduleJobListMapPresenter> provideScheduleMapPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final ScheduleMapScreenComponentImpl scheduleMapScreenComponentImpl;

    private ScheduleMapScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponent, ScheduleMapScreenModule module) {
      this.scheduleMapScreenComponentImpl = this;
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScheduleMapScreenModule module) {
      this.provideScheduleMapPresenterProvider =
          DoubleCheck.provider(
              ScheduleMapScreenModule_ProvideScheduleMapPresenterFactory.create(
                  module,
                  fieldpulseComponent.providesUserProvider,
                  fieldpulseComponent.provideJobListInteractorProvider));
    }

    @Override
    public void inject(ScheduleMapFragment scheduleMapFragment) {
      injectScheduleMapFragment(scheduleMapFragment);
    }

    /**
     * Repeated injection through one instance reuses the cached map presenter.
     */
    private ScheduleMapFragment injectScheduleMapFragment(ScheduleMapFragment instance) {
      ScheduleMapFragment_MembersInjector.injectPresenter(
          instance, provideScheduleMapPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Component for the task info screen. It caches two presenters independently of each other, one
   * for the task and one for its updates.
   */
  private static final class TaskInfoScreenComponentImpl implements TaskInfoScreenComponent {
    private Provider<TaskContract.TaskPresenter> provideTaskPresenterProvider;

    private Provider<UpdatesPresenter> provideUpdatesPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final TaskInfoScreenComponentImpl taskInfoScreenComponentImpl;

    private TaskInfoScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponent, TaskInfoScreenModule module) {
      this.taskInfoScreenComponentImpl = this;
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TaskInfoScreenModule module) {
      // The task presenter depends on both the task interactor and the user-list interactor. It is
      // created on the first get() and reused after that.
      this.provideTaskPresenterProvider =
          DoubleCheck.provider(
              TaskInfoScreenModule_ProvideTaskPresenterFactory.create(
                  module,
                  fieldpulseComponent.provideTaskInteractorProvider,
                  fieldpulseComponent.provideUserListInteractorProvider));
      // This uses the same parent updates-interactor provider as the project info screen. The
      // presenter itself is cached separately here, so the two screens never hold the same updates
      // presenter.
      this.provideUpdatesPresenterProvider =
          DoubleCheck.provider(
              TaskInfoScreenModule_ProvideUpdatesPresenterFactory.create(
                  module, fieldpulseComponent.provideUpdatesInteractorProvider));
    }

    @Override
    public void inject(TaskInfoFragmentRefactored taskInfoFragmentRefactored) {
      injectTaskInfoFragmentRefactored(taskInfoFragmentRefactored);
    }

    /**
     * Fields are set in this order: task presenter, updates presenter, company. The company is
     * fetched from the parent provider on every injection, so whether repeated calls get the same
     * object depends on that provider, not on this component.
     */
    private TaskInfoFragmentRefactored injectTaskInfoFragmentRefactored(
        TaskInfoFragmentRefactored instance) {
      TaskInfoFragmentRefactored_MembersInjector.injectTaskPresenter(
          instance, provideTaskPresenterProvider.get());
      TaskInfoFragmentRefactored_MembersInjector.injectUpdatesPresenter(
          instance, provideUpdatesPresenterProvider.get());
      TaskInfoFragmentRefactored_MembersInjector.injectCompany(
          instance, fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Component for the global task list screen. It holds one cached list presenter per instance.
   */
  private static final class GlobalTaskListScreenComponentImpl implements GlobalTaskListScreenComponent {
    private Provider<GlobalTaskListContract.TaskListPresenter> provideGlobalTaskListPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final GlobalTaskListScreenComponentImpl globalTaskListScreenComponentImpl;

    private GlobalTaskListScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponent, GlobalTaskListScreenModule module) {
      this.globalTaskListScreenComponentImpl = this;
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GlobalTaskListScreenModule module) {
      // The only input besides the module is the parent's global task-list interactor provider.
      this.provideGlobalTaskListPresenterProvider =
          DoubleCheck.provider(
              GlobalTaskListScreenModule_ProvideGlobalTaskListPresenterFactory.create(
                  module, fieldpulseComponent.provideGlobalTaskListInteractorProvider));
    }

    @Override
    public void inject(
        GlobalTaskListFragmentRefactored globalTaskListFragmentRefactored) {
      injectGlobalTaskListFragmentRefactored(globalTaskListFragmentRefactored);
    }

    /**
     * Sets the presenter and then the company. The presenter is shared across injections through
     * this instance, while the company is fetched fresh from the parent provider each time.
     */
    private GlobalTaskListFragmentRefactored injectGlobalTaskListFragmentRefactored(
        GlobalTaskListFragmentRefactored instance) {
      GlobalTaskListFragmentRefactored_MembersInjector.injectPresenter(
          instance, provideGlobalTaskListPresenterProvider.get());
      GlobalTaskListFragmentRefactored_MembersInjector.injectCompany(
          instance, fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Component for the project list screen. It holds one cached list presenter per instance.
   */
  private static final class ProjectListScreenComponentImpl implements ProjectListScreenComponent {
    private Provider<ProjectListContract.ProjectListPresenter> provideProjectListPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final ProjectListScreenComponentImpl projectListScreenComponentImpl;

    private ProjectListScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponent, ProjectListScreenModule module) {
      this.projectListScreenComponentImpl = this;
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProjectListScreenModule module) {
      this.provideProjectListPresenterProvider =
          DoubleCheck.provider(
              ProjectListScreenModule_ProvideProjectListPresenterFactory.create(
                  module, fieldpulseComponent.provideProjectListInteractorProvider));
    }

    @Override
    public void inject(ProjectListFragment projectListFragment) {
      injectProjectListFragment(projectListFragment);
    }

    /**
     * Only the presenter is injected here. Unlike the project info screen, this fragment gets no
     * company.
     */
    private ProjectListFragment injectProjectListFragment(ProjectListFragment instance) {
      ProjectListFragment_MembersInjector.injectMPresenter(
          instance, provideProjectListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Component for the project info screen. Like the task info screen, it caches an entity
   * presenter and an updates presenter separately.
   */
  private static final class ProjectInfoScreenComponentImpl implements ProjectInfoScreenComponent {
    private Provider<ProjectContract.ProjectPresenter> provideProjectInfoPresenterProvider;

    private Provider<UpdatesPresenter> provideProjectUpdatesPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final ProjectInfoScreenComponentImpl projectInfoScreenComponentImpl;

    private ProjectInfoScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponent, ProjectInfoScreenModule module) {
      this.projectInfoScreenComponentImpl = this;
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProjectInfoScreenModule module) {
      // The project presenter needs both the project interactor and the custom-field interactor
      // from the parent.
      this.provideProjectInfoPresenterProvider =
          DoubleCheck.provider(
              ProjectInfoScreenModule_ProvideProjectInfoPresenterFactory.create(
                  module,
                  fieldpulseComponent.provideProjectInteractorProvider,
                  fieldpulseComponent.provideCustomFieldInteractorProvider));
      // This is built from the same updates interactor as the task info screen, but has its own
      // cache.
      this.provideProjectUpdatesPresenterProvider =
          DoubleCheck.provider(
              ProjectInfoScreenModule_ProvideProjectUpdatesPresenterFactory.create(
                  module, fieldpulseComponent.provideUpdatesInteractorProvider));
    }

    @Override
    public void inject(ProjectInfoFragment projectInfoFragment) {
      injectProjectInfoFragment(projectInfoFragment);
    }

    /**
     * Order: project presenter, updates presenter, company. Both presenters come from this
     * instance's caches.
     */
    private ProjectInfoFragment injectProjectInfoFragment(ProjectInfoFragment instance) {
      ProjectInfoFragment_MembersInjector.injectPresenter(
          instance, provideProjectInfoPresenterProvider.get());
      ProjectInfoFragment_MembersInjector.injectUpdatesPresenter(
          instance, provideProjectUpdatesPresenterProvider.get());
      ProjectInfoFragment_MembersInjector.injectCompany(
          instance, fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Component that serves two targets, the member detail activity and the administration fragment.
   * Both read the same cached subscription presenter provider.
   */
  private static final class SubscriptionScreenComponentImpl implements SubscriptionScreenComponent {
    private Provider<SubscriptionContract.SubscriptionPresenter> provideSubscriptionPresenterProvider;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private final SubscriptionScreenComponentImpl subscriptionScreenComponentImpl;

    private SubscriptionScreenComponentImpl(
        DaggerFieldpulseComponent fieldpulseComponent, SubscriptionScreenModule module) {
      this.subscriptionScreenComponentImpl = this;
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubscriptionScreenModule module) {
      // There is one subscription presenter per component instance. If both targets are injected
      // through the same instance, they receive the same presenter object.
      this.provideSubscriptionPresenterProvider =
          DoubleCheck.provider(
              SubscriptionScreenModule_ProvideSubscriptionPresenterFactory.create(
                  module, fieldpulseComponent.provideSubscriptionServiceProvider));
    }

    @Override
    public void inject(
        MemberDetailActivityRefactored memberDetailActivityRefactored) {
      injectMemberDetailActivityRefactored(memberDetailActivityRefactored);
    }

    @Override
    public void inject(AdministrationFragment administrationFragment) {
      injectAdministrationFragment(administrationFragment);
    }

    /**
     * Sets the subscription presenter and then the company. The presenter comes from this
     * component's cache and the company from the parent provider.
     */
    private MemberDetailActivityRefactored injectMemberDetailActivityRefactored(
        MemberDetailActivityRefactored instance) {
      MemberDetailActivityRefactored_MembersInjector.injectSubscriptionPresenter(
          instance, provideSubscriptionPresenterProvider.get());
      MemberDetailActivityRefactored_MembersInjector.injectCompany(
          instance, fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }

    /**
     * Same two fields in the same order as the member detail activity, drawn from the same cached
     * presenter provider.
     */
    private AdministrationFragment injectAdministrationFragment(
        AdministrationFragment instance) {
      AdministrationFragment_MembersInjector.injectSubscriptionPresenter(
          instance, provideSubscriptionPresenterProvider.get());
      AdministrationFragment_MembersInjector.injectCompany(
          instance, fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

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
   * Component for the custom form container screen. It owns the three presenters
   * CustomFormActivity needs and borrows interactors and the company from the parent.
   */
  private static final class CustomFormContainerComponentImpl implements CustomFormContainerComponent {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<PdfContract.GeneratePdfPresenter> provideGeneratePdfPresenterProvider;

    private Provider<FileContract.FilePresenter> provideFilePresenterProvider;

    private Provider<CustomFormPresenter> provideCustomFormPresenterProvider;

    /**
     * initialize must run inside the constructor. The three provider fields stay null until then,
     * and inject would throw NullPointerException on them.
     */
    private CustomFormContainerComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        CustomFormContainerScreenModule customFormContainerScreenModule) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(customFormContainerScreenModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CustomFormContainerScreenModule customFormContainerScreenModule) {
      // DoubleCheck memoizes the factory with double-checked locking, so every get() on this
      // component returns one PDF presenter, even on concurrent first calls. A second
      // CustomFormContainerComponentImpl gets its own. The parent's interactor provider is passed
      // unresolved, so the interactor is fetched only when the presenter is first created.
      this.provideGeneratePdfPresenterProvider = DoubleCheck.provider(CustomFormContainerScreenModule_ProvideGeneratePdfPresenterFactory.create(customFormContainerScreenModule, fieldpulseComponent.provideGeneratePdfInteractorProvider));
      this.provideFilePresenterProvider = DoubleCheck.provider(CustomFormContainerScreenModule_ProvideFilePresenterFactory.create(customFormContainerScreenModule, fieldpulseComponent.provideFileServiceProvider));
      this.provideCustomFormPresenterProvider = DoubleCheck.provider(CustomFormContainerScreenModule_ProvideCustomFormPresenterFactory.create(customFormContainerScreenModule, fieldpulseComponent.provideCustomFormInteractorProvider));
    }

    @Override
    public void inject(CustomFormActivity customFormActivity) {
      injectCustomFormActivity(customFormActivity);
    }

    /**
     * Each get() builds its presenter on the first call, so the order of these calls is the order
     * in which presenters are created. Injecting a second activity through the same component
     * hands it the same presenter instances.
     */
    private CustomFormActivity injectCustomFormActivity(CustomFormActivity instance) {
      CustomFormActivity_MembersInjector.injectPdfPresenter(instance, provideGeneratePdfPresenterProvider.get());
      CustomFormActivity_MembersInjector.injectFilePresenter(instance, provideFilePresenterProvider.get());
      // Company is read from the parent's provider on every injection. This class holds no field
      // for it.
      CustomFormActivity_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      CustomFormActivity_MembersInjector.injectCustomFormPresenter(instance, provideCustomFormPresenterProvider.get());
      return instance;
    }

    private final CustomFormContainerComponentImpl customFormContainerComponentImpl = this;
  }

  /**
   * Component for the custom form info fragment. Presenters are memoized per instance as in the
   * container screen. The form presenter here comes from a different module method on the same
   * custom form interactor.
   */
  private static final class CustomFormInfoScreenComponentImpl implements CustomFormInfoScreenComponent {
    private final CustomFormInfoScreenComponentImpl customFormInfoScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<CustomFormPresenter> provideCustomFormInfoPresenterProvider;

    private Provider<UpdatesPresenter> provideUpdatesPresenterProvider;

    private CustomFormInfoScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        CustomFormInfoScreenModule customFormInfoScreenModule) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(customFormInfoScreenModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CustomFormInfoScreenModule customFormInfoScreenModule) {
      this.provideCustomFormInfoPresenterProvider = DoubleCheck.provider(CustomFormInfoScreenModule_ProvideCustomFormInfoPresenterFactory.create(customFormInfoScreenModule, fieldpulseComponent.provideCustomFormInteractorProvider));
      this.provideUpdatesPresenterProvider = DoubleCheck.provider(CustomFormInfoScreenModule_ProvideUpdatesPresenterFactory.create(customFormInfoScreenModule, fieldpulseComponent.provideUpdatesInteractorProvider));
    }

    @Override
    public void inject(CustomFormInfoFragment customFormInfoFragment) {
      injectCustomFormInfoFragment(customFormInfoFragment);
    }

    private CustomFormInfoFragment injectCustomFormInfoFragment(CustomFormInfoFragment instance) {
      // The form presenter is created on the first injection and reused for any later fragment
      // injected through this component.
      CustomFormInfoFragment_MembersInjector.injectMCustomFormPresenter(instance, provideCustomFormInfoPresenterProvider.get());
      CustomFormInfoFragment_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      CustomFormInfoFragment_MembersInjector.injectMUpdatesPresenter(instance, provideUpdatesPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Component for the job info fragment. Both presenters are created at most once per instance of
   * this class.
   */
  private static final class JobInfoScreenComponentImpl implements JobInfoScreenComponent {
    private final JobInfoScreenComponentImpl jobInfoScreenComponentImpl = this;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Provider<JobInfoPresenter> provideJobInfoScreenPresenterProvider;

    private Provider<UpdatesPresenter> provideUpdatesPresenterProvider;

    private JobInfoScreenComponentImpl(DaggerFieldpulseComponent fieldpulseComponent,
        JobInfoScreenModule jobInfoScreenModule) {
      this.fieldpulseComponent = fieldpulseComponent;
      initialize(jobInfoScreenModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final JobInfoScreenModule jobInfoScreenModule) {
      // Neither factory takes the other's provider, so the order of these two assignments has no
      // effect, although it differs from the field order.
      this.provideUpdatesPresenterProvider = DoubleCheck.provider(JobInfoScreenModule_ProvideUpdatesPresenterFactory.create(jobInfoScreenModule, fieldpulseComponent.provideUpdatesInteractorProvider));
      // Six parent providers go in unresolved. User, interactors and preferences are looked up
      // only when the presenter is first created, and that presenter is then kept for this
      // component's lifetime.
      this.provideJobInfoScreenPresenterProvider = DoubleCheck.provider(JobInfoScreenModule_ProvideJobInfoScreenPresenterFactory.create(jobInfoScreenModule, fieldpulseComponent.providesUserProvider, fieldpulseComponent.provideServiceInteractorProvider, fieldpulseComponent.provideTriggersInteractorProvider, fieldpulseComponent.provideEditJobInteractorProvider, fieldpulseComponent.provideTagsInteractorProvider, fieldpulseComponent.providePreferencesUtilsProvider));
    }

    @Override
    public void inject(JobInfoFragment jobInfoFragment) {
      injectJobInfoFragment(jobInfoFragment);
    }

    private JobInfoFragment injectJobInfoFragment(JobInfoFragment instance) {
      JobInfoFragment_MembersInjector.injectPermissionManager(instance, (PermissionManager) fieldpulseComponent.providePermissionManagerProvider.get());
      // The fragment gets its user from the same parent provider that also feeds the job info
      // presenter factory.
      JobInfoFragment_MembersInjector.injectUser(instance, (User) fieldpulseComponent.providesUserProvider.get());
      JobInfoFragment_MembersInjector.injectMActivityPresenter(instance, provideUpdatesPresenterProvider.get());
      JobInfoFragment_MembersInjector.injectMServicePresenter(instance, provideJobInfoScreenPresenterProvider.get());
      JobInfoFragment_MembersInjector.injectCompany(instance, (Company) fieldpulseComponent.provideCompanyProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the edit order screen. Setters reject null at once with NullPointerException, and
   * build() needs both the module and the activity. Calling build() twice returns two components
   * that share the same module and activity.
   */
  private static final class EditOrderScreenComponentBuilder implements EditOrderScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditOrderScreenModule editOrderScreenModule;

    private FragmentActivity withActivity;

    private EditOrderScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditOrderScreenComponentBuilder withModule(EditOrderScreenModule editOrderScreenModule) {
      // Calling withModule again replaces the module; only the last one reaches build().
      this.editOrderScreenModule = Preconditions.checkNotNull(editOrderScreenModule);
      return this;
    }

    @Override
    public EditOrderScreenComponentBuilder withActivity(FragmentActivity activity) {
      this.withActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public EditOrderScreenComponent build() {
      // Requirements are checked in this order. If neither setter was called, the
      // IllegalStateException names FragmentActivity, not the module.
      // OrderInfoScreenComponentBuilder checks in the opposite order.
      Preconditions.checkBuilderRequirement(withActivity, FragmentActivity.class);
      Preconditions.checkBuilderRequirement(editOrderScreenModule, EditOrderScreenModule.class);
      return new EditOrderScreenComponentImpl(fieldpulseComponent, editOrderScreenModule, withActivity);
    }
  }

  private static final class OrderListScreenComponentBuilder implements OrderListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private Fragment withFragment;

    private OrderListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public OrderListScreenComponentBuilder withFragment(Fragment fragment) {
      this.withFragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public OrderListScreenComponent build() {
      Preconditions.checkBuilderRequirement(withFragment, Fragment.class);
      // The module is created here and cannot be supplied by the caller, so each built component
      // gets a fresh OrderListScreenModule. Only the fragment is required.
      return new OrderListScreenComponentImpl(fieldpulseComponent, new OrderListScreenModule(), withFragment);
    }
  }

  /**
   * Builder for the order info screen. Both the module and the activity must be set before
   * build().
   */
  private static final class OrderInfoScreenComponentBuilder implements OrderInfoScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private OrderInfoModule orderInfoModule;

    private FragmentActivity withActivity;

    private OrderInfoScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public OrderInfoScreenComponentBuilder withOrderInfoModule(OrderInfoModule orderInfoModule) {
      this.orderInfoModule = Preconditions.checkNotNull(orderInfoModule);
      return this;
    }

    @Override
    public OrderInfoScreenComponentBuilder withActivity(FragmentActivity activity) {
      this.withActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public OrderInfoScreenComponent build() {
      // The module is checked before the activity here. A builder missing both reports
      // OrderInfoModule first, the reverse of the edit order builder.
      Preconditions.checkBuilderRequirement(orderInfoModule, OrderInfoModule.class);
      Preconditions.checkBuilderRequirement(withActivity, FragmentActivity.class);
      return new OrderInfoScreenComponentImpl(fieldpulseComponent, orderInfoModule, withActivity);
    }
  }

  /**
   * Builder with no inputs.
   */
  private static final class EditTimesheetScreenComponentBuilder implements EditTimesheetScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditTimesheetScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditTimesheetScreenComponent build() {
      // build() always succeeds, and each call makes a new module and a new component.
      return new EditTimesheetScreenComponentImpl(fieldpulseComponent, new EditTimesheetScreenModule());
    }
  }

  private static final class EditCustomFormScreenComponentBuilder implements EditCustomFormScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditCustomFormScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditCustomFormScreenComponent build() {
      // No inputs: build() always succeeds and each call creates a new EditCustomFormScreenModule.
      return new EditCustomFormScreenComponentImpl(fieldpulseComponent, new EditCustomFormScreenModule());
    }
  }

  private static final class UserInfoScreenComponentBuilder implements UserInfoScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private UserInfoScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public UserInfoScreenComponent build() {
      // No inputs: build() always succeeds and each call creates a new UserInfoScreenModule.
      return new UserInfoScreenComponentImpl(fieldpulseComponent, new UserInfoScreenModule());
    }
  }

  /**
   * The caller must supply the module; there is no default.
   */
  private static final class CustomFormListScreenComponentBuilder implements CustomFormListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CustomFormListScreenModule customFormListScreenModule;

    private CustomFormListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public CustomFormListScreenComponentBuilder withCustomFormListScreenModule(
        CustomFormListScreenModule customFormListScreenModule) {
      this.customFormListScreenModule = Preconditions.checkNotNull(customFormListScreenModule);
      return this;
    }

    @Override
    public CustomFormListScreenComponent build() {
      // Throws IllegalStateException if withCustomFormListScreenModule was never called.
      Preconditions.checkBuilderRequirement(customFormListScreenModule, CustomFormListScreenModule.class);
      return new CustomFormListScreenComponentImpl(fieldpulseComponent, customFormListScreenModule);
    }
  }

  private static final class JobListScreenComponentBuilder implements JobListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private JobListScreenModule jobListScreenModule;

    private JobListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public JobListScreenComponentBuilder withJobListScreenModule(
        JobListScreenModule jobListScreenModule) {
      this.jobListScreenModule = Preconditions.checkNotNull(jobListScreenModule);
      return this;
    }

    @Override
    public JobListScreenComponent build() {
      // Throws IllegalStateException if withJobListScreenModule was never called.
      Preconditions.checkBuilderRequirement(jobListScreenModule, JobListScreenModule.class);
      return new JobListScreenComponentImpl(fieldpulseComponent, jobListScreenModule);
    }
  }

  private static final class JobSelectionListScreenComponentBuilder implements JobSelectionListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private JobSelectionListScreenModule jobSelectionListScreenModule;

    private JobSelectionListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public JobSelectionListScreenComponentBuilder withJobSelectionListScreenModule(
        JobSelectionListScreenModule jobSelectionListScreenModule) {
      this.jobSelectionListScreenModule = Preconditions.checkNotNull(jobSelectionListScreenModule);
      return this;
    }

    @Override
    public JobSelectionListScreenComponent build() {
      // Throws IllegalStateException if withJobSelectionListScreenModule was never called.
      Preconditions.checkBuilderRequirement(jobSelectionListScreenModule, JobSelectionListScreenModule.class);
      return new JobSelectionListScreenComponentImpl(fieldpulseComponent, jobSelectionListScreenModule);
    }
  }

  private static final class UpdateListScreenComponentBuilder implements UpdateListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private UpdateListScreenModule updateListScreenModule;

    private UpdateListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public UpdateListScreenComponentBuilder withUpdateListScreenModule(
        UpdateListScreenModule updateListScreenModule) {
      this.updateListScreenModule = Preconditions.checkNotNull(updateListScreenModule);
      return this;
    }

    @Override
    public UpdateListScreenComponent build() {
      // Throws IllegalStateException if withUpdateListScreenModule was never called.
      Preconditions.checkBuilderRequirement(updateListScreenModule, UpdateListScreenModule.class);
      return new UpdateListScreenComponentImpl(fieldpulseComponent, updateListScreenModule);
    }
  }

  private static final class InvoiceListScreenComponentBuilder implements InvoiceListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private InvoiceListScreenModule invoiceListScreenModule;

    private InvoiceListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public InvoiceListScreenComponentBuilder withInvoiceListScreenModule(
        InvoiceListScreenModule invoiceListScreenModule) {
      this.invoiceListScreenModule = Preconditions.checkNotNull(invoiceListScreenModule);
      return this;
    }

    @Override
    public InvoiceListScreenComponent build() {
      // Throws IllegalStateException if withInvoiceListScreenModule was never called.
      Preconditions.checkBuilderRequirement(invoiceListScreenModule, InvoiceListScreenModule.class);
      return new InvoiceListScreenComponentImpl(fieldpulseComponent, invoiceListScreenModule);
    }
  }

  private static final class MenuInvoiceListScreenComponentBuilder implements MenuInvoiceListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private MenuInvoiceListScreenModule menuInvoiceListScreenModule;

    private MenuInvoiceListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public MenuInvoiceListScreenComponentBuilder withMenuInvoiceListScreenModule(
        MenuInvoiceListScreenModule menuInvoiceListScreenModule) {
      this.menuInvoiceListScreenModule = Preconditions.checkNotNull(menuInvoiceListScreenModule);
      return this;
    }

    @Override
    public MenuInvoiceListScreenComponent build() {
      // Throws IllegalStateException if withMenuInvoiceListScreenModule was never called.
      Preconditions.checkBuilderRequirement(menuInvoiceListScreenModule, MenuInvoiceListScreenModule.class);
      return new MenuInvoiceListScreenComponentImpl(fieldpulseComponent, menuInvoiceListScreenModule);
    }
  }

  private static final class TaskListScreenComponentBuilder implements TaskListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TaskListScreenModule taskListScreenModule;

    private TaskListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public TaskListScreenComponentBuilder withTaskListScreenModule(
        TaskListScreenModule taskListScreenModule) {
      this.taskListScreenModule = Preconditions.checkNotNull(taskListScreenModule);
      return this;
    }

    @Override
    public TaskListScreenComponent build() {
      // Throws IllegalStateException if withTaskListScreenModule was never called.
      Preconditions.checkBuilderRequirement(taskListScreenModule, TaskListScreenModule.class);
      return new TaskListScreenComponentImpl(fieldpulseComponent, taskListScreenModule);
    }
  }

  private static final class EditTeamScreenComponentBuilder implements EditTeamScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditTeamScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditTeamScreenComponent build() {
      // No inputs: build() always succeeds and each call creates a new EditTeamScreenModule.
      return new EditTeamScreenComponentImpl(fieldpulseComponent, new EditTeamScreenModule());
    }
  }

  /**
   * Builder for a screen whose module needs no arguments. build() has no preconditions and can be
   * called at any time.
   */
  private static final class CustomFormTemplateListScreenComponentBuilder implements CustomFormTemplateListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    /**
     * The constructor is private, so only this outer class can create builders. Every builder is
     * tied to this component.
     */
    private CustomFormTemplateListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public CustomFormTemplateListScreenComponent build() {
      // The module has no caller-supplied state, so each build() creates a new one. Two components
      // from the same builder never share a module instance.
      return new CustomFormTemplateListScreenComponentImpl(fieldpulseComponent, new CustomFormTemplateListScreenModule());
    }
  }

  private static final class EditMemberScreenComponentBuilder implements EditMemberScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditMemberScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditMemberScreenComponent build() {
      return new EditMemberScreenComponentImpl(fieldpulseComponent, new EditMemberScreenModule());
    }
  }

  private static final class GeneralSettingsScreenComponentBuilder implements GeneralSettingsScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private GeneralSettingsScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public GeneralSettingsScreenComponent build() {
      return new GeneralSettingsScreenComponentImpl(fieldpulseComponent, new GeneralSettingsScreenModule());
    }
  }

  private static final class TeamDetailsScreenComponentBuilder implements TeamDetailsScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TeamDetailsScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public TeamDetailsScreenComponent build() {
      // The team details module is created per build(). Nothing set on one team details
      // component's module carries over to the next.
      return new TeamDetailsScreenComponentImpl(fieldpulseComponent, new TeamDetailsScreenModule());
    }
  }

  private static final class InvoiceTemplateScreenComponentBuilder implements InvoiceTemplateScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private InvoiceTemplateScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public InvoiceTemplateScreenComponent build() {
      return new InvoiceTemplateScreenComponentImpl(fieldpulseComponent, new InvoiceTemplateScreenModule());
    }
  }

  private static final class TimesheetTeamWeekScreenComponentBuilder implements TimesheetTeamWeekScreenComponent.Builder {
    /**
     * Required module. It is null until the setter runs, and build() refuses to proceed without
     * it.
     */
    private TimesheetTeamWeekScreenModule timesheetTeamWeekScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TimesheetTeamWeekScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public TimesheetTeamWeekScreenComponentBuilder withTimesheetTeamWeekScreenModule(TimesheetTeamWeekScreenModule timesheetTeamWeekScreenModule) {
      // checkNotNull throws NullPointerException on a null module. A null therefore fails at the
      // call site rather than later in build(). Returning this allows chaining into build().
      this.timesheetTeamWeekScreenModule = Preconditions.checkNotNull(timesheetTeamWeekScreenModule);
      return this;
    }

    @Override
    public TimesheetTeamWeekScreenComponent build() {
      // build() throws IllegalStateException if withTimesheetTeamWeekScreenModule() was never
      // called. The module carries per-screen state that cannot be defaulted, so there is no
      // fallback instance.
      Preconditions.checkBuilderRequirement(timesheetTeamWeekScreenModule, TimesheetTeamWeekScreenModule.class);
      // The builder keeps its module reference after build(). Calling build() twice gives two
      // components that share one module instance.
      return new TimesheetTeamWeekScreenComponentImpl(fieldpulseComponent, timesheetTeamWeekScreenModule);
    }
  }

  private static final class JobTemplateListScreenComponentBuilder implements JobTemplateListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private JobTemplateListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public JobTemplateListScreenComponent build() {
      return new JobTemplateListScreenComponentImpl(fieldpulseComponent, new JobTemplateListScreenModule());
    }
  }

  private static final class TimesheetsOverviewScreenComponentBuilder implements TimesheetsOverviewScreenComponent.Builder {
    /**
     * Note the naming difference: the component type is TimesheetsOverview (plural), but the
     * module is TimesheetOverview (singular). Both names must stay as they are to match the
     * builder interface.
     */
    private TimesheetOverviewScreenModule timesheetOverviewScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TimesheetsOverviewScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    /**
     * The return type is the concrete builder, which narrows the interface's return type so
     * chained calls stay on this class.
     */
    @Override
    public TimesheetsOverviewScreenComponentBuilder withTimesheetOverviewScreenModule(TimesheetOverviewScreenModule timesheetOverviewScreenModule) {
      this.timesheetOverviewScreenModule = Preconditions.checkNotNull(timesheetOverviewScreenModule);
      return this;
    }

    @Override
    public TimesheetsOverviewScreenComponent build() {
      // Throws IllegalStateException naming TimesheetOverviewScreenModule if the setter was
      // skipped.
      Preconditions.checkBuilderRequirement(timesheetOverviewScreenModule, TimesheetOverviewScreenModule.class);
      return new TimesheetsOverviewScreenComponentImpl(fieldpulseComponent, timesheetOverviewScreenModule);
    }
  }

  private static final class EditInvoiceItemTemplateScreenComponentBuilder implements EditInvoiceItemTemplateScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditInvoiceItemTemplateScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditInvoiceItemTemplateScreenComponent build() {
      // The item template editor and the item editor (EditInvoiceItemScreenComponentBuilder) use
      // separate module types. Each is created fresh per build().
      return new EditInvoiceItemTemplateScreenComponentImpl(fieldpulseComponent, new EditInvoiceItemTemplateScreenModule());
    }
  }

  private static final class MyTimesheetsScreenComponentBuilder implements MyTimesheetsScreenComponent.Builder {
    private MyTimesheetsScreenModule myTimesheetsScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private MyTimesheetsScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public MyTimesheetsScreenComponentBuilder withMyTimesheetsScreenModule(MyTimesheetsScreenModule myTimesheetsScreenModule) {
      this.myTimesheetsScreenModule = Preconditions.checkNotNull(myTimesheetsScreenModule);
      return this;
    }

    @Override
    public MyTimesheetsScreenComponent build() {
      // Same rule as the other required-module builders: withMyTimesheetsScreenModule() must run
      // before build().
      Preconditions.checkBuilderRequirement(myTimesheetsScreenModule, MyTimesheetsScreenModule.class);
      return new MyTimesheetsScreenComponentImpl(fieldpulseComponent, myTimesheetsScreenModule);
    }
  }

  private static final class InvoiceInfoScreenComponentBuilder implements InvoiceInfoScreenComponent.Builder {
    /**
     * Stays null until withUpdatesModule() is called, and build() rejects null. Calling the setter
     * again replaces the earlier module.
     */
    private UpdatesScreenModule updatesScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private InvoiceInfoScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    /**
     * The setter is named withUpdatesModule, but it fills updatesScreenModule. Callers of the
     * builder interface use this name, so renaming it changes that interface too.
     */
    @Override
    public InvoiceInfoScreenComponentBuilder withUpdatesModule(UpdatesScreenModule updatesModule) {
      this.updatesScreenModule = Preconditions.checkNotNull(updatesModule);
      return this;
    }

    @Override
    public InvoiceInfoScreenComponent build() {
      // Only the updates module is checked here, because the info module is always created on the
      // next line.
      Preconditions.checkBuilderRequirement(updatesScreenModule, UpdatesScreenModule.class);
      // This component takes two modules with different lifetimes. InvoiceInfoScreenModule is
      // created fresh on every build() and cannot be supplied by the caller. UpdatesScreenModule
      // must come from withUpdatesModule(). Reordering the constructor arguments must match
      // InvoiceInfoScreenComponentImpl's parameter order.
      return new InvoiceInfoScreenComponentImpl(fieldpulseComponent, new InvoiceInfoScreenModule(), updatesScreenModule);
    }
  }

  private static final class ScheduleGanntScreenComponentBuilder implements ScheduleGanntScreenComponent.Builder {
    private ScheduleGanntScreenModule scheduleGanntScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private ScheduleGanntScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public ScheduleGanntScreenComponentBuilder withScheduleGanntScreenModule(ScheduleGanntScreenModule scheduleGanntScreenModule) {
      this.scheduleGanntScreenModule = Preconditions.checkNotNull(scheduleGanntScreenModule);
      return this;
    }

    @Override
    public ScheduleGanntScreenComponent build() {
      // build() fails unless withScheduleGanntScreenModule() was called with a non-null module.
      Preconditions.checkBuilderRequirement(scheduleGanntScreenModule, ScheduleGanntScreenModule.class);
      return new ScheduleGanntScreenComponentImpl(fieldpulseComponent, scheduleGanntScreenModule);
    }
  }

  private static final class EditJobTemplateScreenComponentBuilder implements EditJobTemplateScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditJobTemplateScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditJobTemplateScreenComponent build() {
      // The job template editor gets a new module per build(). The list screen
      // (JobTemplateListScreenComponentBuilder) has its own.
      return new EditJobTemplateScreenComponentImpl(fieldpulseComponent, new EditJobTemplateScreenModule());
    }
  }

  private static final class CustomerListScreenComponentBuilder implements CustomerListScreenComponent.Builder {
    private CustomerListScreenModule customerListScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CustomerListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public CustomerListScreenComponentBuilder withCustomerListScreenModule(
        CustomerListScreenModule customerListScreenModule) {
      // CustomerListScreenModule comes from the core.di.module package, not di.module like the
      // others. Moving either import breaks this builder.
      this.customerListScreenModule = Preconditions.checkNotNull(customerListScreenModule);
      return this;
    }

    @Override
    public CustomerListScreenComponent build() {
      // Fails with IllegalStateException if the customer list module was never supplied.
      Preconditions.checkBuilderRequirement(customerListScreenModule, CustomerListScreenModule.class);
      return new CustomerListScreenComponentImpl(fieldpulseComponent, customerListScreenModule);
    }
  }

  private static final class TimesheetGanntScreenComponentBuilder implements TimesheetGanntScreenComponent.Builder {
    private TimesheetGanntScreenModule timesheetGanntScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TimesheetGanntScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public TimesheetGanntScreenComponentBuilder withTimesheetGanntScreenModule(TimesheetGanntScreenModule timesheetGanntScreenModule) {
      this.timesheetGanntScreenModule = Preconditions.checkNotNull(timesheetGanntScreenModule);
      return this;
    }

    @Override
    public TimesheetGanntScreenComponent build() {
      // Same requirement: the Gantt module must be set before build().
      Preconditions.checkBuilderRequirement(timesheetGanntScreenModule, TimesheetGanntScreenModule.class);
      return new TimesheetGanntScreenComponentImpl(fieldpulseComponent, timesheetGanntScreenModule);
    }
  }

  private static final class TeamListScreenComponentBuilder implements TeamListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TeamListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public TeamListScreenComponent build() {
      // The team list module needs no input, so a new one is created each time.
      return new TeamListScreenComponentImpl(fieldpulseComponent, new TeamListScreenModule());
    }
  }

  private static final class InvoiceHolderViewComponentBuilder implements InvoiceHolderViewComponent.Builder {
    private InvoiceHolderViewModule invoiceHolderViewModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private InvoiceHolderViewComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public InvoiceHolderViewComponentBuilder withInvoiceHolderModule(InvoiceHolderViewModule invoiceHolderModule) {
      // The setter parameter is invoiceHolderModule, but it is stored as invoiceHolderViewModule.
      // Only the stored field is checked in build().
      this.invoiceHolderViewModule = Preconditions.checkNotNull(invoiceHolderModule);
      return this;
    }

    @Override
    public InvoiceHolderViewComponent build() {
      // A view-level component, not a screen. It still needs its module supplied before build().
      Preconditions.checkBuilderRequirement(invoiceHolderViewModule, InvoiceHolderViewModule.class);
      return new InvoiceHolderViewComponentImpl(fieldpulseComponent, invoiceHolderViewModule);
    }
  }

  private static final class EditInvoiceItemScreenComponentBuilder implements EditInvoiceItemScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditInvoiceItemScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditInvoiceItemScreenComponent build() {
      return new EditInvoiceItemScreenComponentImpl(fieldpulseComponent, new EditInvoiceItemScreenModule());
    }
  }

  private static final class PaymentListScreenComponentBuilder implements PaymentListScreenComponent.Builder {
    /**
     * The payment list screen is wired with InvoicePaymentModule, set through withPaymentModule().
     */
    private InvoicePaymentModule invoicePaymentModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private PaymentListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public PaymentListScreenComponentBuilder withPaymentModule(InvoicePaymentModule invoicePaymentModule) {
      this.invoicePaymentModule = Preconditions.checkNotNull(invoicePaymentModule);
      return this;
    }

    @Override
    public PaymentListScreenComponent build() {
      // Throws IllegalStateException if withPaymentModule() was not called.
      Preconditions.checkBuilderRequirement(invoicePaymentModule, InvoicePaymentModule.class);
      return new PaymentListScreenComponentImpl(fieldpulseComponent, invoicePaymentModule);
    }
  }

  private static final class AdvancedInvoiceSettingsScreenComponentBuilder implements AdvancedInvoiceSettingsScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private AdvancedInvoiceSettingsScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public AdvancedInvoiceSettingsScreenComponent build() {
      // The advanced settings screen always gets a new InvoiceSettingsModule, not a module named
      // after the screen.
      return new AdvancedInvoiceSettingsScreenComponentImpl(fieldpulseComponent, new InvoiceSettingsModule());
    }
  }

  private static final class SendInvoiceEmailScreenComponentBuilder implements SendInvoiceEmailScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private SendInvoiceEmailScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public SendInvoiceEmailScreenComponent build() {
      // The invoice email screen and the generic email screen (below) each get their own new
      // module type. They share no module instance.
      return new SendInvoiceEmailScreenComponentImpl(fieldpulseComponent, new SendInvoiceEmailScreenModule());
    }
  }

  private static final class SendEmailScreenComponentBuilder implements SendEmailScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private SendEmailScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public SendEmailScreenComponent build() {
      return new SendEmailScreenComponentImpl(fieldpulseComponent, new SendEmailScreenModule());
    }
  }

  private static final class NoteCategoriesScreenComponentBuilder implements NoteCategoriesScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    @Override
    public NoteCategoriesScreenComponent build() {
      // A fresh module is made on every build(), so two subcomponents from this builder
      // never share a module instance, and the caller supplies nothing.
      return new NoteCategoriesScreenComponentImpl(fieldpulseComponent, new NoteCategoriesScreenModule());
    }

    private NoteCategoriesScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }
  }

  private static final class NotesScreenComponentBuilder implements NotesScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private NotesScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public NotesScreenComponent build() {
      // A new NotesScreenModule is created per build(). Notes screens built in sequence do not
      // share module state.
      return new NotesScreenComponentImpl(fieldpulseComponent, new NotesScreenModule());
    }
  }

  private static final class NotifyNoteScreenComponentBuilder implements NotifyNoteScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private NotifyNoteScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public NotifyNoteScreenComponent build() {
      // Each notify-note component gets its own NotifyNoteScreenModule instance.
      return new NotifyNoteScreenComponentImpl(fieldpulseComponent, new NotifyNoteScreenModule());
    }
  }

  private static final class EditNoteCategoryScreenComponentBuilder implements EditNoteCategoryScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    /**
    * The constructor is private, so only the root can create this builder. A subcomponent
    * therefore cannot be built without a parent.
    */
    private EditNoteCategoryScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditNoteCategoryScreenComponent build() {
      // A new module per build(), so each note-category edit screen gets its own instance.
      return new EditNoteCategoryScreenComponentImpl(fieldpulseComponent, new EditNoteCategoryScreenModule());
    }
  }

  private static final class EditNoteScreenComponentBuilder implements EditNoteScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditNoteScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditNoteScreenComponent build() {
      // A new module per build(), so each note edit screen gets its own instance.
      return new EditNoteScreenComponentImpl(fieldpulseComponent, new EditNoteScreenModule());
    }
  }

  private static final class InvoiceSettingsScreenComponentBuilder implements InvoiceSettingsScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private InvoiceSettingsScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public InvoiceSettingsScreenComponent build() {
      // A new module per build(), so each invoice-settings screen gets its own instance.
      return new InvoiceSettingsScreenComponentImpl(fieldpulseComponent, new InvoiceSettingsScreenModule());
    }
  }

  private static final class SelectTeamScreenComponentBuilder implements SelectTeamScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private SelectTeamScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public SelectTeamScreenComponent build() {
      // A new module per build(), so each team-selection screen gets its own instance.
      return new SelectTeamScreenComponentImpl(fieldpulseComponent, new SelectTeamScreenModule());
    }
  }

  private static final class UserAccountsScreenComponentBuilder implements UserAccountsScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private UserAccountsScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public UserAccountsScreenComponent build() {
      // A new module per build(), so each user-accounts screen gets its own instance.
      return new UserAccountsScreenComponentImpl(fieldpulseComponent, new UserAccountsScreenModule());
    }
  }

  private static final class NotificationScreenComponentBuilder implements NotificationScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private NotificationScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public NotificationScreenComponent build() {
      // The notification screen builds with NotificationSettingsScreenModule, not a module
      // named after the screen. Changing the module type here changes the bindings that
      // screen receives.
      return new NotificationScreenComponentImpl(fieldpulseComponent, new NotificationSettingsScreenModule());
    }
  }

  /**
  * Unlike the no-argument builders, this one needs its module from the caller before build().
  */
  private static final class FilterTaskScreenComponentBuilder implements FilterTaskScreenComponent.Builder {
    private FilterTaskScreenModule filterTaskScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private FilterTaskScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public FilterTaskScreenComponentBuilder withFilterTaskScreenModule(
        FilterTaskScreenModule filterTaskScreenModule) {
      // Preconditions.checkNotNull throws NullPointerException here, at the call that passed
      // null, not later inside build(). Calling this again replaces the earlier module, so
      // the last one given is the one used.
      this.filterTaskScreenModule = Preconditions.checkNotNull(filterTaskScreenModule);
      return this;
    }

    @Override
    public FilterTaskScreenComponent build() {
      // This builder never creates its own module. build() throws IllegalStateException
      // unless withFilterTaskScreenModule was called first. Calling build() more than once
      // hands the same module instance to every subcomponent it returns.
      Preconditions.checkBuilderRequirement(filterTaskScreenModule, FilterTaskScreenModule.class);
      return new FilterTaskScreenComponentImpl(fieldpulseComponent, filterTaskScreenModule);
    }
  }

  private static final class EditTaskScreenComponentBuilder implements EditTaskScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditTaskScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditTaskScreenComponent build() {
      // A new module per build(), so each task edit screen gets its own instance.
      return new EditTaskScreenComponentImpl(fieldpulseComponent, new EditTaskScreenModule());
    }
  }

  private static final class EditProjectScreenComponentBuilder implements EditProjectScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditProjectScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditProjectScreenComponent build() {
      // A new module per build(), so each project edit screen gets its own instance.
      return new EditProjectScreenComponentImpl(fieldpulseComponent, new EditProjectScreenModule());
    }
  }

  private static final class EditInvoiceScreenComponentBuilder implements EditInvoiceScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditInvoiceScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditInvoiceScreenComponent build() {
      // A new module per build(), so each invoice edit screen gets its own instance.
      return new EditInvoiceScreenComponentImpl(fieldpulseComponent, new EditInvoiceScreenModule());
    }
  }

  private static final class CardPointePaymentScreenComponentBuilder implements CardPointePaymentScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CardPointePaymentScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public CardPointePaymentScreenComponent build() {
      // The payment screen's module type is CardPointePaymentModule, a name without
      // "Screen". A new instance is made for every build().
      return new CardPointePaymentScreenComponentImpl(fieldpulseComponent, new CardPointePaymentModule());
    }
  }

  private static final class EditPaymentScreenComponentBuilder implements EditPaymentScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditPaymentScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditPaymentScreenComponent build() {
      // A new module per build(), so each payment edit screen gets its own instance.
      return new EditPaymentScreenComponentImpl(fieldpulseComponent, new EditPaymentScreenModule());
    }
  }

  private static final class MemberListScreenComponentBuilder implements MemberListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private MemberListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public MemberListScreenComponent build() {
      // A new module per build(), so each member-list screen gets its own instance.
      return new MemberListScreenComponentImpl(fieldpulseComponent, new MemberListScreenModule());
    }
  }

  private static final class ScheduleGroupScreenComponentBuilder implements ScheduleGroupScreenComponent.Builder {
    private ScheduleGroupScreenModule scheduleGroupScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private ScheduleGroupScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public ScheduleGroupScreenComponentBuilder withScheduleGroupScreenModule(
        ScheduleGroupScreenModule scheduleGroupScreenModule) {
      this.scheduleGroupScreenModule = Preconditions.checkNotNull(scheduleGroupScreenModule);
      return this;
    }

    @Override
    public ScheduleGroupScreenComponent build() {
      // build() throws IllegalStateException until withScheduleGroupScreenModule has been
      // given a module. A null passed to that method fails at once with
      // NullPointerException. Repeated build() calls share the one module instance.
      Preconditions.checkBuilderRequirement(scheduleGroupScreenModule, ScheduleGroupScreenModule.class);
      return new ScheduleGroupScreenComponentImpl(fieldpulseComponent, scheduleGroupScreenModule);
    }
  }

  private static final class ScheduleDayScreenComponentBuilder implements ScheduleDayScreenComponent.Builder {
    private ScheduleDayScreenModule scheduleDayScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private ScheduleDayScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public ScheduleDayScreenComponentBuilder withScheduleDayScreenModule(
        ScheduleDayScreenModule scheduleDayScreenModule) {
      this.scheduleDayScreenModule = Preconditions.checkNotNull(scheduleDayScreenModule);
      return this;
    }

    @Override
    public ScheduleDayScreenComponent build() {
      // build() throws IllegalStateException until withScheduleDayScreenModule has been
      // given a module. Null is rejected when it is passed in, and repeated build() calls
      // share the same module instance.
      Preconditions.checkBuilderRequirement(scheduleDayScreenModule, ScheduleDayScreenModule.class);
      return new ScheduleDayScreenComponentImpl(fieldpulseComponent, scheduleDayScreenModule);
    }
  }

  private static final class ScheduleMapScreenComponentBuilder implements ScheduleMapScreenComponent.Builder {
    private ScheduleMapScreenModule scheduleMapScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private ScheduleMapScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public ScheduleMapScreenComponentBuilder withScheduleMapScreenModule(
        ScheduleMapScreenModule scheduleMapScreenModule) {
      this.scheduleMapScreenModule = Preconditions.checkNotNull(scheduleMapScreenModule);
      return this;
    }

    @Override
    public ScheduleMapScreenComponent build() {
      // build() throws IllegalStateException until withScheduleMapScreenModule has been
      // given a module. Null is rejected when it is passed in, and repeated build() calls
      // share the same module instance.
      Preconditions.checkBuilderRequirement(scheduleMapScreenModule, ScheduleMapScreenModule.class);
      return new ScheduleMapScreenComponentImpl(fieldpulseComponent, scheduleMapScreenModule);
    }
  }

  private static final class TaskInfoScreenComponentBuilder implements TaskInfoScreenComponent.Builder {
    private TaskInfoScreenModule taskInfoScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TaskInfoScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public TaskInfoScreenComponentBuilder withTaskInfoScreenModule(TaskInfoScreenModule taskInfoScreenModule) {
      this.taskInfoScreenModule = Preconditions.checkNotNull(taskInfoScreenModule);
      return this;
    }

    @Override
    public TaskInfoScreenComponent build() {
      // build() throws IllegalStateException until withTaskInfoScreenModule has been given a
      // module. Null is rejected when it is passed in, and repeated build() calls share the
      // same module instance.
      Preconditions.checkBuilderRequirement(taskInfoScreenModule, TaskInfoScreenModule.class);
      return new TaskInfoScreenComponentImpl(fieldpulseComponent, taskInfoScreenModule);
    }
  }

  private static final class GlobalTaskListScreenComponentBuilder implements GlobalTaskListScreenComponent.Builder {
    private GlobalTaskListScreenModule globalTaskListScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private GlobalTaskListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public GlobalTaskListScreenComponentBuilder withGlobalTaskListScreenModule(
        GlobalTaskListScreenModule globalTaskListScreenModule) {
      this.globalTaskListScreenModule = Preconditions.checkNotNull(globalTaskListScreenModule);
      return this;
    }

    @Override
    public GlobalTaskListScreenComponent build() {
      // build() throws IllegalStateException until withGlobalTaskListScreenModule has been
      // given a module. Null is rejected when it is passed in, and repeated build() calls
      // share the same module instance.
      Preconditions.checkBuilderRequirement(globalTaskListScreenModule, GlobalTaskListScreenModule.class);
      return new GlobalTaskListScreenComponentImpl(fieldpulseComponent, globalTaskListScreenModule);
    }
  }

  private static final class ProjectListScreenComponentBuilder implements ProjectListScreenComponent.Builder {
    private ProjectListScreenModule projectListScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private ProjectListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public ProjectListScreenComponentBuilder withProjectListScreenModule(
        ProjectListScreenModule projectListScreenModule) {
      this.projectListScreenModule = Preconditions.checkNotNull(projectListScreenModule);
      return this;
    }

    @Override
    public ProjectListScreenComponent build() {
      // build() throws IllegalStateException until withProjectListScreenModule has been
      // given a module. Null is rejected when it is passed in, and repeated build() calls
      // share the same module instance.
      Preconditions.checkBuilderRequirement(projectListScreenModule, ProjectListScreenModule.class);
      return new ProjectListScreenComponentImpl(fieldpulseComponent, projectListScreenModule);
    }
  }

  private static final class ProjectInfoScreenComponentBuilder implements ProjectInfoScreenComponent.Builder {
    private ProjectInfoScreenModule projectInfoScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private ProjectInfoScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public ProjectInfoScreenComponentBuilder withProjectInfoScreenModule(
        ProjectInfoScreenModule projectInfoScreenModule) {
      this.projectInfoScreenModule = Preconditions.checkNotNull(projectInfoScreenModule);
      return this;
    }

    @Override
    public ProjectInfoScreenComponent build() {
      // build() throws IllegalStateException until withProjectInfoScreenModule has been
      // given a module. Null is rejected when it is passed in, and repeated build() calls
      // share the same module instance.
      Preconditions.checkBuilderRequirement(projectInfoScreenModule, ProjectInfoScreenModule.class);
      return new ProjectInfoScreenComponentImpl(fieldpulseComponent, projectInfoScreenModule);
    }
  }

  private static final class SubscriptionScreenComponentBuilder implements SubscriptionScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private SubscriptionScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public SubscriptionScreenComponent build() {
      // A new module per build(), so each subscription screen gets its own instance.
      return new SubscriptionScreenComponentImpl(fieldpulseComponent, new SubscriptionScreenModule());
    }
  }

  private static final class CommunicationListSelectionScreenComponentBuilder implements CommunicationListSelectionScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CommunicationListSelectionScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public CommunicationListSelectionScreenComponent build() {
      // The module type is CommunicationListSelectionModule. A new instance is made on every
      // build(), so nothing carries over between selection screens.
      return new CommunicationListSelectionScreenComponentImpl(fieldpulseComponent, new CommunicationListSelectionModule());
    }
  }

  private static final class CommunicationTemplateListScreenComponentBuilder implements CommunicationTemplateListScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CommunicationTemplateListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public CommunicationTemplateListScreenComponent build() {
      // The module type is CommunicationTemplateModule. A new instance is made on every
      // build(), so template screens never share a module.
      return new CommunicationTemplateListScreenComponentImpl(fieldpulseComponent, new CommunicationTemplateModule());
    }
  }

  private static final class ItemTemplateListScreenComponentBuilder implements ItemTemplateListScreenComponent.Builder {
    private ItemTemplateListScreenModule itemTemplateListScreenModule;

    private final DaggerFieldpulseComponent fieldpulseComponent;

    private ItemTemplateListScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public ItemTemplateListScreenComponentBuilder withItemTemplateListScreenModule(
        ItemTemplateListScreenModule itemTemplateListScreenModule) {
      this.itemTemplateListScreenModule = Preconditions.checkNotNull(itemTemplateListScreenModule);
      return this;
    }

    @Override
    public ItemTemplateListScreenComponent build() {
      // build() throws IllegalStateException until withItemTemplateListScreenModule has been
      // given a module. Null is rejected when it is passed in, and repeated build() calls
      // share the same module instance.
      Preconditions.checkBuilderRequirement(itemTemplateListScreenModule, ItemTemplateListScreenModule.class);
      return new ItemTemplateListScreenComponentImpl(fieldpulseComponent, itemTemplateListScreenModule);
    }
  }

  /**
   * Child builder for the customer info screen. It takes its screen module from the caller, and
   * build() refuses to run without it.
   */
  private static final class CustomerInfoScreenComponentBuilder implements CustomerInfoScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CustomerInfoScreenModule customerInfoScreenModule;

    private CustomerInfoScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    /**
     * The name and signature come from CustomerInfoScreenComponent.Builder. Returning the concrete
     * builder type still satisfies the interface and keeps chaining. Null throws
     * NullPointerException.
     */
    @Override
    public CustomerInfoScreenComponentBuilder withCustomerInfoScreenModule(
        CustomerInfoScreenModule customerInfoScreenModule) {
      this.customerInfoScreenModule = Preconditions.checkNotNull(customerInfoScreenModule);
      return this;
    }

    @Override
    public CustomerInfoScreenComponent build() {
      // Throws IllegalStateException if withCustomerInfoScreenModule was never called. The module
      // is handed to the child component as is, with no default.
      Preconditions.checkBuilderRequirement(customerInfoScreenModule, CustomerInfoScreenModule.class);
      return new CustomerInfoScreenComponentImpl(fieldpulseComponent, customerInfoScreenModule);
    }
  }

  /**
   * Takes no input. A new TagSelectionScreenModule is created on every build(), so two components
   * built from one builder never share a module instance.
   */
  private static final class TagSelectionScreenComponentBuilder implements TagSelectionScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TagSelectionScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public TagSelectionScreenComponent build() {
      // The parent reference passed here is what lets the child reach the app-wide bindings held
      // by this component.
      return new TagSelectionScreenComponentImpl(fieldpulseComponent, new TagSelectionScreenModule());
    }
  }

  /**
   * The setter here is named editCustomerScreenModule, without the "with" prefix used by the other
   * screen builders. The name is fixed by EditCustomerScreenComponent.Builder, so renaming it
   * breaks the override.
   */
  private static final class EditCustomerScreenComponentBuilder implements EditCustomerScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private EditCustomerScreenModule editCustomerScreenModule;

    private EditCustomerScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public EditCustomerScreenComponentBuilder editCustomerScreenModule(
        EditCustomerScreenModule editCustomerScreenModule) {
      // Null throws NullPointerException. A later call replaces an earlier module.
      this.editCustomerScreenModule = Preconditions.checkNotNull(editCustomerScreenModule);
      return this;
    }

    @Override
    public EditCustomerScreenComponent build() {
      // Throws IllegalStateException if editCustomerScreenModule was never called.
      Preconditions.checkBuilderRequirement(editCustomerScreenModule, EditCustomerScreenModule.class);
      return new EditCustomerScreenComponentImpl(fieldpulseComponent, editCustomerScreenModule);
    }
  }

  /**
   * Fresh JobContainerScreenModule per build(). The builder keeps no state besides the parent, so
   * one instance can build any number of components.
   */
  private static final class JobContainerScreenComponentBuilder implements JobContainerScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private JobContainerScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public JobContainerScreenComponent build() {
      return new JobContainerScreenComponentImpl(fieldpulseComponent, new JobContainerScreenModule());
    }
  }

  private static final class TaskContainerScreenComponentBuilder implements TaskContainerScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private TaskContainerScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public TaskContainerScreenComponent build() {
      return new TaskContainerScreenComponentImpl(fieldpulseComponent, new TaskContainerScreenModule());
    }
  }

  private static final class ProjectContainerScreenComponentBuilder implements ProjectContainerScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private ProjectContainerScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public ProjectContainerScreenComponent build() {
      return new ProjectContainerScreenComponentImpl(fieldpulseComponent, new ProjectContainerScreenModule());
    }
  }

  /**
   * Fresh CustomFormPdfPreviewScreenModule per build(). Not to be confused with
   * InvoicePdfPreviewScreenComponentBuilder, which is wired the same way with its own module type.
   */
  private static final class CustomFormPdfPreviewScreenComponentBuilder implements CustomFormPdfPreviewScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CustomFormPdfPreviewScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public CustomFormPdfPreviewScreenComponent build() {
      return new CustomFormPdfPreviewScreenComponentImpl(fieldpulseComponent, new CustomFormPdfPreviewScreenModule());
    }
  }

  private static final class FilePreviewScreenComponentBuilder implements FilePreviewScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private FilePreviewScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public FilePreviewScreenComponent build() {
      return new FilePreviewScreenComponentImpl(fieldpulseComponent, new FilePreviewScreenModule());
    }
  }

  private static final class InvoiceContainerScreenComponentBuilder implements InvoiceContainerScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private InvoiceContainerScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public InvoiceContainerScreenComponent build() {
      return new InvoiceContainerScreenComponentImpl(fieldpulseComponent, new InvoiceContainerScreenModule());
    }
  }

  private static final class ImagePreviewScreenComponentBuilder implements ImagePreviewScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private ImagePreviewScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public ImagePreviewScreenComponent build() {
      return new ImagePreviewScreenComponentImpl(fieldpulseComponent, new ImagePreviewScreenModule());
    }
  }

  private static final class InvoicePdfPreviewScreenComponentBuilder implements InvoicePdfPreviewScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private InvoicePdfPreviewScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public InvoicePdfPreviewScreenComponent build() {
      return new InvoicePdfPreviewScreenComponentImpl(fieldpulseComponent, new InvoicePdfPreviewScreenModule());
    }
  }

  /**
   * The component is CustomFormContainerComponent, without "Screen", while its module is
   * CustomFormContainerScreenModule. Search for both names when tracing this wiring.
   */
  private static final class CustomFormContainerComponentBuilder implements CustomFormContainerComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CustomFormContainerComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public CustomFormContainerComponent build() {
      return new CustomFormContainerComponentImpl(fieldpulseComponent, new CustomFormContainerScreenModule());
    }
  }

  /**
   * Like the customer info builder, this one requires a caller-supplied CustomFormInfoScreenModule
   * before build().
   */
  private static final class CustomFormInfoScreenComponentBuilder implements CustomFormInfoScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private CustomFormInfoScreenModule customFormInfoScreenModule;

    private CustomFormInfoScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public CustomFormInfoScreenComponentBuilder withCustomFormInfoScreenModule(
        CustomFormInfoScreenModule customFormInfoScreenModule) {
      // Null throws NullPointerException. A later call replaces an earlier module.
      this.customFormInfoScreenModule = Preconditions.checkNotNull(customFormInfoScreenModule);
      return this;
    }

    @Override
    public CustomFormInfoScreenComponent build() {
      // Throws IllegalStateException if withCustomFormInfoScreenModule was never called.
      Preconditions.checkBuilderRequirement(customFormInfoScreenModule, CustomFormInfoScreenModule.class);
      return new CustomFormInfoScreenComponentImpl(fieldpulseComponent, customFormInfoScreenModule);
    }
  }

  /**
   * Requires a caller-supplied JobInfoScreenModule. Unlike JobContainerScreenComponentBuilder, it
   * creates no default module.
   */
  private static final class JobInfoScreenComponentBuilder implements JobInfoScreenComponent.Builder {
    private final DaggerFieldpulseComponent fieldpulseComponent;

    private JobInfoScreenModule jobInfoScreenModule;

    private JobInfoScreenComponentBuilder(DaggerFieldpulseComponent fieldpulseComponent) {
      this.fieldpulseComponent = fieldpulseComponent;
    }

    @Override
    public JobInfoScreenComponentBuilder withJobInfoScreenModule(
        JobInfoScreenModule jobInfoScreenModule) {
      // Null throws NullPointerException. A later call replaces an earlier module.
      this.jobInfoScreenModule = Preconditions.checkNotNull(jobInfoScreenModule);
      return this;
    }

    @Override
    public JobInfoScreenComponent build() {
      // Throws IllegalStateException if withJobInfoScreenModule was never called.
      Preconditions.checkBuilderRequirement(jobInfoScreenModule, JobInfoScreenModule.class);
      return new JobInfoScreenComponentImpl(fieldpulseComponent, jobInfoScreenModule);
    }
  }

  /**
   * Every call returns a new builder bound to this component. Each subcomponent it builds gets its
   * own scoped objects but shares this component's singletons.
   */
  @Override
  public JobInfoScreenComponent.Builder jobInfoScreenComponentBuilder() {
    return new JobInfoScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public CustomFormInfoScreenComponent.Builder customFormInfoScreenComponentBuilder() {
    return new CustomFormInfoScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public CustomFormContainerComponent.Builder customFormContainerScreenComponentBuilder() {
    return new CustomFormContainerComponentBuilder(fieldpulseComponent);
  }

  @Override
  public InvoicePdfPreviewScreenComponent.Builder invoicePdfPreviewScreenComponentBuilder() {
    return new InvoicePdfPreviewScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public ImagePreviewScreenComponent.Builder imagePreviewScreenComponentBuilder() {
    return new ImagePreviewScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public InvoiceContainerScreenComponent.Builder invoiceContainerScreenComponentBuilder() {
    return new InvoiceContainerScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public FilePreviewScreenComponent.Builder filePreviewScreenComponentBuilder() {
    return new FilePreviewScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public CustomFormPdfPreviewScreenComponent.Builder customFormPdfPreviewScreenComponentBuilder() {
    return new CustomFormPdfPreviewScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public ProjectContainerScreenComponent.Builder projectContainerScreenComponentBuilder() {
    return new ProjectContainerScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public TaskContainerScreenComponent.Builder taskContainerScreenComponentBuilder() {
    return new TaskContainerScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public JobContainerScreenComponent.Builder jobContainerScreenComponentBuilder() {
    return new JobContainerScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public EditCustomerScreenComponent.Builder editCustomerScreenComponentBuilder() {
    return new EditCustomerScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public TagSelectionScreenComponent.Builder tagSelectionScreenComponent() {
    return new TagSelectionScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public CustomerInfoScreenComponent.Builder customerInfoScreenComponent() {
    return new CustomerInfoScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public ItemTemplateListScreenComponent.Builder itemTemplateListScreenComponentBuilder() {
    return new ItemTemplateListScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public CommunicationTemplateListScreenComponent.Builder communicationTemplateListScreenComponent() {
    return new CommunicationTemplateListScreenComponentBuilder(fieldpulseComponent);
  }

  @Override
  public CommunicationListSelectionScreenComponent.Builder communicationListSelectionScreenComponent() {
    return new CommunicationListSelectionScreenComponentBuilder(fieldpulseComponent);
  }

  /**
   * Same pattern as the other screen builders: a new builder per call, linked to this component
   * through fieldpulseComponent.
   */
  @Override
  public SubscriptionScreenComponent.Builder subscriptionScreenComponentBuilder() {
    return new SubscriptionScreenComponentBuilder(fieldpulseComponent);
  }
}
