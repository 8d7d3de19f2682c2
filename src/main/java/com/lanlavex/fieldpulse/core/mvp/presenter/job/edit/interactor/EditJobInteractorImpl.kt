/*
 * Loads, creates, updates and deletes jobs for the job edit screen, mixing REST calls with a local
 * Room-style database. Downloaded jobs and their related customers are written to the database
 * before being returned, so later local queries can see them. Every returned stream passes through
 * defaultSubscribeAndObserve, so callers get the result the same way from each method.
 * downloadJobsAfter uses the local job store as a fallback when the network request fails.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.interactor

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.io.database.dao.insertOrUpdate
import com.lanlavex.fieldpulse.core.model.database.DatabaseJob
import com.lanlavex.fieldpulse.core.model.database.asDatabaseModel
import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListAfterDate
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.specification.JobListFilterLocalSpecificationMapper
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.CompanyAndUser
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.ServiceUpdateObject
import com.lanlavex.fieldpulse.model.TaskList
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.toHazardCoSwms
import com.lanlavex.fieldpulse.model.util.PreferenceStorage
import com.lanlavex.fieldpulse.network.api.CustomerApi2
import com.lanlavex.fieldpulse.network.api.InvoiceApi
import com.lanlavex.fieldpulse.network.api.JobsApi
import com.lanlavex.fieldpulse.network.api.ProjectApi
import com.lanlavex.fieldpulse.network.api.TaskApi
import com.lanlavex.fieldpulse.network.model.NetworkJob
import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.network.util.Filter.Action.WHERE
import com.lanlavex.fieldpulse.network.util.Filter.Class.ARRAY
import com.lanlavex.fieldpulse.network.util.Filter.Class.INT
import com.lanlavex.fieldpulse.network.util.Filter.Companion.generateFilterQuery
import com.lanlavex.fieldpulse.network.util.Filter.Operator.EQ
import com.lanlavex.fieldpulse.network.util.Filter.Operator.IN
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import org.joda.time.DateTime

/**
 * All network APIs, the preference store and the database are injected, and the class keeps no
 * mutable state of its own.
 */
