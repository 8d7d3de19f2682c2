/*
 * Supplies an activity's file services, its PDF interactor and a file-list interactor, all marked
 * ActivityScope. The constructor's mode decides which file-list implementation is built, and the
 * other providers ignore it. Each provider wraps the API it receives in the matching
 * implementation.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.mvp.presenter.file.interactor.FileListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.file.interactor.FileListInteractorForEmailSending
import com.lanlavex.fieldpulse.mvp.presenter.file.interactor.FileListInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor.PdfInteractor
import com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor.PdfInteractorImpl
import com.lanlavex.fieldpulse.network.api.CustomFilesApi
import com.lanlavex.fieldpulse.network.api.CustomFormApi
import com.lanlavex.fieldpulse.network.api.CustomerApi
import com.lanlavex.fieldpulse.network.api.FileApi
import com.lanlavex.fieldpulse.network.api.FileService
import com.lanlavex.fieldpulse.network.api.FileServiceImpl
import com.lanlavex.fieldpulse.network.api.InvoiceApi
import com.lanlavex.fieldpulse.network.api.JobsApi
import com.lanlavex.fieldpulse.network.api.PdfApi
import com.lanlavex.fieldpulse.network.api.ProjectApi
import com.lanlavex.fieldpulse.utils.FetchFileService
import com.lanlavex.fieldpulse.utils.FetchFileServiceImpl

import dagger.Module
import dagger.Provides

/**
 * Every constructor parameter has a default, so Kotlin also gives the class a no-argument
 * constructor, and FileModule() yields the DEFAULT mode.
 */
@Module
class FileModule(private val mode: FileModuleMode = FileModuleMode.DEFAULT) {
    @ActivityScope
    @Provides
    fun provideFetchFileService(api: CustomFilesApi): FetchFileService = FetchFileServiceImpl(api)

    /**
     * Dagger must supply all eight parameters whatever the mode, though EMAIL leaves invoiceApi
     * unused and DEFAULT leaves fileApi unused.
     */
    @ActivityScope
    @Provides
    fun provideFileListInteractor(
        user: User,
        jobsApi: JobsApi,
        customerApi: CustomerApi,
        projectApi: ProjectApi,
        invoiceApi: InvoiceApi,
        customFormApi: CustomFormApi,
        fileApi: FileApi,
        connectivityManager: ConnectivityManager
    ): FileListInteractor = when (mode) {
        // The email variant takes fileApi second and projectApi before customFormApi, so its
        // argument order differs from the default branch's; check each position when editing
        // either one.
        FileModuleMode.EMAIL ->
            FileListInteractorForEmailSending(
                user,
                fileApi,
                jobsApi,
                customerApi,
                projectApi,
                customFormApi,
                connectivityManager
            )
        // when is used here as an expression over the enum, so adding a FileModuleMode constant
        // stops the code compiling until that constant gets a branch.
        FileModuleMode.DEFAULT ->
            FileListInteractorImpl(
                user,
                jobsApi,
                customerApi,
                invoiceApi,
                projectApi,
                customFormApi,
                connectivityManager
            )
    }

    @ActivityScope
    @Provides
    fun provideFileService(fileApi: FileApi): FileService = FileServiceImpl(fileApi)

    @ActivityScope
    @Provides
    fun provideGeneratePdfInteractor(api: PdfApi): PdfInteractor = PdfInteractorImpl(api)
}
