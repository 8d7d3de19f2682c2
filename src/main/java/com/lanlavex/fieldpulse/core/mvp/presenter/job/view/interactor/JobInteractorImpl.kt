/*
 * Loads a job by fetching it from the jobs API, caching the job and its related customer in the
 * local database, and pairing it with the injected company. If the network path fails, it falls
 * back to reading the cached job. The network and cache Singles are both handed to runRequest
 * together with the connectivity manager. Payment updates go straight to the payments API with no
 * database write.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.view.interactor

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.database.DatabaseJob
import com.lanlavex.fieldpulse.core.model.database.asDatabaseModel
import com.lanlavex.fieldpulse.core.mvp.contract.JobContract
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.runRequest
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.InvoicePayment
import com.lanlavex.fieldpulse.network.api.JobsApi
import com.lanlavex.fieldpulse.network.api.PaymentsApi
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class JobInteractorImpl @Inject constructor(
    private val jobApi: JobsApi,
    private val paymentApi: PaymentsApi,
    private val database: CoreDatabase,
    private val connectivityManager: ConnectivityManager,
    private val company: Company
) : JobInteractor {

    override fun loadJob(id: String): Single<JobContract.JobBundle> {
        // This is the cache-only source: it reads the stored job and wraps it with the company. It
        // is also the fallback when the network path errors.
        val getFromData = database.jobsDao.getJob(id)
            .flatMap {
                Single.fromCallable<JobContract.JobBundle> {
                    JobContract.JobBundle(it, company)
                }
            }

        val jobResponse = jobApi.get(id, mapOf(
            "rel[assignments]" to "",
            "rel[customer]" to "",
            "rel[tags]" to "",
            "dynamic_attributes[0]" to "has_available_forms"
        )).map { httpResponse ->
            val headers = httpResponse.headers()
            val networkJob = httpResponse.body()
                ?.apply {
                    // The timesheet id arrives in a response header, not in the body. An empty
                    // value or the literal "null" leaves the field as the body set it.
                    val timesheet = headers["FieldPulse-User-Timesheet"]
                    if (!timesheet.isNullOrEmpty() && timesheet != "null") {
                        timesheetId = timesheet
                    }
                }
            // A missing body gives null here, and map cannot emit null in RxJava 2. The Single
            // then errors, and onErrorResumeNext below falls back to the cache.
            val databaseJob = networkJob?.asDatabaseModel()

            // Rows whose insert returned -1 already exist and are updated instead
            val customers = listOf(networkJob?.relatedCustomer?.asDatabaseModel()).filterNotNull()
            val customerResults = database.customersDao.insert(customers)
            val customersToUpdate = customerResults.indices
                .filter { customerResults[it] == -1L }
                .map { customers[it] }
            if (customersToUpdate.isNotEmpty()) {
                database.customersDao.update(customersToUpdate)
            }

            val jobs = listOf(databaseJob).filterNotNull()
            val jobResults = database.jobsDao.insert(jobs)
            // For example, jobResults [-1] means the one job already exists, so jobsToUpdate holds
            // that job and it is updated.
            val jobsToUpdate = jobResults.indices
                .filter { jobResults[it] == -1L }
                .map { jobs[it] }
            if (jobsToUpdate.isNotEmpty()) {
                database.jobsDao.update(jobsToUpdate)
            }

            databaseJob
        }

        val companyData = Single.fromCallable { company }

        // Zip waits for both sources. An error from the fetch or from any database write switches
        // the result to the cached job.
        val data = Single
            .zip(jobResponse, companyData, BiFunction<DatabaseJob, Company, JobContract.JobBundle> { job, company ->
                JobContract.JobBundle(job, company)
            })
            .onErrorResumeNext { getFromData }


        // Both the network-backed Single and the cache-only Single go to runRequest, which picks
        // which one runs.
        return runRequest(connectivityManager, data, getFromData)
            .defaultSubscribeAndObserve()
    }

    override fun updateInvoicePayment(payment: InvoicePayment): Single<InvoicePayment> {
        return paymentApi.createInvoicePayment(payment)
            .defaultSubscribeAndObserve()
    }
}