class EditJobInteractorImpl @Inject constructor(private val preferenceStorage: PreferenceStorage,
                                                private val jobApi: JobsApi,
                                                private val taskApi: TaskApi,
                                                private val invoiceApi: InvoiceApi,
                                                private val projectApi: ProjectApi,
                                                private val customerApi2: CustomerApi2,
                                                private val database: CoreDatabase) :
        EditJobInteractor {
    /**
     * Asks the server to include custom fields and the related customer, project, tags,
     * assignments and hazard SWMS in one response.
     */
    override fun downloadExistingJob(id: String) =
            jobApi.get(id, mapOf("dynamic_attributes[0]" to "customfields", "rel[customer]" to "",
                    "rel[project]" to "", "rel[tags]" to "",
                    "rel[assignments]" to "",
                    "rel[hazardco_swms]" to ""))
                    .map {
                        val networkJob = it.body()
                        val job = networkJob?.asDatabaseModel()
                        val customer = networkJob?.relatedCustomer?.asDatabaseModel()

                        // A missing response body makes job and customer null, so both database
                        // writes are skipped.
                        job?.let(database.jobsDao::insertOrUpdate)
                        customer?.let(database.customersDao::insertOrUpdate)
                        // Assignments, project, hazard SWMS and its id are copied from the network
                        // response onto the domain job after it is built from the database model.
                        job?.asDomainModel().also {
                            it?.assignments = networkJob?.assignments
                            it?.project = networkJob?.project
                            networkJob?.hazardcoSwmsResponse?.let { swms -> it?.hazardcoSwms = swms.toHazardCoSwms() }
                            it?.hazardSwmsId = networkJob?.hazardSwmsId
                        }
                    }
                    .map {
                        // The customer is read back from the domain job, while the project comes
                        // from the domain job's own field, which was set in the previous step.
                        EditJobContract.EditJobResponse(it, it.relatedCustomer, it.project, null)
                    }
                    .defaultSubscribeAndObserve()

    override fun downloadJobTemplates() = jobApi.getJobTemplates().defaultSubscribeAndObserve()

    /**
     * Picks the API by parent type, and a null parent id is sent as an empty string through
     * orEmpty.
     */
    override fun downloadParentData(parentBundle: ParentBundle): Single<EditJobContract.EditJobResponse> {
        val parentId = parentBundle.id
        return when(parentBundle.parent) {
            Parent.CUSTOMER ->
                customerApi2.customer(parentId.orEmpty())
                        .map { EditJobContract.EditJobResponse(null, it.asDatabaseModel().asDomainModel(), null, null) }

            // The project request asks for the related customer, so a single response fills both
            // the customer and the project.
            Parent.PROJECT ->
                projectApi.project(parentId.orEmpty(), mapOf("rel[customer]" to ""))
                        .map { EditJobContract.EditJobResponse(null, it.customer, it.toProject(), null) }

            else -> Single.just(EditJobContract.EditJobResponse(null, null, null, null))
        }
                .defaultSubscribeAndObserve()
    }


    /**
     * Both values are read from preferences inside fromCallable, so each subscription reads them
     * again rather than reading them once at call time.
     */
    override fun downloadCompanyAndUser() =
            Single.zip(Single.fromCallable { preferenceStorage.company },
                    Single.fromCallable { preferenceStorage.user },
                    BiFunction<Company, User, CompanyAndUser> { company, user ->
                        CompanyAndUser(company, user)
                    }).defaultSubscribeAndObserve()

    override fun createJob(jobUpdateObject: ServiceUpdateObject): Single<NetworkJob> =
            jobApi.create(jobUpdateObject).defaultSubscribeAndObserve()


    override fun updateJob(jobUpdateObject: ServiceUpdateObject): Single<NetworkJob> =
            jobApi.updateForEdit(jobUpdateObject.id, jobUpdateObject).defaultSubscribeAndObserve()

    /**
     * The status list is joined into the string "1,2,3" for the IN filter, and the deleted flag is
     * added to the generated query map.
     */
    override fun proceedTasksChecking(jobId: String?): Single<TaskList> =
            taskApi.taskList(generateFilterQuery(
                    Filter(WHERE, "job_id", EQ, jobId, INT),
                    Filter(WHERE, "status", IN, arrayOf(1, 2, 3).joinToString(","), ARRAY)) + mapOf("deleted" to "false")
            ).defaultSubscribeAndObserve()

    /**
     * Same job filter as the task check, but with status values 1, 2, 3 and 5, a limit of 100000
     * and no date parameter.
     */
    override fun proceedInvoicesChecking(jobId: String?): Single<InvoiceList> =
            invoiceApi.invoices(generateFilterQuery(Filter(WHERE, "job_id", EQ, jobId, INT),
                    Filter(WHERE, "status", IN, arrayOf(1, 2, 3, 5).joinToString(","), ARRAY)),
                    limit = 100000, useDate = false).defaultSubscribeAndObserve()

    override fun downloadJobsAfter(user: User, dateTime: DateTime): Single<List<DatabaseJob>> {
        val preparedUserId = user.id
        // A null user id throws here as soon as the method is called, before any Single exists.
        val jobListAfterDate = JobListAfterDate(dateTime, preparedUserId!!)

        // Customers are saved before jobs, and the converted job list is returned only after both
        // writes finish inside flatMap.
        return jobApi.services(jobListAfterDate.toParametersMap(), limit = jobListAfterDate.limit, useDate = false)
                .flatMap {
                    val resultList =
                            it.mapNotNull { it.asDatabaseModel() }
                    database.customersDao.insertOrUpdate(it.mapNotNull { it.relatedCustomer?.asDatabaseModel() })
                    database.jobsDao.insertOrUpdate(resultList)
                    Single.just(resultList)
                }.onErrorResumeNext {
                    // Fall back to the locally stored jobs when the request fails
                    Single.fromObservable(JobListFilterLocalSpecificationMapper(database).execute(jobListAfterDate))
                            .onErrorReturn { listOf() }
                }.defaultSubscribeAndObserve()
    }

    /**
     * The job's local custom fields are deleted only after the server delete completes, so they
     * stay in place if that request fails.
     */
    override fun deleteJob(id: String): Completable =
            jobApi.delete(id).andThen(Completable.fromAction {database.customFieldsDao.deleteCustomFieldsForJob(id)}).defaultSubscribeAndObserve()
}
