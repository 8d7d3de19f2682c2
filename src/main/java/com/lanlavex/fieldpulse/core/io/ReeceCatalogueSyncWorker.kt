/*
 * A WorkManager worker that holds a Pusher private-channel subscription open for the user id in
 * its input data. It turns each ReecePunchout event's products array into catalogue items and
 * upserts them into CoreDatabase. doWork blocks on a latch after connecting, and events are
 * handled in listener callbacks meanwhile. onStopped disconnects, shuts down the write executor
 * and releases the latch, so doWork returns success only once the worker is stopped. Database
 * writes go through a single-thread executor, which keeps them in arrival order and off the Pusher
 * callback thread.
 */
package com.lanlavex.fieldpulse.core.io

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.database.DatabaseReeceCatalogueItem
import com.lanlavex.fieldpulse.core.model.database.toDatabaseItem
import com.lanlavex.fieldpulse.model.invoice.item.NetworkReeceItemFromCatalogue
import com.lanlavex.fieldpulse.model.util.GsonProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanlavex.fieldpulse.network.atPusherHost
import com.lanlavex.fieldpulse.network.backendUrl
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.util.HttpAuthorizer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

class ReeceCatalogueSyncWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    companion object {
        const val USER_ID = "extra_user_id"
        const val AUTH_TOKEN = "extra_auth_token"
    }

    /**
     * Read lazily from input data; it is null when the key was not supplied to the work request.
     */
    private val userId: String? by lazy {
        inputData.getString(USER_ID)
    }

    private val authToken: String? by lazy {
        inputData.getString(AUTH_TOKEN)
    }

    /**
     * Built during construction, so the authorizer header forces and captures authToken at that
     * moment.
     */
    private val pusher: Pusher = Pusher("YOUR_PUSHER_APP_KEY",
            PusherOptions().apply {
                setMaxReconnectionAttempts(5)
                setCluster("mt1")
                atPusherHost()
                setAuthorizer(HttpAuthorizer(backendUrl("https://sandbox.example/broadcasting/auth")).apply {
                    setHeaders(mapOf("Authorization" to "Bearer $authToken"))
                })
            }
        )

    /**
     * One thread, so the insert-then-update batches from separate events never interleave.
     */
    private val ioExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * A count of one: a single countDown in onStopped is all that lets doWork return.
     */
    private val stopped = CountDownLatch(1)

    /**
     * Starts the subscription and connection, then waits until the worker is stopped; items
     * arrive through the listener callbacks meanwhile.
     */
    override fun doWork(): Result {
        val database = CoreDatabase.getInstance(applicationContext)
        listenForNewItems(database)
        stopped.await()
        return Result.success()
    }

    private fun listenForNewItems(database: CoreDatabase) {
        pusher.subscribePrivate(
                "private-App.Http.Api.Core.Models.BaseUser." + userId,
                object : PrivateChannelEventListener {

                    // Authentication failures are only logged; nothing retries, and doWork keeps
                    // waiting on the latch.
                    override fun onAuthenticationFailure(message: String?, e: Exception?) {
                        Timber.d(e)
                    }

                    override fun onSubscriptionSucceeded(channelName: String?) {
                        Timber.d("Successfully connected to $channelName")

                    }

                    override fun onEvent(event: PusherEvent?) {
                        if (event?.eventName == "App\\Events\\ReecePunchout") {
                            val reeceItems: MutableList<NetworkReeceItemFromCatalogue> = mutableListOf()
                            // Event data must parse to a JSON object holding a products array;
                            // each element is converted to an item by Gson separately.
                            val jsonObject = JsonParser().parse(event.data) as JsonObject
                            val productsArray = jsonObject.getAsJsonArray("products")
                            // With an empty array, reeceItems stays empty and an empty list is
                            // still queued for insert.
                            if (productsArray.size() > 0) {
                                val size = productsArray.size()
                                for (i in 0 until size) {
                                    val productJson = productsArray[i]?.asJsonObject
                                    val item = GsonProvider.gson().fromJson(productJson.toString(), NetworkReeceItemFromCatalogue::class.java)
                                    reeceItems.add(item)
                                }
                            }
                            // Parsing happens on the callback thread, and only the database work
                            // is moved to the executor.
                            ioExecutor.execute {

                                val resultItems = reeceItems.map { it.toDatabaseItem() }
                                val dao = database.reeceCatalogueItemsDao
                                // Insert returns one row id per item in input order. For example,
                                // inserting A, B, C and getting 5, -1, 7 means only B goes into
                                // toUpdate.
                                val insertedItems = dao.insert(resultItems)
                                val toUpdate = mutableListOf<DatabaseReeceCatalogueItem>()

                                /*
                                    Items whose insert returned -1 already exist and are updated instead
                                 */
                                insertedItems.indices
                                        .filter { insertedItems[it] == -1L }
                                        .forEach { toUpdate.add(resultItems[it]) }

                                if (toUpdate.isNotEmpty()) {
                                    dao.update(toUpdate)
                                }
                            }

                            // The raw payload is logged right after the write is queued, not after
                            // it completes.
                            Timber.d(jsonObject.toString())
                        }
                    }
                },
                "App\\Events\\ReecePunchout"
        )
        pusher.connect()
    }

    override fun onStopped() {
        // Disconnecting first stops new events. shutdown then refuses new tasks but lets queued
        // writes finish, and countDown releases doWork.
        pusher.disconnect()
        ioExecutor.shutdown()
        stopped.countDown()
        super.onStopped()
    }
}
