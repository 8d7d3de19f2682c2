/*
 * Declares the root Dagger graph: it merges the app-wide modules listed below into one set of
 * bindings and exposes a builder for each screen's subcomponent. Callers build this component,
 * pick a builder method, optionally pass a screen module to that builder, call build(), and then
 * call the child's inject method on an activity or fragment. Every child sees all bindings of this
 * root but not those of its siblings. Objects bound in ActivityScope are made once per instance of
 * this component and shared by every child built from it, while a child's own scoped objects last
 * only as long as that child.
 */
package com.lanlavex.fieldpulse.di.component

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.di.component.customer.EditCustomerScreenComponent
import com.lanlavex.fieldpulse.core.di.module.AppModule
import com.lanlavex.fieldpulse.core.di.module.CustomFieldModule
import com.lanlavex.fieldpulse.core.di.module.CustomerModule
import com.lanlavex.fieldpulse.core.di.module.TagsModule
import com.lanlavex.fieldpulse.core.di.module.UserModule
import com.lanlavex.fieldpulse.di.component.feature.customer.CustomerContainerScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.customer.CustomerInfoScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.customer.CustomerListScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.customer.communication.CommunicationListSelectionScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.customer.communication.CommunicationTemplateListScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.email.SendEmailScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.email.SendInvoiceEmailScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.file.FilePreviewScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.file.ImagePreviewScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormContainerComponent
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormInfoScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormListScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.form.CustomFormPdfPreviewScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.form.EditCustomFormScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.form.template.CustomFormTemplateListScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.home.HomeScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.home.LaunchScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.home.NavigationMenuComponent
import com.lanlavex.fieldpulse.di.component.feature.invoice.AdvancedInvoiceSettingsScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.invoice.EditInvoiceScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceContainerScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceHolderViewComponent
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceInfoScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceListScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoicePdfPreviewScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.invoice.InvoiceSettingsScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.invoice.MenuInvoiceListScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.invoice.item.EditInvoiceItemScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.invoice.item.EditInvoiceItemTemplateScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.invoice.item.ItemTemplateListScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.invoice.template.InvoiceTemplateScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.job.EditJobScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.job.JobContainerScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.job.JobInfoScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.job.JobListScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.job.JobSelectionListScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.job.template.EditJobTemplateScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.job.template.JobTemplateListScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.note.EditNoteCategoryScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.note.EditNoteScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.note.NoteCategoriesScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.note.NotesScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.note.NotifyNoteScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.notification.NotificationScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.order.EditOrderScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.order.OrderInfoScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.order.OrderListScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.payment.CardPointePaymentScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.payment.EditPaymentScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.payment.PaymentListScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.project.EditProjectScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.project.ProjectContainerScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.project.ProjectInfoScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.project.ProjectListScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.schedule.ScheduleDayScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.schedule.ScheduleGanntScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.schedule.ScheduleGroupScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.schedule.ScheduleMapScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.settings.GeneralSettingsScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.tag.TagSelectionScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.task.EditTaskScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.task.FilterTaskScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.task.GlobalTaskListScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.task.TaskContainerScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.task.TaskInfoScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.task.TaskListScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.team.EditMemberScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.team.EditTeamScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.team.MemberListScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.team.SelectTeamScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.team.TeamDetailsScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.team.TeamListScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.team.UserAccountsScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.team.UserInfoScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.timesheet.EditTimesheetScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.timesheet.MyTimesheetsScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.timesheet.TimesheetGanntScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.timesheet.TimesheetTeamWeekScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.timesheet.TimesheetsOverviewScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.updates.UpdateListScreenComponent
import com.lanlavex.fieldpulse.di.module.AdministrationSettingsModule
import com.lanlavex.fieldpulse.di.module.CommentModule
import com.lanlavex.fieldpulse.di.module.CommunicationModule
import com.lanlavex.fieldpulse.di.module.CoreCustomFormModule
import com.lanlavex.fieldpulse.di.module.CoreInvoiceModule
import com.lanlavex.fieldpulse.di.module.EmailSenderModule
import com.lanlavex.fieldpulse.di.module.FileModule
import com.lanlavex.fieldpulse.di.module.IntegrationsModule
import com.lanlavex.fieldpulse.di.module.ItemTemplateModule
import com.lanlavex.fieldpulse.di.module.JobModule
import com.lanlavex.fieldpulse.di.module.LaunchModule
import com.lanlavex.fieldpulse.di.module.NotesModule
import com.lanlavex.fieldpulse.di.module.OrderModule
import com.lanlavex.fieldpulse.di.module.PaymentModule
import com.lanlavex.fieldpulse.di.module.ProjectModule
import com.lanlavex.fieldpulse.di.module.SignInOutModule
import com.lanlavex.fieldpulse.di.module.SubscriptionModule
import com.lanlavex.fieldpulse.di.module.TaskModule
import com.lanlavex.fieldpulse.di.module.TeamModule
import com.lanlavex.fieldpulse.di.module.TimesheetsModule
import com.lanlavex.fieldpulse.di.module.TriggersModule
import com.lanlavex.fieldpulse.di.module.UpdatesModule
import com.lanlavex.fieldpulse.network.di.BackendModule
import dagger.Component

