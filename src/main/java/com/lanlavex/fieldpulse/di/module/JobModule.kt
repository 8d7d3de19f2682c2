/*
 * Activity-scoped interactors for jobs, services and service templates. Most combine a network API
 * with CoreDatabase and ConnectivityManager, and some also take the current Company, User or
 * PreferenceStorage. Dagger binds by return type, so each interface here has one provider, and a
 * screen module in the same activity receives the single shared instance.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.interactor.EditJobInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.interactor.EditJobInteractorImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractorImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.job.view.interactor.JobInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.job.view.interactor.JobInteractorImpl
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.PreferenceStorage
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceInteractor
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceListInteractor2
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceListInteractor2Impl
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceListInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.template.service.interactor.ServiceTemplateInteractor
import com.lanlavex.fieldpulse.mvp.presenter.template.service.interactor.ServiceTemplateInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.template.service.interactor.ServiceTemplateListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.template.service.interactor.ServiceTemplateListInteractorImpl
import com.lanlavex.fieldpulse.network.api.CustomFieldApi
import com.lanlavex.fieldpulse.network.api.CustomerApi2
import com.lanlavex.fieldpulse.network.api.InvoiceApi
import com.lanlavex.fieldpulse.network.api.JobsApi
import com.lanlavex.fieldpulse.network.api.PaymentsApi
import com.lanlavex.fieldpulse.network.api.ProjectApi
import com.lanlavex.fieldpulse.network.api.ServiceTemplateApi
import com.lanlavex.fieldpulse.network.api.ServiceTemplateListApi
import com.lanlavex.fieldpulse.network.api.TaskApi
import com.lanlavex.fieldpulse.network.api.UserApi

import dagger.Module
import dagger.Provides

@Module
class JobModule {
    /**
     * The edit interactor needs the jobs, task, invoice, project and customer APIs together with
     * preferences and the database. Its constructor takes them in exactly this order.
     */
    @ActivityScope
    @Provides
    fun provideEditJobInteractor(
        preferencesStorage: PreferenceStorage,
        jobsApi: JobsApi,
        taskApi: TaskApi,
        invoiceApi: InvoiceApi,
        projectApi: ProjectApi,
        customerApi: CustomerApi2,
        database: CoreDatabase
    ): EditJobInteractor =
        EditJobInteractorImpl(
            preferencesStorage,
            jobsApi,
            taskApi,
            invoiceApi,
            projectApi,
            customerApi,
            database
        )

    /**
     * Although named like a job list provider, this method binds ServiceListInteractor2. Dagger
     * matches on the return type, so the method name plays no part in which dependency a screen
     * receives.
     */
    @ActivityScope
    @Provides
    fun provideJobListInteractor2(
        api: JobsApi,
        database: CoreDatabase,
        connectivityManager: ConnectivityManager
    ): ServiceListInteractor2 = ServiceListInteractor2Impl(api, database, connectivityManager)

    /**
     * Takes the same three dependencies as the provider above but binds JobListInteractor, which
     * JobSelectionListScreenModule consumes.
     */
    @ActivityScope
    @Provides
    fun provideJobListInteractor(
        api: JobsApi,
        database: CoreDatabase,
        connectivityManager: ConnectivityManager
    ): JobListInteractor = JobListInteractorImpl(api, database, connectivityManager)

    /**
     * The job screen interactor combines the jobs and payments APIs with the database,
     * connectivity state and current company.
     */
    @ActivityScope
    @Provides
    fun provideJobScreenInteractor(
        jobsApi: JobsApi,
        paymentsApi: PaymentsApi,
        database: CoreDatabase,
        connectivityManager: ConnectivityManager,
        company: Company
    ): JobInteractor =
        JobInteractorImpl(jobsApi, paymentsApi, database, connectivityManager, company)

    /**
     * Dagger fills the parameters by type, so their order here is free. The constructor, however,
     * takes user before company. Changing this call must follow the constructor's order, not the
     * parameter list.
     */
    @ActivityScope
    @Provides
    fun provideServiceInteractor(
        database: CoreDatabase,
        api: JobsApi,
        customFieldApi: CustomFieldApi,
        company: Company,
        user: User,
        connectivityManager: ConnectivityManager
    ): ServiceInteractor =
        ServiceInteractorImpl(database, api, customFieldApi, user, company, connectivityManager)

    /**
     * The service list interactor also takes PreferenceStorage and UserApi, on top of the
     * database, jobs API and connectivity manager.
     */
    @ActivityScope
    @Provides
    fun provideServiceListInteractor(
        database: CoreDatabase,
        api: JobsApi,
        manager: ConnectivityManager,
        storage: PreferenceStorage,
        userApi: UserApi
    ): ServiceListInteractor = ServiceListInteractorImpl(database, api, manager, storage, userApi)

    /**
     * Template editing depends only on ServiceTemplateApi.
     */
    @ActivityScope
    @Provides
    fun provideEditJobTemplateInteractor(api: ServiceTemplateApi): ServiceTemplateInteractor = ServiceTemplateInteractorImpl(api)

    /**
     * The template list interactor consumed by JobTemplateListScreenModule, built from
     * ServiceTemplateListApi alone.
     */
    @ActivityScope
    @Provides
    fun provideJobTemplateListInteractor(api: ServiceTemplateListApi): ServiceTemplateListInteractor =
        ServiceTemplateListInteractorImpl(api)
}
