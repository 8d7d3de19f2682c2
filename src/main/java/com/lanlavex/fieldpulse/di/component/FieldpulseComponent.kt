package com.lanlavex.fieldpulse.di.component

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.di.module.AppModule
import com.lanlavex.fieldpulse.core.di.module.CustomFieldModule
import com.lanlavex.fieldpulse.core.di.module.CustomerModule
import com.lanlavex.fieldpulse.core.di.module.TagsModule
import com.lanlavex.fieldpulse.core.di.module.UserModule
import com.lanlavex.fieldpulse.di.component.feature.customer.CustomerContainerScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.home.HomeScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.home.LaunchScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.home.NavigationMenuComponent
import com.lanlavex.fieldpulse.di.component.feature.job.JobContainerScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.job.EditJobScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.job.JobListScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.notification.NotificationScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.payment.EditPaymentScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.task.EditTaskScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.task.TaskContainerScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.task.TaskListScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.team.EditMemberScreenComponent
import com.lanlavex.fieldpulse.di.component.feature.team.UserInfoScreenComponent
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
interface FieldpulseComponent {
    fun homeScreenComponentBuilder(): HomeScreenComponent.Builder

    fun navigationMenuComponent(): NavigationMenuComponent.Builder

    fun launchScreenComponent(): LaunchScreenComponent.Builder

    fun loginScreenComponent(): LoginScreenComponent.Builder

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

    fun customerContainerScreenComponentBuilder(): CustomerContainerScreenComponent.Builder
}