/**
 * The app's root graph, built per screen from that screen's AppModule. Each screen gets its own
 * subcomponent from one of the methods below.
 */
@ActivityScope
@Component(
    modules = [
        AppModule::class, BackendModule::class, JobModule::class, TriggersModule::class,
        TagsModule::class, UpdatesModule::class, CoreCustomFormModule::class, FileModule::class,
        CoreInvoiceModule::class, CommentModule::class, ProjectModule::class, SubscriptionModule::class,
        CustomerModule::class, CustomFieldModule::class, UserModule::class, ItemTemplateModule::class,
        CommunicationModule::class, SignInOutModule::class, TaskModule::class, TeamModule::class,
        PaymentModule::class, LaunchModule::class, AdministrationSettingsModule::class,
        NotesModule::class, EmailSenderModule::class, TimesheetsModule::class, OrderModule::class,
        IntegrationsModule::class
    ]
)
/**
 * Dagger generates the implementation plus a default builder with one setter per listed module. A
 * module that needs constructor arguments must be set there, or build() throws
 * IllegalStateException. Because this graph is ActivityScope, its modules may bind only unscoped
 * or ActivityScope objects, and no child may reuse that scope. Two modules binding the same type,
 * or a child module rebinding a type bound here, fails at compile time rather than at run time.
 */
interface FieldpulseComponent {
    /**
     * HomeScreenComponent is ScreenScope, so anything HomeScreenModule binds in that scope is
     * created once per build() and reused for all members injected into the HomeActivity passed to
     * that instance. A second build() starts a separate set.
     */
    fun homeScreenComponentBuilder(): HomeScreenComponent.Builder

    /**
     * Dagger recognizes these methods by their Builder return type, not by name. This one returns
     * a builder even though it lacks the Builder suffix some neighbours carry, and renaming any of
     * them changes no wiring.
     */
    fun navigationMenuComponent(): NavigationMenuComponent.Builder

    fun launchScreenComponent(): LaunchScreenComponent.Builder

    /**
     * Its child injects LoginActivityRefactored and installs RegistrationModule itself, so
     * bindings from that module stay invisible to this root and to every other child listed here.
     */
    fun loginScreenComponent(): LoginScreenComponent.Builder

    /**
     * The child built here serves both MemberDetailActivityRefactored and AdministrationFragment.
     * SubscriptionScreenModule lives in that child, whereas SubscriptionModule, installed in this
     * root, is reachable from all children.
     */
    fun subscriptionScreenComponentBuilder(): SubscriptionScreenComponent.Builder

    fun userInfoScreenComponent(): UserInfoScreenComponent.Builder

    fun jobListScreenComponent(): JobListScreenComponent.Builder

    fun taskListScreenComponent(): TaskListScreenComponent.Builder

    fun editTaskScreenComponent(): EditTaskScreenComponent.Builder

    fun editJobScreenComponent(): EditJobScreenComponent.Builder

    fun editPaymentScreenComponent(): EditPaymentScreenComponent.Builder

    fun jobContainerScreenComponentBuilder(): JobContainerScreenComponent.Builder

    fun editMemberScreenComponent(): EditMemberScreenComponent.Builder

    fun notificationScreenComponent(): NotificationScreenComponent.Builder

    fun taskContainerScreenComponentBuilder(): TaskContainerScreenComponent.Builder

