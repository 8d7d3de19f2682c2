/*
 * Loads and updates a single job, preferring the jobs API and falling back to the locally stored
 * job. A fetch builds the API response into a domain job, stores custom field definitions when
 * needed, and attaches assigned users read from the users table. An update sends the body, then
 * rebuilds the job with its users and its stored customer. Any error in the network chain resumes
 * with the stored job and its users. Each method builds a network Single and a database Single and
 * hands both to connectivityManager.runRequest together.
 */
package com.lanlavex.fieldpulse.mvp.presenter.service.interactor

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerUtil
import com.lanlavex.fieldpulse.core.model.database.DatabaseUser
import com.lanlavex.fieldpulse.core.model.database.asDatabaseModel
import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.runRequest
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.JobUpdateBody
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.api.CustomFieldApi
import com.lanlavex.fieldpulse.network.api.JobsApi
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * The injected user goes to every job builder call, and company supplies the custom field count
 * checked before definitions are fetched.
 */
class ServiceInteractorImpl @Inject constructor(
    private val database: CoreDatabase,
    private val api: JobsApi,
    private val customFieldApi: CustomFieldApi,
    private val currentUser: User,
    private val company: Company,
    private val connectivityManager: ConnectivityManager
) : ServiceInteractor {

    override fun fetch(serviceId: String): Single<Job> {
        // Query parameters asking for extra attributes by index and for related records; relation
        // keys carry empty values.
        val dynamics = mapOf(
            "dynamic_attributes[0]" to "customfields",
            "dynamic_attributes[1]" to "invoice_status",
            "dynamic_attributes[2]" to "status_log",
            "dynamic_attributes[3]" to "total_price",
            "rel[assignments]" to "",
            "rel[customer]" to "",
            "rel[invoices]" to "",
            "rel[project]" to "",
            "rel[hazardco_swms]" to ""
        )
        val requestAtNetwork = run {
            val call = api.get(serviceId, dynamics)
                .flatMap { job ->
                    val domainServiceFirst = JobFromResponseBuilder.build(database, job, currentUser)
                    Single.zip(
                        Single.just(domainServiceFirst),
                        Single.fromCallable {
                            var customFieldsList = CustomFieldList()
                            // Definitions are fetched only when none are stored and the company
                            // count is null or nonzero: for example, 0 stored with a null count
                            // fetches, 0 stored with a count of 0 skips, and 5 stored always
                            // skips.
                            if (database.customFieldsDao.fieldsCount == 0
                                && (company.customFieldsCount == null
                                    || company.customFieldsCount != 0)) {
                                customFieldsList =
                                    customFieldApi.customFields().onErrorReturn {
                                        CustomFieldList()
                                    }.blockingGet()
                            }

                            customFieldsList
                        },
                        database.usersDao.usersByIds(domainServiceFirst?.assignments?.map {
                            it.userId
                        } ?: listOf())
                            .doOnError {
                                Timber.d(it)
                            }
                            .subscribeOn(Schedulers.io())
                    ) { _, customFields, users ->
                        // Fields that already exist (insert returned -1) are updated instead
                        val ids = database.customFieldsDao.insert(customFields.map {
                            it.asDatabaseModel()
                        }).mapIndexed { index, id ->
                            if (id == -1L) customFields[index].asDatabaseModel() else null
                        }.filterNotNull()

                        if (ids.isNotEmpty()) {
                            database.customFieldsDao.update(ids)
                        }

                        // Rebuilt after the custom field definitions are stored.
                        val domainService =
                            JobFromResponseBuilder.build(database, job, currentUser)
                        domainService?.assignedUsers = users.map { it.asDomainModel() }

                        // A null job throws here, and that error reaches onErrorResumeNext below,
                        // which switches to the stored job.
                        domainService!!
                    }
                        .subscribeOn(Schedulers.io())
                }
                .onErrorResumeNext {
                    Timber.d("Got error in ${javaClass.simpleName}")
                    Timber.d(it)

                    // Same database pipeline as dataAtDatabase below.
                    database.jobsDao.getJob(serviceId).flatMap { databaseJob ->
                        val domainJob = JobFromDatabaseBuilder.build(database, databaseJob, currentUser)
                        Single.just(domainJob)
                            .zipWith(
                                database.usersDao.usersByIds(domainJob?.assignments?.map {
                                    it.userId
                                } ?: listOf())
                                    .doOnError { err ->
                                        Timber.d(err)
                                    },
                                BiFunction<Job, List<DatabaseUser>, Job> { service, users ->
                                    service.assignedUsers = users.map { u -> u.asDomainModel() }
                                    service
                                })
                            .subscribeOn(Schedulers.io())
                    }
                }
            call
        }

        val dataAtDatabase = database.jobsDao.getJob(serviceId)
            .flatMap { databaseJob ->
                val domainJob = JobFromDatabaseBuilder.build(database, databaseJob, currentUser)
                Single.just(domainJob)
                    .zipWith(
                        database.usersDao.usersByIds(domainJob?.assignments?.map { users -> users.userId } ?: listOf())
                            .doOnError { err -> Timber.d(err) },
                        BiFunction<Job, List<DatabaseUser>, Job> { service, users ->
                            service.assignedUsers = users.map { u -> u.asDomainModel() }
                            service
                        }).subscribeOn(Schedulers.io())}

        // Which of the two Singles runs is decided inside runRequest.
        return connectivityManager.runRequest(requestAtNetwork, dataAtDatabase).defaultSubscribeAndObserve()
    }

    override fun update(
        updateObject: JobUpdateBody,
        originService: Job
    ): Single<Job> {
        // A missing id is sent as an empty string.
        val call = api.update(updateObject.id?.value ?: "", updateObject)
            .flatMap {
                val domainService =
                    JobFromResponseBuilder.build(database, it, currentUser)
                // When the response names a hazard SWMS, the job keeps the SWMS object from
                // originService instead of the one in the response.
                if (domainService?.hazardSwmsId != null) {
                    domainService.hazardcoSwms = originService.hazardcoSwms
                }

                Single.zip(
                    Single.just(domainService),
                    database.usersDao.usersByIds(
                        domainService?.assignments?.map {
                            it.userId
                        } ?: listOf()
                    ),
                    database.customersDao.getCustomer(domainService?.customer.orEmpty())
                ) { service, users, customer ->
                    service.assignedUsers = users.map { u -> u.asDomainModel() }
                    service.relatedCustomer = DatabaseCustomerUtil.asDomainModel(customer)

                    service
                }.subscribeOn(Schedulers.io())
            }.onErrorResumeNext {
                // The error is logged; callers get the stored job, so a failed update looks
                // like a result.
                Timber.d("Got error in ${javaClass.simpleName}")
                Timber.d(it)
                // The fallback reads the stored job by the same id the update used.
                database.jobsDao.getJob(updateObject.id?.value ?: "").flatMap { databaseJob ->
                    val domainJob = JobFromDatabaseBuilder.build(database, databaseJob, currentUser)
                    Single.just(domainJob)
                        .zipWith(
                            database.usersDao.usersByIds(domainJob?.assignments?.map {
                                it.userId
                            } ?: listOf())
                                .doOnError { err ->
                                    Timber.d(err)
                                },
                            BiFunction<Job, List<DatabaseUser>, Job> { service, users ->
                                service.assignedUsers = users.map { u -> u.asDomainModel() }
                                service
                            })
                        .subscribeOn(Schedulers.io())

                }
            }
        val dataAtDatabase = database.jobsDao.getJob(updateObject.id?.value ?: "").flatMap { databaseJob ->
            val domainJob = JobFromDatabaseBuilder.build(database, databaseJob, currentUser)
            Single.just(domainJob)
                .zipWith(
                    database.usersDao.usersByIds(domainJob?.assignments?.map { it.userId } ?: listOf())
                        .doOnError { err -> Timber.d(err) },
                    BiFunction<Job, List<DatabaseUser>, Job> { service, users ->
                        service.assignedUsers = users.map { u -> u.asDomainModel() }
                        service
                    })
                .subscribeOn(Schedulers.io())
        }
        // As in fetch, runRequest receives both the update call and the stored-job read.
        return connectivityManager.runRequest(call, dataAtDatabase).defaultSubscribeAndObserve()
    }

}
