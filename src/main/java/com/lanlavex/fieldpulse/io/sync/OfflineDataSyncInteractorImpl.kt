/*
 * Pulls customers, users, custom fields, jobs, tags and deleted recurring jobs from the network
 * APIs, writes them into CoreDatabase (customers and users also into EngageDatabase), and saves
 * the push notification token, all from one loadData call. Most entities take the same path: a
 * query map goes to the API, records marked deleted are removed locally by id, and the rest are
 * inserted, with rows whose insert returns -1 updated instead. A lastSyncTime of -1L turns off the
 * "changed since" filter and lowers the page limit. loadData zips the seven streams and replaces
 * each failure with an empty default, so one failing source does not stop the others.
 */
package com.lanlavex.fieldpulse.io.sync

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerUtil
import com.lanlavex.fieldpulse.core.model.database.asDatabaseModel
import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.core.util.extension.toUserList
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.CustomerList
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.SavePushNotificationTokenResponse
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.model.util.PreferenceStorage
import com.lanlavex.fieldpulse.model.util.Utils
import com.lanlavex.fieldpulse.network.api.CustomFieldApi
import com.lanlavex.fieldpulse.network.api.CustomerApi
import com.lanlavex.fieldpulse.network.api.JobsApi
import com.lanlavex.fieldpulse.network.api.RegistrationApi
import com.lanlavex.fieldpulse.network.api.TagsApi
import com.lanlavex.fieldpulse.network.api.UserApi
import com.lanlavex.fieldpulse.network.model.NetworkCustomer
import com.lanlavex.fieldpulse.network.model.NetworkJob
import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.network.util.Filter.Action
import com.lanlavex.fieldpulse.network.util.Filter.Class.DATE
import com.lanlavex.fieldpulse.network.util.Filter.Operator.GTE
import com.lanlavex.fieldpulse.network.util.Filter.Operator.LTE
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import com.lanlavex.fieldpulse.network.util.filter
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.Duration
import timber.log.Timber

/**
 * Implements OfflineDataSyncInteractor; database is public while every other dependency is
 * private.
 */
