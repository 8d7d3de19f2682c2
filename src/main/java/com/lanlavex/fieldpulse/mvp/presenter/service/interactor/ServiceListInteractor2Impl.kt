/*
 * Loads a user's jobs dated after a given time, preferring the jobs API and falling back to the
 * local database. The remote path converts each response item, and any related customer, into
 * database models. It upserts customers and then jobs, and emits the converted jobs. Any error on
 * the remote path resumes with the local query. Both the remote and local streams are then passed
 * to runRequest along with the connectivity manager.
 */
package com.lanlavex.fieldpulse.mvp.presenter.service.interactor

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.database.DatabaseJob
import com.lanlavex.fieldpulse.core.model.database.asDatabaseModel
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListAfterDate
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.specification.JobListFilterLocalSpecificationMapper
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.runRequest
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.api.JobsApi
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

class ServiceListInteractor2Impl @Inject constructor(
    private val api: JobsApi,
    private val database: CoreDatabase,
    private val connectivityManager: ConnectivityManager
) : ServiceListInteractor2 {

    override fun load(user: User, dateTime: DateTime): Single<List<DatabaseJob>> {
        // user.id!! throws when the user has no id, before any stream is built; one specification
        // drives both the local filter and the API paging parameters.
        val specification = JobListAfterDate(dateTime, user.id!!)
        // Single.fromObservable errors if the mapper's observable completes empty or emits more
        // than one item.
        val localObserver = Single.fromObservable(
            JobListFilterLocalSpecificationMapper(database).execute(specification)
        )
        val observer = api.services(
            params = specification.toParametersMap(),
            page = specification.page,
            limit = specification.limit
        ).flatMap { response ->
            val itr = response.mapNotNull { it.asDatabaseModel() }
            // Items with no related customer, or whose conversion yields null, are dropped, so
            // this list need not line up with the job list.
            val customersItr = response.mapNotNull { it.relatedCustomer?.asDatabaseModel() }

            // insert yields -1 for rows that already exist; those get updated instead
            database.customersDao.let { dao ->
                val insertedIds = dao.insert(customersItr)
                // Positions match because insert returns one id per input row in order; for
                // example, ids [5, -1, 7] select customersItr[1] for update.
                val notInserted = insertedIds.indices.filter { insertedIds[it] == -1L }.map { customersItr[it] }
                if (notInserted.isNotEmpty()) dao.update(notInserted)
            }
            database.jobsDao.let { dao ->
                val insertedIds = dao.insert(itr)
                val notInserted = insertedIds.indices.filter { insertedIds[it] == -1L }.map { itr[it] }
                if (notInserted.isNotEmpty()) dao.update(notInserted)
            }

            // Emits the converted server list rather than re-reading the table, so rows that were
            // updated and rows that were inserted are both returned.
            Single.just(itr)
        }.onErrorResumeNext { localObserver }

        // The remote stream already falls back to local on error; runRequest also receives the
        // local stream directly.
        return runRequest(connectivityManager, observer, localObserver)
            .defaultSubscribeAndObserve()
    }
}
