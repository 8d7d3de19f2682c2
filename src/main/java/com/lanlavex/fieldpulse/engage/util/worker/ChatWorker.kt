/*
 * Keeps a private Pusher channel open in the background for the user named in the worker input,
 * and stores incoming chat messages in the local database. The constructor builds the Pusher
 * client with an HTTP authorizer that carries the bearer token. doWork then subscribes, connects
 * and blocks on a latch. Each matching event is parsed on the callback thread and written on a
 * single-thread executor, so inserts run one at a time in arrival order. onStopped disconnects,
 * shuts the executor down and releases the latch, which lets doWork return success.
 */
package com.lanlavex.fieldpulse.engage.util.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.engage.io.network.model.asDatabaseMessage
import com.lanlavex.fieldpulse.engage.io.network.model.asDatabaseModel
import com.lanlavex.fieldpulse.model.util.GsonProvider
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.network.atPusherHost
import com.lanlavex.fieldpulse.network.backendUrl
import com.lanlavex.fieldpulse.network.model.NetworkMessage
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.util.HttpAuthorizer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

class ChatWorker(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * Supplied through USER_ID in the worker input; null when that key is absent.
     */
    private val userId: String? by lazy {
        inputData.getString(USER_ID)
    }

    /**
     * First read in init when the Authorization header is built, so the token is fixed for the
     * life of this Pusher client.
     */
    private val authToken: String? by lazy {
        inputData.getString(AUTH_TOKEN)
    }

    private val pusher: Pusher

    init {
        val options = PusherOptions()
        options.setMaxReconnectionAttempts(5)
        options.setCluster("mt1")
        options.atPusherHost()

        // Every private-channel auth request goes to this endpoint with the bearer header set
        // below.
        val authorizer = HttpAuthorizer(backendUrl("https://sandbox.chat-host.example/broadcasting/auth"))
        val headers: Map<String, String> = mapOf(
            Pair("Authorization", "Bearer $authToken")
        )
        authorizer.setHeaders(headers)
        options.setAuthorizer(authorizer)

        pusher = Pusher("PUSHER_APP_KEY", options)
    }

    /**
     * One thread keeps database writes in order and off the Pusher callback thread. After shutdown
     * in onStopped, any further submitted task is rejected.
     */
    private val ioExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Count of one: doWork waits on it and onStopped releases it, which is the only path by which
     * doWork returns.
     */
    private val stopped = CountDownLatch(1)

    override fun doWork(): Result {
        val database = EngageDatabase.getInstance(applicationContext)

        // A null token is passed as an empty string, though the authorizer already captured the
        // token in init.
        listenForNewMessages(
            userId,
            authToken ?: "",
            database
        )

        // Waits until the worker is stopped; messages arrive through the listener meanwhile.
        stopped.await()
        return Result.success()
    }

    /**
     * Disconnect ends the socket before the executor stops accepting writes. shutdown still lets
     * already queued inserts run. countDown comes last and unblocks doWork.
     */
    override fun onStopped() {
        pusher.disconnect()
        ioExecutor.shutdown()
        stopped.countDown()
        super.onStopped()
    }

    private fun listenForNewMessages(
        userId: String?,
        authToken: String,
        database: EngageDatabase,
    ) {
        // The stored user is read once at subscription time, and its id is compared with each
        // message's author later.
        val user = PreferencesUtils.getInstance().restoreUser()
        // Only the two event names passed after the listener are bound on this channel.
        pusher.subscribePrivate(
            "private-App.Http.Api.Core.Models.BaseUser.$userId",
            object : PrivateChannelEventListener {
                // Failure is only logged, and the worker stays blocked on the latch without a
                // subscription.
                override fun onAuthenticationFailure(message: String?, e: Exception?) {
                    Timber.d(message)
                    e?.printStackTrace()
                }

                override fun onSubscriptionSucceeded(channelName: String?) {
                    Timber.d("Successfully connected to $channelName")
                }

                override fun onEvent(event: PusherEvent?) {
                    // In Kotlin "\\" is a single backslash, so this matches the literal name
                    // App\Events\Chat\ChatMessageCreated.
                    if (event?.eventName == "App\\Events\\Chat\\ChatMessageCreated") {
                        // Parsing runs on the callback thread, so malformed JSON throws there
                        // rather than in the executor.
                        val message = GsonProvider.gson().fromJson(event?.data, NetworkMessage::class.java)
                        ioExecutor.execute {
                            // Messages written by the current user are not stored again
                            if (message.authorId != user.id) {
                                database.messagesDao.insertAll(message.asDatabaseMessage())
                                // Conversation is optional in the payload; when present it is
                                // stored alongside the message.
                                message.conversation?.let {
                                    database.conversationDao.insertAll(it.asDatabaseModel())
                                }
                            }
                        }
                    } else if (event?.eventName == "App\\Events\\Chat\\ChatMessageMediaUpdated") {
                        // Media updates take the same author filter and insert path, so the
                        // updated message is written through insertAll again.
                        val message = GsonProvider.gson().fromJson(event?.data.toString(), NetworkMessage::class.java)
                        ioExecutor.execute {
                            if (message.authorId != user.id) {
                                database.messagesDao.insertAll(message.asDatabaseMessage())
                                message.conversation?.let {
                                    database.conversationDao.insertAll(it.asDatabaseModel())
                                }
                            }
                        }
                    }
                }
            },
            "App\\Events\\Chat\\ChatMessageCreated", "App\\Events\\Chat\\ChatMessageMediaUpdated"
        )

        // The connection is opened only after the subscription and its listener are registered.
        pusher.connect()
    }

    companion object {
        /**
         * Keys the caller puts into the worker input Data.
         */
        const val USER_ID = "extra_user_id"
        const val AUTH_TOKEN = "extra_auth_token"
    }
}