    /**
     * CustomerContainerScreenModule is installed by the child, yet its builder offers no setter,
     * so Dagger has to supply that module itself. A module that demanded constructor arguments
     * would fail compilation here.
     */
    fun customerContainerScreenComponentBuilder(): CustomerContainerScreenComponent.Builder

    /**
     * This child declares no scope, so CommunicationListSelectionModule may not bind anything
     * scoped, and each unscoped object it provides is built fresh for every request while
     * injecting CommunicationTemplatesFragment.
     */
    fun communicationListSelectionScreenComponent(): CommunicationListSelectionScreenComponent.Builder

    /**
     * Injects CommunicationTemplatesActivity, not the similarly named fragment handled by the
     * method above, so the two builders cannot stand in for each other.
     */
    fun communicationTemplateListScreenComponent(): CommunicationTemplateListScreenComponent.Builder

    /**
     * Returns CustomFormContainerComponent.Builder, whose type name lacks the Screen that the
     * method name carries. With no modules in the child, CustomFormActivity can receive only what
     * this root binds.
     */
    fun customFormContainerScreenComponentBuilder(): CustomFormContainerComponent.Builder

    /**
     * The returned builder takes a CustomFormInfoScreenModule through
     * withCustomFormInfoScreenModule. Call it before build(); Dagger throws IllegalStateException
     * when the module needs arguments and was not set.
     */
    fun customFormInfoScreenComponentBuilder(): CustomFormInfoScreenComponent.Builder

    fun customFormPdfPreviewScreenComponentBuilder(): CustomFormPdfPreviewScreenComponent.Builder

    /**
     * Pair with withCustomerInfoScreenModule on the returned builder. The module instance passed
     * there is the one whose bindings reach CustomerInfoFragmentRefactored, for the life of that
     * ScreenScope child.
     */
    fun customerInfoScreenComponent(): CustomerInfoScreenComponent.Builder

    /**
     * EditCustomerScreenComponent is imported from core.di.component.customer rather than the
     * feature packages used by most entries, yet Dagger wires it as a child in the same way.
     */
    fun editCustomerScreenComponentBuilder(): EditCustomerScreenComponent.Builder

    fun filePreviewScreenComponentBuilder(): FilePreviewScreenComponent.Builder

    /**
     * ImagePreviewScreenComponent has neither modules nor scope, so every dependency of
     * ImagePreviewActivityRefactored must come from this root.
     */
    fun imagePreviewScreenComponentBuilder(): ImagePreviewScreenComponent.Builder

    fun invoiceContainerScreenComponentBuilder(): InvoiceContainerScreenComponent.Builder

    fun invoicePdfPreviewScreenComponentBuilder(): InvoicePdfPreviewScreenComponent.Builder

    fun itemTemplateListScreenComponentBuilder(): ItemTemplateListScreenComponent.Builder

    fun jobInfoScreenComponentBuilder(): JobInfoScreenComponent.Builder

    fun projectContainerScreenComponentBuilder(): ProjectContainerScreenComponent.Builder

    fun tagSelectionScreenComponent(): TagSelectionScreenComponent.Builder

    fun advancedInvoiceSettingsScreenComponent(): AdvancedInvoiceSettingsScreenComponent.Builder

    fun cardPointePaymentScreenComponent(): CardPointePaymentScreenComponent.Builder

    /**
     * The returned builder accepts a CustomFormListScreenModule. Since that child is unscoped,
     * whatever the module provides cannot be scoped and is recreated on every request.
     */
    fun customFormListScreenComponent(): CustomFormListScreenComponent.Builder

    /**
     * CustomFormTemplateListScreenComponent has no modules, so a binding meant only for that
     * activity needs a module added to the child first; anything bound here instead becomes
     * visible to all children.
     */
    fun customFormTemplateListScreenComponent(): CustomFormTemplateListScreenComponent.Builder

    /**
     * Its module type comes from core.di.module, unlike most screen modules here. The child is
     * ScreenScope, so objects bound in that scope last as long as each built instance.
     */
    fun customerListScreenComponent(): CustomerListScreenComponent.Builder

    /**
     * EditCustomFormScreenComponent carries no modules, so EditCustomFormActivity depends entirely
     * on bindings this root provides.
     */
    fun editCustomFormScreenComponent(): EditCustomFormScreenComponent.Builder

