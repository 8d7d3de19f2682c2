/*
 * Runs an offline data sync as a WorkManager job. doWork reads the last sync time from the
 * worker's input data, computes the start and end timestamps of the current day, and asks
 * OfflineDataSyncInteractorImpl to load data for that window. When loading completes, the current
 * time is saved as the last offline sync timestamp, while errors are only logged. The subscription
 * is held in a CompositeDisposable that onStopped disposes when WorkManager stops the worker.
 */
package com.lanlavex.fieldpulse.io.sync

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.model.util.Utils
import com.lanlavex.fieldpulse.network.api.CustomFieldApi
import com.lanlavex.fieldpulse.network.api.CustomerApi
import com.lanlavex.fieldpulse.network.api.JobsApi
import com.lanlavex.fieldpulse.network.api.RegistrationApi
import com.lanlavex.fieldpulse.network.api.TagsApi
import com.lanlavex.fieldpulse.network.api.UserApi
import com.lanlavex.fieldpulse.network.util.NetworkUtil

import io.reactivex.disposables.CompositeDisposable

import org.joda.time.DateTime

import timber.log.Timber

class DataSyncWorker(private val context: Context, params: WorkerParameters) : Worker(context, params) {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Built lazily on first use inside doWork, so the APIs and databases are created on the
     * worker's background thread and not in the constructor.
     */
    private val dataSyncInteractor by lazy {
        val customerApi = NetworkUtil.createApi(CustomerApi::class.java)
        val jobApi = NetworkUtil.createApi(JobsApi::class.java)
        val userApi = NetworkUtil.createApi(UserApi::class.java)
        val customFieldsApi = NetworkUtil.createApi(CustomFieldApi::class.java)
        val tagsApi = NetworkUtil.createApi(TagsApi::class.java)
        val coreDatabase = CoreDatabase.getInstance(context)
        val registrationApi = NetworkUtil.createApi(RegistrationApi::class.java)
        val preferencesUtils = PreferencesUtils.getInstance()
        val engageDatabase = EngageDatabase.getInstance(context)
        OfflineDataSyncInteractorImpl(
                customerApi,
                jobApi,
                userApi,
                customFieldsApi,
                tagsApi,
                coreDatabase,
                registrationApi,
                preferencesUtils,
                engageDatabase)
    }

    override fun doWork(): Result {
        // Falls back to -1L when the work request did not set LAST_SYNC_TIME.
        val lastSyncTime = inputData.getLong(LAST_SYNC_TIME, -1L)
        Timber.d("DataSyncWorker doWork() started")

        // The window is the current day in the default time zone, from midnight to 23:59:59 plus
        // 99 ms.
        val minStartDate = Utils.toUnixTimestamp(DateTime.now().withTimeAtStartOfDay())
        val maxStartDate = Utils.toUnixTimestamp(DateTime.now().withTime(23, 59, 59, 99))

        compositeDisposable.add(dataSyncInteractor.loadData(lastSyncTime, minStartDate, maxStartDate)
                .doOnComplete {
                    Timber.d("DataSyncWorker Sync Request Finished")
                    // Saved only when loading completes, so a failed load keeps the previous
                    // timestamp.
                    val syncTimestamp = Utils.toUnixTimestamp(DateTime.now())
                    PreferencesUtils.getInstance().saveLastOfflineSyncTimestamp(syncTimestamp)
                }
                .subscribe({

                }, {
                    Timber.d(it)
                }))
        // Success is returned whatever the load's outcome, so a failure that reaches the error
        // handler does not make WorkManager retry.
        return Result.success()
    }

    override fun onStopped() {
        // Disposing cancels a load that is still running, so doOnComplete will not save a
        // timestamp for it.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        super.onStopped()
    }

    companion object {
        /**
         * Input data key under which the work request passes the previous sync time.
         */
        const val LAST_SYNC_TIME = "last_sync_time"
    }
}
