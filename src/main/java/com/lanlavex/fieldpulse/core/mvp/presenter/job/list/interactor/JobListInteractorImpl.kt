/*
 * Loads jobs that match a specification, preferring the server and falling back to the local
 * database. The remote path fetches one page of jobs and writes their customers, custom fields and
 * the jobs themselves into the database. It then returns the fetched jobs as domain models. If any
 * step of the remote path fails, the local query result is returned instead. runRequest receives
 * both paths together with the connectivity manager.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer
import com.lanlavex.fieldpulse.core.model.database.DatabaseJob
import com.lanlavex.fieldpulse.core.model.database.DatabaseJobCustomFields
import com.lanlavex.fieldpulse.core.model.database.asDatabaseModel
import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.specification.JobListFilterLocalSpecificationMapper
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.runRequest
import com.lanlavex.fieldpulse.core.util.specification.JobListSpecification
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.network.api.JobsApi
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Single
import javax.inject.Inject

class JobListInteractorImpl @Inject constructor(
        private val jobsApi: JobsApi,
        private val database: CoreDatabase,
        private val connectivityManager: ConnectivityManager,
) : JobListInteractor {

    override fun loadJobList(specification: JobListSpecification): Single<List<Job>> {

        val filterQuery = specification.toParametersMap()

        // The local path runs the database query built from the same specification and maps the
        // rows to domain models.
        val local = Single
                .fromObservable(JobListFilterLocalSpecificationMapper(database)
                        .execute(specification))
                .flatMap { list -> Single.just(list.map { it.asDomainModel() }) }

        val remote = jobsApi.services(
                filterQuery = filterQuery,
                search = null,
                limit = specification.limit,
                page = specification.page,
                history = false)
                .flatMap {

                    // Jobs that do not convert to a database model are dropped, so the index
                    // pairing with updatedIds below refers to this filtered list and not to the
                    // response.
                    val jobs = it.mapNotNull { job -> job.asDatabaseModel() }

                    val customers = it.mapNotNull { job ->
                        job.relatedCustomer?.asDatabaseModel()
                    }

                    // Each returned id is paired with the customer at the same index. An id of -1
                    // marks a customer the insert did not write, and that customer is then passed
                    // to update.
                    val customerUpdatedIds = database.customersDao.insert(customers)
                    val customersToUpdate = mutableListOf<DatabaseCustomer>()
                    customerUpdatedIds.indices.forEach { position ->
                        if (customerUpdatedIds[position] == -1L) {
                            customersToUpdate.add(customers[position])
                        }
                    }

                    if (customersToUpdate.isNotEmpty()) {
                        database.customersDao.update(customersToUpdate)
                    }

                    // Jobs without an id get no custom-field row, and jobs with null customFields
                    // store an empty CustomFieldList.
                    val customFields = it
                            .mapNotNull { job ->

                                val customFieldList = job.customFields
                                        ?.toCollection(CustomFieldList()) ?: CustomFieldList()

                                job.id?.let { jobId ->
                                    DatabaseJobCustomFields(
                                            jobId = jobId.value!!,
                                            customFieldList = customFieldList)
                                }
                            }

                    database.customFieldsDao.insertJobCustomFields(*customFields.toTypedArray())

                    // This follows the same insert-then-update pattern as the customers: positions
                    // whose id is -1 are collected and updated.
                    val updatedIds = database.jobsDao.insert(jobs)

                    val jobsToUpdate = mutableListOf<DatabaseJob>()
                    for (position in 0 until updatedIds.size) {
                        if (updatedIds[position] == -1L) {
                            jobsToUpdate.add(jobs[position])
                        }
                    }
                    if (jobsToUpdate.isNotEmpty()) {
                        database.jobsDao.update(jobsToUpdate)
                    }

                    // The result is built from the fetched models rather than read back from the
                    // database.
                    Single.just(jobs.map { job -> job.asDomainModel() })

                }
                .onErrorResumeNext { local }


        return runRequest(connectivityManager, remote, local)
                .defaultSubscribeAndObserve()
    }

}