    fun editInvoiceItemScreenComponent(): EditInvoiceItemScreenComponent.Builder

    fun editInvoiceItemTemplateScreenComponent(): EditInvoiceItemTemplateScreenComponent.Builder

    fun editInvoiceScreenComponent(): EditInvoiceScreenComponent.Builder

    fun editJobTemplateScreenComponent(): EditJobTemplateScreenComponent.Builder

    fun editNoteCategoryScreenComponent(): EditNoteCategoryScreenComponent.Builder

    fun editNoteScreenComponent(): EditNoteScreenComponent.Builder

    fun editOrderScreenComponent(): EditOrderScreenComponent.Builder

    fun editProjectScreenComponent(): EditProjectScreenComponent.Builder

    fun editTeamScreenComponent(): EditTeamScreenComponent.Builder

    fun editTimesheetScreenComponent(): EditTimesheetScreenComponent.Builder

    fun filterTaskScreenComponent(): FilterTaskScreenComponent.Builder

    fun generalSettingsScreenComponent(): GeneralSettingsScreenComponent.Builder

    fun globalTaskListScreenComponent(): GlobalTaskListScreenComponent.Builder

    fun invoiceHolderViewComponent(): InvoiceHolderViewComponent.Builder

    fun invoiceInfoScreenComponent(): InvoiceInfoScreenComponent.Builder

    fun invoiceListScreenComponent(): InvoiceListScreenComponent.Builder

    fun invoiceSettingsScreenComponent(): InvoiceSettingsScreenComponent.Builder

    fun invoiceTemplateScreenComponent(): InvoiceTemplateScreenComponent.Builder

    fun jobSelectionListScreenComponent(): JobSelectionListScreenComponent.Builder

    fun jobTemplateListScreenComponent(): JobTemplateListScreenComponent.Builder

    fun memberListScreenComponent(): MemberListScreenComponent.Builder

    fun menuInvoiceListScreenComponent(): MenuInvoiceListScreenComponent.Builder

    fun myTimesheetsScreenComponent(): MyTimesheetsScreenComponent.Builder

    fun noteCategoriesScreenComponent(): NoteCategoriesScreenComponent.Builder

    fun notesScreenComponent(): NotesScreenComponent.Builder

    fun notifyNoteScreenComponent(): NotifyNoteScreenComponent.Builder

    fun orderInfoScreenComponent(): OrderInfoScreenComponent.Builder

    fun orderListScreenComponent(): OrderListScreenComponent.Builder

    fun paymentListScreenComponent(): PaymentListScreenComponent.Builder

    fun projectInfoScreenComponent(): ProjectInfoScreenComponent.Builder

    fun projectListScreenComponent(): ProjectListScreenComponent.Builder

    fun scheduleDayScreenComponent(): ScheduleDayScreenComponent.Builder

    fun scheduleGanntScreenComponent(): ScheduleGanntScreenComponent.Builder

    fun scheduleGroupScreenComponent(): ScheduleGroupScreenComponent.Builder

    fun scheduleMapScreenComponent(): ScheduleMapScreenComponent.Builder

    fun selectTeamScreenComponent(): SelectTeamScreenComponent.Builder

    /**
     * Both email children declare no modules. EmailSenderModule sits in this root, so its bindings
     * are reachable from SendEmailActivity and SendInvoiceEmailActivity alike.
     */
    fun sendEmailScreenComponent(): SendEmailScreenComponent.Builder

    fun sendInvoiceEmailScreenComponent(): SendInvoiceEmailScreenComponent.Builder

    fun taskInfoScreenComponent(): TaskInfoScreenComponent.Builder

    fun teamDetailsScreenComponent(): TeamDetailsScreenComponent.Builder

    fun teamListScreenComponent(): TeamListScreenComponent.Builder

    fun timesheetGanntScreenComponent(): TimesheetGanntScreenComponent.Builder

    fun timesheetTeamWeekScreenComponent(): TimesheetTeamWeekScreenComponent.Builder

    fun timesheetsOverviewScreenComponent(): TimesheetsOverviewScreenComponent.Builder

    fun updateListScreenComponent(): UpdateListScreenComponent.Builder

    /**
     * A new child becomes part of this graph only through a builder method like these or a
     * module's subcomponents list. Without either, Dagger does not generate it as a child of this
     * root.
     */
    fun userAccountsScreenComponent(): UserAccountsScreenComponent.Builder
}
