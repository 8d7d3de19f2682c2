/*
 * Loads lists of jobs (services) and pairs a network source with a local database source for each
 * request. Both `load` overloads work out the user, the team-based assignment parameters and a
 * job-list specification. They then pass a network Single and a database Single to
 * `connectivityManager.runRequest`. Each network Single goes through
 * `fetchJobsFromNetworkOrDatabase`, which turns jobs, customers and assigned users into database
 * rows, writes them with `insertJobData` and returns domain jobs. If anything in that chain fails,
 * it reads the same specification from the database instead.
 */
package com.lanlavex.fieldpulse.mvp.presenter.service.interactor

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerUtil
import com.lanlavex.fieldpulse.core.model.database.DatabaseJob
import com.lanlavex.fieldpulse.core.model.database.DatabaseUser
import com.lanlavex.fieldpulse.core.model.database.asDatabaseModel
import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.JobListForUserSpecification
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.JobListSpecificationImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListForDateSpecification
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.specification.JobListFilterLocalSpecificationMapper
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.extension.UserUtil
import com.lanlavex.fieldpulse.core.util.runRequest
import com.lanlavex.fieldpulse.core.util.specification.JobListSpecification
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.attributeName
import com.lanlavex.fieldpulse.model.RequestType
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.PreferenceStorage
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.network.api.JobsApi
import com.lanlavex.fieldpulse.network.api.UserApi
import com.lanlavex.fieldpulse.network.model.Assignment
import com.lanlavex.fieldpulse.network.model.NetworkJob
import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve

import io.reactivex.Single

import org.joda.time.DateTime

import timber.log.Timber

/**
 * Holds no mutable state of its own; each call builds fresh Singles from the injected database,
 * APIs and stored preferences, so results depend only on arguments and what those sources return
 * when subscribed.
 */
