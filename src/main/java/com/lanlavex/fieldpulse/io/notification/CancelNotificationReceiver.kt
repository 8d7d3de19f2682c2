/*
 * Handles a broadcast that dismisses the notification named by the intent's tag and id; when a
 * session id is present it also looks up that Pathshare session and asks it to leave. Every
 * Pathshare outcome that has a session (leave success, leave error or an IllegalStateException
 * thrown by leave) ends in cancelNotification, as does a failed lookup.
 */
package com.lanlavex.fieldpulse.io.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ch.freshbits.pathshare.sdk.Pathshare
import ch.freshbits.pathshare.sdk.helper.ResponseListener
import ch.freshbits.pathshare.sdk.helper.SessionResponseListener
import ch.freshbits.pathshare.sdk.model.Session
import timber.log.Timber

class CancelNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent or extra gives id 0; a null tag is passed on to cancel as is.
        val notificationId = intent?.getIntExtra("notificationId", 0) ?: 0
        val sessionId = intent?.getStringExtra("sessionId")
        val tag = intent?.getStringExtra("notificationTag")

        // Leave patshare session before close notification
        sessionId?.let { id ->
            Pathshare.client().findSession(id, object : SessionResponseListener {
                override fun onSuccess(session: Session?) {
                    // A null session gets no leave call and no cancel here.
                    session?.let {
                        try {
                            it.leave(object : ResponseListener {
                                override fun onSuccess() {
                                    cancelNotification(context, notificationId, tag)
                                }

                                override fun onError(t: Throwable) {
                                    Timber.d("${javaClass}: ${t.printStackTrace()}")
                                    cancelNotification(context, notificationId, tag)
                                }
                            })
                        }
                        catch (ex: IllegalStateException) {
                            cancelNotification(context, notificationId, tag)
                        }
                    }
                }

                override fun onError(t: Throwable) {
                    cancelNotification(context, notificationId, tag)
                }
            })
        }
        // Runs whether or not a session id was given and does not wait for the asynchronous
        // callbacks, which may cancel the same tag and id again.
        cancelNotification(context, notificationId, tag)
    }

    fun cancelNotification(context: Context?, notificationId: Int, tag: String?) {
        val notificationManager
                = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(tag, notificationId)
    }
}
