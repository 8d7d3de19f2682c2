/*
 * Fetches the file list of a customer, job, project, invoice or custom form and narrows it to the
 * files the current user may see. load asks filesRequest for the request for the parent type,
 * filters the result with isVisibleFor, and hands it to connectivityManager.runRequest together
 * with a Single that fails with IOException. Here an invoice contributes only its own files.
 */
package com.lanlavex.fieldpulse.mvp.presenter.file.interactor

import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.runRequest
import com.lanlavex.fieldpulse.model.FileList
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.api.CustomFormApi
import com.lanlavex.fieldpulse.network.api.CustomerApi
import com.lanlavex.fieldpulse.network.api.InvoiceApi
import com.lanlavex.fieldpulse.network.api.JobsApi
import com.lanlavex.fieldpulse.network.api.ProjectApi
import com.lanlavex.fieldpulse.utils.defaultSubscribeAndObserve
import com.lanlavex.fieldpulse.utils.isVisibleFor
import com.lanlavex.fieldpulse.utils.network.transformResponse2Service
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject

class FileListInteractorImpl @Inject constructor(
        private val user: User,
        private val jobsApi: JobsApi,
        private val customerApi: CustomerApi,
        private val invoiceApi: InvoiceApi,
        private val projectApi: ProjectApi,
        private val customFormApi: CustomFormApi,
        private val connectivityManager: ConnectivityManager
) : FileListInteractor {

    /**
     * The same query parameters go with every parent type: both rel[files] entries, the limit and
     * deleted=false.
     */
    private val parametersMap: Map<String, String> = mapOf("rel[files]" to "",
            "rel[files][author]" to "",
            "limit" to "100000",
            "deleted" to "false")

    override fun load(parentBundle: ParentBundle): Single<FileList> {
        // The visibility filter sits inside the Single chain, so it runs on whatever list the
        // chosen endpoint emits, after subscription.
        val request = filesRequest(parentBundle)
                .flatMap { list ->
                    // Keep only the files the current user may see
                    val files = list.filter { file -> file.isVisibleFor(user) }.toCollection(FileList())
                    Single.just(files)
                }
        // runRequest receives the filtered request and the IOException Single; its return value is
        // passed through defaultSubscribeAndObserve.
        return connectivityManager.runRequest(request, Single.error(IOException())).defaultSubscribeAndObserve()
    }

    private fun filesRequest(parentBundle: ParentBundle): Single<FileList> {
        // Every branch sends a null id as an empty string and maps the response to a FileList.
        return when (parentBundle.parent) {
            Parent.CUSTOMER -> {
                customerApi.customer(parentBundle.id ?: "", parametersMap).map { customer -> customer.files?.toCollection(FileList()) ?: FileList() }
            }
            Parent.JOB -> {
                jobsApi.get(parentBundle.id ?: "", parametersMap)
                        .map { response -> response.transformResponse2Service() }
                        .map { job -> job.files.toCollection(FileList()) }
            }
            Parent.PROJECT -> {
                // The representation is turned into a project with toProject, and a null file list
                // there becomes an empty FileList.
                projectApi.project(parentBundle.id ?: "", parametersMap)
                        .map { representation -> representation.toProject() }
                        .map { project ->  project.files?.toCollection(FileList()) ?: FileList() }
            }
            Parent.INVOICE -> {
                // The invoice's own files are copied as is; no job files are added in this branch.
                invoiceApi.invoice(parentBundle.id ?: "", parametersMap)
                        .map { invoice -> invoice.files.toCollection(FileList()) }
            }
            else -> {
                // Any parent not matched above falls through to the custom form endpoint.
                customFormApi.customForm(parentBundle.id ?: "", parametersMap).map { form -> form.files?.toCollection(FileList()) ?: FileList() }
            }
        }
    }

}