class ServiceListInteractorImpl(
    private val database: CoreDatabase,
    private val api: JobsApi,
    private val connectivityManager: ConnectivityManager,
    private val preferenceStorage: PreferenceStorage,
    private val userApi: UserApi,
) : ServiceListInteractor {

    /**
     * Entry point for list screens: builds a filter query and resolves whose jobs to load, then
     * dispatches on `requestType`; every branch is wrapped in `defaultSubscribeAndObserve` once
     * more here.
     */
    override fun load(
        parentBundle: ParentBundle,
        requestType: RequestType,
        serviceListType: JobListType,
        userId: String?,
        query: String?,
        page: Int,
        limit: Int,
        oneUser: Boolean
    ): Single<List<Job>> {
        // A filter is built only when no explicit `userId` is given; loading another user's jobs
        // sends an empty filter map, so neither the status nor the parent restriction applies.
        val filterQuery = if (userId.isNullOrBlank()) {
            // Without a parent the filter keeps jobs whose status is in the set for
            // `serviceListType`; with a parent it matches the parent's attribute to its id, and a
            // null id is sent as an empty string.
            if (parentBundle.parent == Parent.NONE)
                Filter.generateFilterQuery(
                    listOf(
                        Filter(
                            Filter.Action.WHERE,
                            "status",
                            Filter.Operator.IN,
                            JobListType.statusArray(serviceListType).joinToString(","),
                            Filter.Class.INT_ARRAY
                        )
                    )
                )
            else
                Filter.generateFilterQuery(
                    listOf(
                        Filter(
                            Filter.Action.WHERE,
                            parentBundle.attributeName(),
                            Filter.Operator.EQ,
                            parentBundle.id ?: "",
                            Filter.Class.INT
                        )
                    )
                )
        } else {
            emptyMap()
        }

        val user = preferenceStorage.user
        // A blank or null `userId` means the current user from `preferenceStorage`; otherwise the
        // given id is used as is, and the other branches look it up in the local users table.
        val owner = if (userId.isNullOrBlank()) Owner.CURRENT_USER else Owner.OTHER_USER
        val loadingBundle = LoadingBundle(
            if (owner == Owner.CURRENT_USER) user.id else userId,
            owner
        )

        // `withUnassigned` is true for CUSTOMER and PROJECT, but for DEFAULT it is true only when
        // loading the current user's own list.
        return when (requestType) {
            RequestType.DEFAULT -> requestForUser(
                loadingBundle,
                owner == Owner.CURRENT_USER,
                filterQuery,
                serviceListType,
                query,
                page,
                limit,
                oneUser
            )
            // Profile lists ignore `parentBundle`, `userId`, `query` and the filter query, and
            // always use the stored current user.
            RequestType.PROFILE -> profileServices(user, page, limit)
            RequestType.CUSTOMER -> requestForCustomer(
                parentBundle,
                loadingBundle,
                true,
                filterQuery,
                limit,
                page
            )
            RequestType.PROJECT -> requestForProject(
                parentBundle,
                loadingBundle,
                true,
                filterQuery,
                limit,
                page
            )
        }.defaultSubscribeAndObserve()
    }

    /**
     * Loads the jobs for one date; the user comes from `PreferencesUtils` rather than the injected
     * `preferenceStorage`.
     */
    override fun load(
        date: DateTime,
        serviceListType: JobListType,
        oneUser: Boolean
    ): Single<List<Job>> {
        val user = PreferencesUtils.getInstance().restoreUser()
        // Team choice: a user ranked above SERVICE_AGENT who is not in single-user mode uses the
        // teams they manage; otherwise the teams they belong to, or none when that array is null.
        val list = (if (user != null && UserUtil.isMoreThan(
                user,
                Role.SERVICE_AGENT
            ) && !oneUser
        ) user.managerOfTeams else user?.memberOfTeams ?: emptyArray()).toList()
        // With no stored user the assignment map is empty, but the next statement still needs a
        // user.
        val assignments = user?.let { Assignment.generateAssignments(
            list.map { Assignment(it, !oneUser) },
            user,
            !oneUser
        ) } ?: mapOf()
        // Requires a stored user; `user!!` throws a NullPointerException when `restoreUser`
        // returns null.
        val jobListSpecification =
            JobListForDateSpecification(user!!, oneUser, serviceListType, date)

        // Requests one page of up to 10000 jobs starting at page 0, with customer and assignment
        // relations. The full user list is zipped in so each job's assigned users can be resolved.
        val networkRequest = api.services(
            jobListSpecification.toParametersMap(),
            assignments,
            mapOf(
                "rel[customer]" to "",
                "rel[assignments]" to "",
                "dynamic_attributes[0]" to "has_available_forms",
                "dynamic_attributes[1]" to "customfields"
            ),
            mapOf(),
            null,
            null,
            10000,
            0,
            false
        ).zipWith(userApi.users()) { jobs, users -> jobs to users }

        // Local path: reads jobs that match the same date specification, loads every user
        // referenced by their assignments, and attaches the matching users to each domain job.
        val dbRequest = Single.fromObservable(
            JobListFilterLocalSpecificationMapper(database).execute(jobListSpecification)
        ).flatMap { dbJobs ->
            val userIds = dbJobs.flatMap { job -> job.assignments.map { it.userId } }
            Single.just(dbJobs).zipWith(
                database.usersDao.usersByIds(userIds).doOnError {
                    Timber.d(it)
                }
            ) { jobs, users ->
                jobs.map { item ->
                    val itemUsersId = item.assignments.map { it.userId }
                    val job = item.asDomainModel()
                    // Example: a job assigned to ids "a" and "c", with loaded users a, b and c,
                    // gets `users = [a, c]`.
                    job.users = users.filter { itemUsersId.contains(it.id) }
                        .map { user -> user.asDomainModel() }
                    job
                }
            }
        }
        return connectivityManager.runRequest(
            networkRequest.fetchJobsFromNetworkOrDatabase(
                jobListSpecification
            ),
            dbRequest
        ).defaultSubscribeAndObserve()
    }

    /**
     * Stores the fetched jobs, their customers and assigned users locally; on a network error
     * falls back to the jobs cached in the database for the given specification.
     */
    private fun Single<Pair<List<NetworkJob>, List<User>>>.fetchJobsFromNetworkOrDatabase(
        specification: JobListSpecification
    ) = flatMap {
        val (networkJobs, networkUsers) = it
        // Collects, job by job, the users named in each job's assignments. A user assigned to two
        // jobs appears twice, and jobs with null assignments add nobody.
        val assignedUsers = networkJobs.flatMap { job ->
            networkUsers.filter { user ->
                val userIds = job.assignments?.mapNotNull { assignment -> assignment.userId }
                userIds?.contains(user.id) == true
            }
        }
        // Each job is converted with the assigned users of all fetched jobs, not only its own;
        // jobs whose conversion returns null are dropped.
        val itemJobsDb = networkJobs.mapNotNull { job ->
            job.asDatabaseModel(assignedUsers)
        }
        // Only jobs with a related customer add a customer row; two jobs for the same customer
        // give two rows.
        val customersDb = networkJobs.mapNotNull { networkJob ->
            networkJob.relatedCustomer?.let { networkCustomer ->
                DatabaseCustomerUtil.asDatabaseModel(networkCustomer)
            }
        }
        // The database writes run only when this Single is subscribed. The returned list comes
        // from the converted rows, not from reading the tables again.
        Single.fromCallable {
            insertJobData(customersDb, assignedUsers.map { it.asDatabaseModel() }, itemJobsDb)
        }
            .flatMap { Single.just(itemJobsDb.map { db -> db.asDomainModel() }) }
            .defaultSubscribeAndObserve()
    }.onErrorResumeNext {
        // Reached on any error upstream: the network call, the zipped users request, the
        // conversion or the inserts. The fallback repeats the user-attaching local query used by
        // the date-based `load`.
        Timber.d(it)
        Single.fromObservable(
            JobListFilterLocalSpecificationMapper(database).execute(specification)
        ).flatMap { dbJobs ->
            val userIds = dbJobs.flatMap { job -> job.assignments.map { it.userId } }
            Single.just(dbJobs).zipWith(
                database.usersDao.usersByIds(userIds).doOnError {
                    // A failing user lookup here still fails the fallback itself after logging.
                    Timber.d(it)
                }
            ) { jobs, users ->
                jobs.map { item ->
                    val itemUsersId = item.assignments.map { it.userId }
                    val job = item.asDomainModel()
                    job.users = users.filter { itemUsersId.contains(it.id) }
                        .map { user -> user.asDomainModel() }
                    job
                }
            }
        }
    }.defaultSubscribeAndObserve()

    /**
     * Inserts the given rows; rows whose insert returned -1 already exist and are updated instead.
     */
    fun insertJobData(
        customers: List<DatabaseCustomer>,
        users: List<DatabaseUser>,
        jobs: List<DatabaseJob>
    ) {
        // Customers, users and jobs are each written in that order with the same
        // insert-then-update pattern; a DAO exception stops the remaining writes.
        val customerDao = database.customersDao
        val customerInsertResult = customerDao.insert(customers)
        val updateCustomers = mutableListOf<DatabaseCustomer>()
        // Insert results are matched to input rows by index. Example: results [5, -1, 7] put only
        // `customers[1]` into the update list.
        customerInsertResult.forEachIndexed { index, i ->
            if (i == -1L) {
                updateCustomers.add(customers[index])
            }
        }
        // Skips the update call entirely when every row was newly inserted.
        if (updateCustomers.isNotEmpty()) {
            customerDao.update(updateCustomers)
        }

        val usersDao = database.usersDao
        val insertResult = usersDao.insert(users)
        val updateUsers = mutableListOf<DatabaseUser>()
        insertResult.forEachIndexed { index, i ->
            if (i == -1L) {
                updateUsers.add(users[index])
            }
        }
        if (updateUsers.isNotEmpty()) {
            usersDao.update(updateUsers)
        }

        val jobsDao = database.jobsDao
        val jobCreationResult = jobsDao.insert(jobs)

        val updateJobs = mutableListOf<DatabaseJob>()
        jobCreationResult.forEachIndexed { index, i ->
            if (i == -1L) {
                updateJobs.add(jobs[index])
            }
        }
        if (updateJobs.isNotEmpty()) {
            jobsDao.update(updateJobs)
        }
    }

    /**
     * Jobs assigned to the given user, newest start time first; `user?.id!!` throws when the user
     * or its id is null.
     */
    private fun profileServices(user: User?, page: Int, limit: Int): Single<List<Job>> {
        val jobListSpecification = JobListSpecificationImpl(
            user?.id!!,
            ParentBundle.NONE,
            JobListType.ALL,
            page,
            limit
        )
        // Unlike the other branches, the local source here returns jobs without attaching their
        // users, so `users` on those jobs depends only on `asDomainModel`.
        return connectivityManager.runRequest(
            api.services(
                mapOf(),
                mapOf("asn[0][assigned_members][0]" to (user?.id ?: "")),
                mapOf(
                    "dynamic_attributes[0]" to "has_available_forms",
                    "rel[customer]" to "",
                    "rel[assignments]" to ""
                ),
                mapOf("sort[0][attribute]" to "start_time", "sort[0][order]" to "desc"),
                null,
                null,
                limit,
                page,
                false
            ).zipWith(userApi.users()) { jobs, users -> jobs to users }
                .fetchJobsFromNetworkOrDatabase(jobListSpecification),
            Single.fromObservable(
                JobListFilterLocalSpecificationMapper(database).execute(jobListSpecification)
            ).flatMap { dbJobs ->
                Single.just(dbJobs.map { item ->
                    item.asDomainModel()
                })
            }
        )
    }

    /**
     * Returns an empty list without any query when the resolved id is null or empty; otherwise it
     * loads that user from the local users table first.
     */
    private fun requestForCustomer(
        parentBundle: ParentBundle,
        loadingBundle: LoadingBundle,
        withUnassigned: Boolean,
        filterQuery: Map<String, String>,
        limit: Int,
        page: Int
    ): Single<List<Job>> {
        val (id, owner) = loadingBundle
        return if (!id.isNullOrEmpty()) {
            database.usersDao.getUser(id).flatMap { userDb ->
                val user = userDb.asDomainModel()
                // Users above SERVICE_AGENT use the teams they manage, and everyone else uses
                // their member teams; the same rank check decides the third argument to
                // `generateAssignments`.
                val list = (if (UserUtil.isMoreThan(
                        user,
                        Role.SERVICE_AGENT
                    )
                ) user.managerOfTeams else user.memberOfTeams ?: emptyArray()).toList()
                val assignments = Assignment.generateAssignments(
                    list.map { Assignment(it, withUnassigned) },
                    user,
                    UserUtil.isMoreThan(user, Role.SERVICE_AGENT)
                )

                // The local query always uses JobListType.ALL with the given parent, page and
                // limit, while the network request is narrowed by the caller's filter query.
                val jobListSpecification = JobListSpecificationImpl(
                    user.id!!,
                    parentBundle,
                    JobListType.ALL,
                    page,
                    limit
                )
                val localRequest = Single.fromObservable(
                    JobListFilterLocalSpecificationMapper(database).execute(jobListSpecification)
                ).flatMap { Single.just(it.map { item -> item.asDomainModel() }) }
                // Asks for form availability and the customer relation, but not the assignments
                // relation.
                val networkRequest =
                    api.services(
                        filterQuery,
                        assignments,
                        mapOf(
                            "dynamic_attributes[0]" to "has_available_forms",
                            "rel[customer]" to ""
                        ),
                        mapOf("sort[0][attribute]" to "start_time", "sort[0][order]" to "desc"),
                        null,
                        null,
                        limit,
                        page,
                        false
                    ).zipWith(userApi.users()) { jobs, users -> jobs to users }.fetchJobsFromNetworkOrDatabase(
                        jobListSpecification
                    )
                connectivityManager.runRequest(
                    networkRequest,
                    localRequest
                ).defaultSubscribeAndObserve()
            }
        } else
            Single.just(listOf())
    }

    /**
     * Same flow as `requestForCustomer`, except the network request asks for the customer and
     * assignments relations and not for form availability.
     */
    private fun requestForProject(
        parentBundle: ParentBundle,
        loadingBundle: LoadingBundle,
        withUnassigned: Boolean,
        filterQuery: Map<String, String>,
        limit: Int,
        page: Int
    ): Single<List<Job>> {
        val (id, owner) = loadingBundle
        return if (!id.isNullOrEmpty()) {
            // An empty result or error from `getUser` propagates, and no network request is made.
            database.usersDao.getUser(id).flatMap { userDb ->
                val user = userDb.asDomainModel()
                val list = (if (UserUtil.isMoreThan(
                        user,
                        Role.SERVICE_AGENT
                    )
                ) user.managerOfTeams else user.memberOfTeams ?: emptyArray()).toList()
                val assignments = Assignment.generateAssignments(
                    list.map { Assignment(it, withUnassigned) },
                    user,
                    UserUtil.isMoreThan(user, Role.SERVICE_AGENT)
                )

                val jobListSpecification =
                    JobListSpecificationImpl(user.id!!, parentBundle, JobListType.ALL, page, limit)
                val networkRequest =
                    api.services(
                        filterQuery,
                        assignments,
                        mapOf("rel[customer]" to "", "rel[assignments]" to ""),
                        mapOf("sort[0][attribute]" to "start_time", "sort[0][order]" to "desc"),
                        null,
                        null,
                        limit,
                        page,
                        false
                    ).zipWith(userApi.users()) { jobs, users -> jobs to users }.fetchJobsFromNetworkOrDatabase(
                        jobListSpecification
                    )

                val localRequest = Single.fromObservable(
                    JobListFilterLocalSpecificationMapper(database).execute(jobListSpecification)
                ).flatMap { Single.just(it.map { item -> item.asDomainModel() }) }
                connectivityManager.runRequest(networkRequest, localRequest)
                    .defaultSubscribeAndObserve()
            }
        } else
            Single.just(listOf())
    }

    /**
     * Main list loader: resolves the user locally, chooses assignment parameters by mode, and
     * pairs a network search with a local query built from `JobListForUserSpecification`.
     */
    private fun requestForUser(
        loadingBundle: LoadingBundle,
        withUnassigned: Boolean,
        filterQuery: Map<String, String>,
        serviceListType: JobListType,
        query: String?,
        page: Int,
        limit: Int,
        oneUser: Boolean
    ): Single<List<Job>> {
        val (id, owner) = loadingBundle
        return if (!id.isNullOrEmpty()) {
            database.usersDao.getUser(id).flatMap { userDb ->
                val user = userDb.asDomainModel()
                val list =
                    (if (UserUtil.isMoreThan(user, Role.SERVICE_AGENT)) user.managerOfTeams else user.memberOfTeams ?: emptyArray())
                        .toList()

                // In single-user mode only jobs assigned to this user are requested; otherwise the
                // assignment parameters cover the user's managed or member teams.
                val assignments =
                    if (!oneUser) Assignment.generateAssignments(
                        list.map { Assignment(it, withUnassigned) },
                        user,
                        UserUtil.isMoreThan(user, Role.SERVICE_AGENT)
                    ) else mapOf("asn[0][assigned_members][0]" to (user.id ?: ""))

                // The boolean tells the specification whether only unassigned jobs are wanted,
                // based on `serviceListType`.
                val jobListSpecification = JobListForUserSpecification(
                    user,
                    (serviceListType == JobListType.UNASSIGNED),
                    serviceListType
                )
                val localRequest = Single.fromObservable(
                    JobListFilterLocalSpecificationMapper(database).execute(jobListSpecification)
                ).flatMap { Single.just(it.map { item -> item.asDomainModel() }) }


                // UNASSIGNED lists add "unset" = "true" to the assignment parameters. A non-empty
                // `query` is sent as the search term and caps the page size at 25; for example
                // `limit` 50 with query "pump" requests 25, and a null or empty query keeps 50.
                val networkRequest =
                    api.services(
                        filterQuery,
                        assignments.let { map ->
                            if (serviceListType == JobListType.UNASSIGNED) map + ("unset" to "true")
                            else map
                        },
                        mapOf(
                            "dynamic_attributes[0]" to "has_available_forms",
                            "rel[customer]" to ""
                        ),
                        mapOf("sort[0][attribute]" to "start_time", "sort[0][order]" to "desc"),
                        null,
                        query.takeIf { !it.isNullOrEmpty() },
                        if (query.isNullOrEmpty()) limit else 25,
                        page,
                        false
                    ).zipWith(userApi.users()) { jobs, users -> jobs to users }.fetchJobsFromNetworkOrDatabase(
                        jobListSpecification
                    )
                // Here `defaultSubscribeAndObserve` is applied outside the `flatMap`, after the
                // user lookup, rather than inside it as in the customer and project loaders.
                connectivityManager.runRequest(
                    networkRequest,
                    localRequest
                )
            }.defaultSubscribeAndObserve()
        } else
            Single.just(listOf())
    }
}
