/*
 * Listens on one user's private Pusher channel and republishes SWMS notifications as job-tagged
 * HazardCoSwms values through an Rx PublishSubject. One shared instance comes from getInstance.
 * connect subscribes the channel once and opens the socket. Incoming events are filtered by event
 * name and parsed by tryExtractHazardCoSwms, and any non-null result is pushed to the subject.
 * disconnect completes the subject and closes the socket, so consumers must fetch the stream again
 * after the next connect.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.swms

import com.lanlavex.fieldpulse.model.HazardCoSwms
import com.lanlavex.fieldpulse.model.HazardSwmsResponse
import com.lanlavex.fieldpulse.model.toHazardCoSwms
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

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import kotlin.jvm.JvmStatic

import timber.log.Timber

/**
 * Constructed only through getInstance, so all callers share one socket and one subject.
 */
class PusherEventsObserver private constructor(private val userId: String, private val authToken: String) {

    /**
     * Hot subject: observers receive only events emitted after they subscribe. It is a var because
     * connect can swap in a new one.
     */
    private var subject = PublishSubject.create<PusherEventWrapper<HazardCoSwms>>()

    /**
     * Reconnection stops after five attempts, and private-channel auth sends the token as a bearer
     * Authorization header.
     */
    private val pusher = Pusher("PUSHER_APP_KEY", PusherOptions().apply {
        setMaxReconnectionAttempts(5)
        setCluster("mt1")
        setAuthorizer(HttpAuthorizer(backendUrl("https://auth.example/broadcasting/auth")).apply {
            setHeaders(mapOf("Authorization" to "Bearer $authToken"))
        })
    }.atPusherHost())

    fun connect() {
        Timber.d("Calling connect for ${this.hashCode()}")
        val channelName = "private-App.Http.Api.Core.Models.BaseUser.$userId"
        // This only subscribes if the channel is not already present, so repeated connect calls
        // don't add duplicate listeners; the socket reconnects (and resubscribes) each time. The
        // subject is replaced once disconnect has completed it. Observers taken before this point
        // stay on the completed subject and must call getSwmsNotifications again.
        if (subject.hasComplete()) subject = PublishSubject.create()
        if (pusher.getPrivateChannel(channelName) == null) {
            pusher.subscribePrivate(
                channelName,
                object : PrivateChannelEventListener {
                    override fun onEvent(event: PusherEvent?) {
                        Timber.d(event?.data)
                        // The listener is bound to this event name at subscription, and this check
                        // drops anything else. A matching event can still be an unrelated
                        // notification, which tryExtractHazardCoSwms rejects by returning null.
                        if (event?.getEventName() == "App\\Notifications\\Vendor\\BroadCasting\\BroadcastNotificationCreated") {
                            val swms = tryExtractHazardCoSwms(event)
                            if (swms != null) {
                                subject.onNext(swms)
                            }
                        }
                    }

                    override fun onSubscriptionSucceeded(channelName: String?) {
                        Timber.d("Successfully connected to $channelName")
                    }

                    override fun onAuthenticationFailure(message: String?, e: Exception?) {
                        Timber.d(message)
                        e?.printStackTrace()
                    }
                },
                "App\\Notifications\\Vendor\\BroadCasting\\BroadcastNotificationCreated"
            )
        }
        pusher.connect()
    }

    fun getSwmsNotifications(): Observable<PusherEventWrapper<HazardCoSwms>> = subject


    fun disconnect() {
        // Current observers get onComplete before the socket closes.
        subject.onComplete()
        pusher.disconnect()
    }

    /**
     * Checks type, data, data.job_id and data.swms in that order, returning null at the first
     * missing key or when type is not the SWMS notification class. For example,
     * {"type":"App\\Notifications\\SwmsNotification","data":{"job_id":42,"swms":{...}}} yields
     * relatedJobId 42, with the swms object read as HazardSwmsResponse and converted to
     * HazardCoSwms.
     */
    private fun tryExtractHazardCoSwms(event: PusherEvent?): PusherEventWrapper<HazardCoSwms>? {
        val obj = JsonParser()
            .parse(event?.data) as JsonObject
        if (!obj.has("type")) {
            return null
        }

        if (obj["type"].asString != "App\\Notifications\\SwmsNotification") {
            return null
        }

        if (!obj.has("data")) {
            return null
        }

        val data = obj["data"].asJsonObject
        if (!data.has("job_id")) {
            return null
        }

        val jobId = data["job_id"].asInt
        if (!data.has("swms")) {
            return null
        }

        val swmsResponse = GsonProvider.gson().fromJson<HazardSwmsResponse>(
            data["swms"].asJsonObject, HazardSwmsResponse::class.java
        )
        return PusherEventWrapper(
            jobId,
            swmsResponse.toHazardCoSwms()
        )
    }

    companion object {
        @Volatile
        private var instance: PusherEventsObserver? = null

        /**
         * Synchronized on the companion, so concurrent first calls create one instance. After
         * that, later calls return it and their userId and authToken are not used.
         */
        @JvmStatic
        fun getInstance(userId: String, authToken: String): PusherEventsObserver =
            synchronized(this) {
                instance ?: PusherEventsObserver(userId, authToken).also { instance = it }
            }
    }
}