class OfflineDataSyncInteractorImpl(
    private val customerApi: CustomerApi,
    private val jobApi: JobsApi,
    private val userApi: UserApi,
    private val customFieldsApi: CustomFieldApi,
    private val tagsApi: TagsApi,
    val database: CoreDatabase,
    private val registrationApi: RegistrationApi,
    private val storage: PreferenceStorage,
    private val engageDatabase: EngageDatabase
) :
    OfflineDataSyncInteractor {
    /**
     * Sort clause, newest update first, appended to the recurring-job, user and custom-field
     * queries; the tag and customer queries repeat the same two keys inline.
     */
    private val sortBy = mapOf(
        "sort[0][attribute]" to "updated_at",
        "sort[0][order]" to "desc"
    )

    /**
     * Returns a Completable that completes once every source has emitted or fallen back; the
     * fetched data itself is discarded, since only the local writes matter to callers.
     */
    override fun loadData(lastSyncTime:Long, startTime:Long, endTime:Long):Completable{
        // Customers are fetched with assignments and, when lastSyncTime is not -1L, only those
        // deleted, created or updated since then.
        val customersObservable = fetchFromNetworkOrDatabase(
            customerApi.customers(
                queryMap = customerParams(lastSyncTime),
                fetchAssignments = true
            )
        )
        // usersParams ignores lastSyncTime, so each sync asks for the first page of up to 1000
        // users with no delta filter.
        val usersObservable =
            loadUsersFromNetwork(userApi.users(usersParams(lastSyncTime)))

        val customFieldsObservable =loadCustomFieldsFromNetwork( customFieldsApi.customFields(customFormsParams(lastSyncTime)))

        // search is null and limit 1000 is passed alongside the limit key in jobsParams; the query
        // limits jobs to the widened startTime/endTime window plus recent changes.
        val jobsObservable = fetchJobsFromNetworkOrDatabase(
            jobApi.services(
                queryMap =jobsParams(lastSyncTime, startTime, endTime),
                search = null,
                limit = 1000,
                fetchAssignments = true
            )
        )

        // Tags are split by deletedAt: ids of tags with a non-null deletedAt are removed, tags
        // with a null or empty deletedAt are stored, and the stored list is emitted.
        val tagsObservable = tagsApi.tagList(tagsParams(lastSyncTime)).flatMap { networkTags ->
            val deletedTagsIds =
                networkTags.filter { networkTag -> networkTag.deletedAt != null }
                    .mapNotNull { networkTag ->
                        networkTag.id?.value
                    }
            val newTags =
                networkTags.filter { networkTag -> networkTag.deletedAt.isNullOrEmpty() }
                    .mapNotNull { networkTag ->
                        networkTag.asDatabaseModel()
                    }
            // Upsert pattern used throughout: insert returns one id per row, and each -1 marks a
            // row that was not inserted, so it is updated instead. For ids [12, -1, 15] only the
            // second tag goes to update.
            database.tagsDao.insert(newTags).let { results ->
                results.indices.filter { results[it] == -1L }.map { newTags[it] }
            }.also { failed ->
                if (failed.isNotEmpty()) {
                    database.tagsDao.update(failed)
                }
            }
            // Removal runs after the insert and update, so a tag in the deleted list ends up gone
            // even if it was written just above.
            database.tagsDao.removeAll(deletedTagsIds)
            Single.just(newTags)
        }

        // Asks for deleted recurring jobs, keeps the ids of those with deletedAt set, looks up
        // local jobs whose recurring parent is one of those ids, and removes them.
        val deletedJobs = jobApi.recurringJobs(
            queryMap = recurringJobsFilter(lastSyncTime),
            limit = 100,
            fetchAssignments = true
        ).flatMap { networkRecurrentJobs ->
            Single.just(networkRecurrentJobs.filter { networkJob ->
                networkJob.deletedAt != null
            }.mapNotNull { networkJob ->
                networkJob.id?.value
            })
        }.flatMap { ids ->
            database.jobsDao.jobsWithRecurringParents(ids)
        }.flatMap {
            // Emits the value removeAll returns; on failure the zip below substitutes 0.
            Single.just(database.jobsDao.removeAll(it.map { databaseJob ->
                databaseJob.id
            }))
        }
        val deletedJobsDefaultSubscribeAndObserve = deletedJobs.defaultSubscribeAndObserve()

        // The device id and bearer token are read from storage when loadData is called, not when
        // the request runs.
        val registrationSave = registrationApi.savePushNotificationToken(
            deviceId = storage.googleApiToken,
            authorization = "Bearer ${storage.authorizeData.token}"
        )

        // onErrorReturn also catches failures thrown by the database writes inside each flatMap,
        // so a failed write in one source leaves the others running. For example, if the tags call
        // fails, that slot becomes emptyList() and the Completable still completes.
        return Single.zip(
            customersObservable.onErrorReturn { CustomerList() },
            usersObservable.onErrorReturn { UserList() },
            jobsObservable.onErrorReturn { JobList() },
            customFieldsObservable.onErrorReturn { CustomFieldList() },
            deletedJobsDefaultSubscribeAndObserve.onErrorReturn { 0 },
            tagsObservable.onErrorReturn { emptyList() },
            registrationSave.onErrorReturn { SavePushNotificationTokenResponse() }
        ) { _, _, _, _, _, _, _ -> Completable.complete() }.ignoreElement()

    }

    /**
     * deleted=true asks the server to include deleted recurring jobs, which the deletedJobs chain
     * relies on to find ids; the delta filter is added only when lastSyncTime is not -1L.
     */
    private fun recurringJobsFilter(lastSyncTime: Long): Map<String, String> =
        mapOf(
            "deleted" to "true",
            "rel[customer]" to "",
            "include_assignments" to "false"
        ) + sortBy + if (lastSyncTime != -1L) Filter.generateFilterQuery(baseFilter(lastSyncTime)) else emptyMap()

    /**
     * Only page 1 is requested: 1000 tags on a delta sync, 100 on a full sync (lastSyncTime ==
     * -1L), with deleted tags included so they can be removed locally.
     */
    private fun tagsParams(lastSyncTime: Long): Map<String, String> =
        mapOf(
            "limit" to "${if (lastSyncTime != -1L) 1000 else 100}",
            "page" to "1",
            "sort[0][attribute]" to "updated_at",
            "sort[0][order]" to "desc",
            "deleted" to "true"

        ) + if (lastSyncTime != -1L) Filter.generateFilterQuery(baseFilter(lastSyncTime)) else emptyMap()


    /**
     * Same shape as tagsParams: page 1 only, limit 1000 for a delta sync and 100 when lastSyncTime
     * is -1L, deleted customers included.
     */
    private fun customerParams(lastSyncTime: Long): Map<String, String> =
        mapOf(
            "limit" to "${if (lastSyncTime != -1L) 1000 else 100}",
            "page" to "1",
            "sort[0][attribute]" to "updated_at",
            "sort[0][order]" to "desc",
            "deleted" to "true"

        ) + if (lastSyncTime != -1L) Filter.generateFilterQuery(baseFilter(lastSyncTime)) else emptyMap()

    /**
     * Takes lastSyncTime but never reads it, so no delta filter is applied to users.
     */
    private fun usersParams(lastSyncTime: Long): Map<String, String> =
        mapOf(
            "limit" to "1000",
            "page" to "1",
            "deleted" to "true"
        ) + sortBy

    /**
     * Builds a filter for jobs overlapping the requested window or changed since lastUpdatedTime;
     * lastSyncTime is nullable here although loadData always passes a Long.
     */
    private fun jobsParams(lastSyncTime: Long?, startTime: Long, endTime: Long): Map<String, String> {
        // A -1L lastSyncTime is replaced by the current time from DateTime.now().millis, so on a
        // full sync the change filters match almost nothing and the window alone selects jobs.
        val lastUpdatedTime = if (lastSyncTime == null || lastSyncTime != -1L) {
            lastSyncTime
        } else {
            DateTime.now().millis
        }

        // The requested range, in Unix seconds, is widened by 7 days on each side. For example, a
        // startTime of 1,000,000,000 s becomes 999,395,200 s (1,000,000,000 − 604,800).
        val start = startTime - Duration.standardDays(7).standardSeconds
        val end = endTime + Duration.standardDays(7).standardSeconds

        // The limit flips the other way from the other queries' pattern only in form: 100 when
        // lastSyncTime is -1L, otherwise 1000.
        return mapOf(
            "limit" to "${if (lastSyncTime != null && lastSyncTime == -1L) 100 else 1000}",
            "page" to "1",
            "rel[assignments]" to "",
            "rel[customer]" to "",
            "sort[0][attribute]" to "updated_at",
            "sort[0][order]" to "desc",
            "deleted" to "true"
        ).plus(
            Filter.generateFilterQuery(
                listOf(
                    filter {
                        // Filters join as end_time ≥ start AND start_time ≤ end, OR any change
                        // since lastUpdatedTime. This pulls jobs in the window plus anything
                        // touched since the last sync.
                        action = Action.WHERE
                        attribute = "end_time"
                        operator = GTE
                        value = "$start"
                        type = DATE
                    },
                    filter {
                        action = Action.AND
                        attribute = "start_time"
                        operator = LTE
                        value = "$end"
                        type = DATE
                    },
                    filter {
                        action = Action.OR
                        attribute = "deleted_at"
                        operator = GTE
                        value = "$lastUpdatedTime"
                        type = DATE
                    },
                    filter {
                        action = Action.OR
                        attribute = "created_at"
                        operator = GTE
                        value = "$lastUpdatedTime"
                        type = DATE
                    },
                    filter {
                        action = Action.OR
                        attribute = "updated_at"
                        operator = GTE
                        value = "$lastUpdatedTime"
                        type = DATE
                    }))
        )
    }

    /**
     * Custom fields use page 1 with limit 1000 in both cases; only the delta filter depends on
     * lastSyncTime.
     */
    private fun customFormsParams(lastSyncTime: Long): Map<String, String> =
        mapOf(
            "limit" to "1000",
            "page" to "1",
            "deleted" to "true"
        ) + sortBy + if (lastSyncTime != -1L) Filter.generateFilterQuery(baseFilter(lastSyncTime)) else emptyMap()

    /**
     * Delta filter shared by the recurring-job, tag, customer and custom-field queries: with
     * lastSyncTime t it reads deleted_at ≥ t OR created_at ≥ t OR updated_at ≥ t, so deleted
     * records are returned alongside new and edited ones.
     */
    private fun baseFilter(lastSyncTime: Long) =
        listOf(
            filter {
                action = Action.WHERE
                attribute = "deleted_at"
                operator = GTE
                value = "$lastSyncTime"
                type = DATE
            },
            filter {
                action = Action.OR
                attribute = "created_at"
                operator = GTE
                value = "$lastSyncTime"
                type = DATE
            },
            filter {
                action = Action.OR
                attribute = "updated_at"
                operator = GTE
                value = "$lastSyncTime"
                type = DATE
            })

    /**
     * Splits the job response into jobs to keep, job ids to delete, assigned users and related
     * customers, writes them locally, purges old jobs and emits the kept jobs as a JobList.
     */
    private fun fetchJobsFromNetworkOrDatabase(single: Single<List<NetworkJob>>): Single<JobList> {
        return single
            .flatMap { networkJobs ->
                val jobs = networkJobs.filter { networkJob -> networkJob.deletedAt == null }
                    .filter { networkJob -> networkJob.relatedCustomer?.deletedAt == null }
                    .mapNotNull { networkJob ->
                        networkJob.asDatabaseModel()
                    }

                // Deleted job ids are removed right away while the flatMap runs, before the
                // inserts inside fromCallable.
                val deletedJobIds = networkJobs.filter { networkJob -> networkJob.deletedAt != null }
                    .mapNotNull { networkJob ->
                        networkJob.id?.value
                    }

                Timber.d("Deleted ${database.jobsDao.removeAll(deletedJobIds)} outdated jobs ${deletedJobIds.joinToString(
                    prefix = "[",
                    postfix = "]"
                )} from DB")

                // Every job's assignments are flattened into one list of users with deleted
                // entries dropped; the same user assigned to two jobs appears twice and goes
                // through the upsert twice.
                val assignments = networkJobs.flatMap { networkJob ->
                    networkJob.assignments?.toUserList() ?: UserList()
                }.filter { assignment -> !assignment.isDeleted }
                    .mapNotNull {
                        it.asDatabaseModel()
                    }
                // Related customers are split like jobs: deleted ones are removed by id below, the
                // rest are upserted in the callable.
                val customers = networkJobs.mapNotNull { networkJob ->
                    networkJob.relatedCustomer }



                val updatableCustomers = customers.filter { it.deletedAt==null }.map(DatabaseCustomerUtil::asDatabaseModel)
                val deletableCustomers = customers.filter { it.deletedAt!=null }.mapNotNull { it.id?.value }

                database.customersDao.removeAll(deletableCustomers).also {
                    Timber.d("Deleted $it outdated job customers ${deletableCustomers.joinToString(
                        prefix = "[",
                        postfix = "]"
                    )} from DB")
                }

                // Writes customers, then users, then jobs, each with the insert-then-update
                // pattern, so the jobs are stored after the customers and users taken from them.
                Single.fromCallable {
                    database.customersDao.insert(updatableCustomers).let { results ->
                        results.indices.filter { results[it] == -1L }.map { updatableCustomers[it] }
                    }.also { failed ->
                        if (failed.isNotEmpty()) {
                            database.customersDao.update(failed)
                        }
                    }

                    database.usersDao.insert(assignments).let { results ->
                        results.indices.filter { results[it] == -1L }.map { assignments[it] }
                    }.also { failed ->
                        if (failed.isNotEmpty()) {
                            database.usersDao.update(failed)
                        }
                    }

                    database.jobsDao.insert(jobs).let { results ->
                        results.indices.filter { results[it] == -1L }.map { jobs[it] }
                    }.also { failed ->
                        if (failed.isNotEmpty()) {
                            database.jobsDao.update(failed)
                        }
                    }
                    // Unit makes the callable's result explicit; only completion matters to the
                    // next step.
                    Unit
                }.flatMap {
                    // remove jobs older than 30 days
                    database.jobsDao.removeJobsOlderThan(
                        Utils.toUnixTimestamp(
                            DateTime.now()
                                .minus(Duration.standardDays(30))
                                .withTimeAtStartOfDay()
                        )
                    )
                    // Emits only the jobs kept from this response, not the whole table. The purge
                    // cutoff above is midnight thirty days before now, so a run at 15:30 uses
                    // 00:00 of that earlier day.
                    Single.just(jobs.map { it.asDomainModel() }.toCollection(JobList()))
                }.defaultSubscribeAndObserve()
            }
            .defaultSubscribeAndObserve()
    }

    /**
     * Upserts live customers into CoreDatabase and passes the same database models to
     * EngageDatabase's insertAll, removes deleted customers by id, and emits the live ones as a
     * CustomerList.
     */
    private fun fetchFromNetworkOrDatabase(single: Single<List<NetworkCustomer>>): Single<CustomerList> =
        single.flatMap { networkCustomers ->
            val networkedCustomers = networkCustomers.filter { networkCustomer -> networkCustomer.deletedAt == null }.map { DatabaseCustomerUtil.asDatabaseModel(it) }
            val deletedCustomerIds =
                networkCustomers.filter { networkCustomer -> networkCustomer.deletedAt != null }
                    .mapNotNull { networkCustomer ->
                        networkCustomer.id?.value
                    }

            // Removal happens immediately inside the flatMap, before the callable writes the
            // remaining customers.
            Timber.d("Deleted ${database.customersDao.removeAll(deletedCustomerIds)} outdated customers ${deletedCustomerIds.joinToString(
                prefix = "[",
                postfix = "]"
            )} from DB")

            Single.fromCallable {
                database.customersDao.insert(networkedCustomers).let { results ->
                    results.indices.filter { results[it] == -1L }.map { networkedCustomers[it] }
                }.also { failed ->
                    if (failed.isNotEmpty()) {
                        database.customersDao.update(failed)
                    }
                }
                // The callable's value is whatever insertAll returns; the following flatMap
                // ignores it.
                engageDatabase.customersDao.insertAll(*networkedCustomers.toTypedArray())
            }
                .flatMap {
                    val customers = networkedCustomers.map { DatabaseCustomerUtil.asDomainModel(it) }.toCollection(CustomerList())
                    Single.just(customers)
                }
        }.defaultSubscribeAndObserve()


    /**
     * Groups users by isDeleted: ids of deleted users, with null ids dropped, are removed, and
     * active users are upserted into CoreDatabase and passed to EngageDatabase before being
     * emitted as a UserList.
     */
    private fun loadUsersFromNetwork(single: Single<List<User>>): Single<UserList> {
        return single.flatMap { networkUsers ->
            val (activeUsers, deletedUsers) = networkUsers.groupBy { networkUser -> networkUser.isDeleted }
                .let { users ->
                    Pair(
                        users[false]?.map { user -> user.asDatabaseModel() } ?: emptyList(),
                        users[true]?.mapNotNull { user -> user.id } ?: emptyList()
                    )
                }
            // An empty group gives an empty list, so a response with no deleted users still calls
            // removeByIds, with an empty id list.
            Timber.d("Deleted ${database.usersDao.removeByIds(deletedUsers)} outdated users ${deletedUsers.joinToString(
                prefix = "[",
                postfix = "]"
            )} from DB")

            Single.fromCallable {
                database.usersDao.insert(activeUsers).let { results ->
                    results.indices.filter { results[it] == -1L }.map { activeUsers[it] }
                }.also { failed ->
                    if (failed.isNotEmpty()) {
                        database.usersDao.update(failed)
                    }
                }
                engageDatabase.usersDao.insertAll(*activeUsers.toTypedArray())
            }
                .flatMap {
                    val users = activeUsers.map { user -> user.asDomainModel() }.toCollection(UserList())
                    Single.just(users)
                }
        }
    }

    /**
     * Same flow as loadUsersFromNetwork, applied to custom fields: isDeleted splits the list,
     * deleted ids are removed, the rest are upserted and emitted as a CustomFieldList; nothing is
     * written to EngageDatabase.
     */
    private fun loadCustomFieldsFromNetwork(single: Single<CustomFieldList>): Single<CustomFieldList> {
        return single.flatMap { networkCustomFields ->
            val (activeUsers, deletedUsers) = networkCustomFields.groupBy { networkUser -> networkUser.isDeleted }
                .let { users ->
                    Pair(
                        users[false]?.map { user -> user.asDatabaseModel() } ?: emptyList(),
                        users[true]?.mapNotNull { user -> user.id?.value } ?: emptyList()
                    )
                }
            Timber.d("Deleted ${database.customFieldsDao.removeByIds(deletedUsers)} outdated users ${deletedUsers.joinToString(
                prefix = "[",
                postfix = "]"
            )} from DB")

            Single.fromCallable {
                database.customFieldsDao.insert(activeUsers).let { results ->
                    results.indices.filter { results[it] == -1L }.map { activeUsers[it] }
                }.also { failed ->
                    if (failed.isNotEmpty()) {
                        database.customFieldsDao.update(failed)
                    }
                }
                Unit
            }
                .flatMap {
                    // The emitted list holds only the non-deleted custom fields from this
                    // response, converted back to domain models.
                    val users = activeUsers.map { user -> user.asDomainModel() }.toCollection(CustomFieldList())
                    Single.just(users)
                }
        }
    }
}
