/*
 * Runs a one-off catalogue sync in the background for as long as a lifecycle owner lives. On
 * create it enqueues a WorkManager request that carries the user's id and auth token and waits for
 * a connected network. On destroy it cancels work by tag. The worker class's simple name is the
 * tag used both to enqueue and to cancel, so the two methods must keep using the same tag.
 */
package com.lanlavex.fieldpulse.ui.activities.order.lifecycle

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.lanlavex.fieldpulse.core.io.ReeceCatalogueSyncWorker
import com.lanlavex.fieldpulse.model.User

class ReeceCatalogueItemsSyncObserver(
        private val context: Context,
        private val user: User,
        private val authToken: String
) : LifecycleObserver {

    /**
     * Each ON_CREATE enqueues a new request. Under the CONNECTED constraint it stays pending until
     * a network is available.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun runReeceCatalogueSyncWorker() {
        //start background worker
        val reecesWorker =
                OneTimeWorkRequest.Builder(ReeceCatalogueSyncWorker::class.java)
                        .addTag(ReeceCatalogueSyncWorker::class.java.simpleName)
                        .setInputData(
                                Data.Builder()
                                        .putString("extra_user_id", user.id)
                                        .putString("extra_auth_token", authToken)
                                        .build()
                        )
                        .setConstraints(
                                Constraints.Builder()
                                        .setRequiredNetworkType(NetworkType.CONNECTED)
                                        .build()
                        )
                        .build()
        WorkManager.getInstance(context).enqueue(reecesWorker)
    }


    /**
     * Cancelling by tag stops every request with this tag, including any enqueued by another
     * instance of this observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stopReeceSyncWorker() {
        //stop background worker
        WorkManager.getInstance(context).cancelAllWorkByTag(
                ReeceCatalogueSyncWorker::class.java.simpleName
        )
    }
}
