package com.lanlavex.fieldpulse.engage.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.engage.engage.R

/**
 * The ongoing notifications of an Engage call, posted silently on their own channel. notificationId
 * goes into the extras, so the notification can be told apart from the incoming-call one.
 */
object CallNotificationFactory {

    private const val ACTIVE_CALL_CHANNEL = "Active calls channel"

    /** The notification of a connected call; tapping it opens pendingIntent (the call screen). */
    fun createActiveCallNotification(
        notificationManager: NotificationManager?,
        context: Context,
        title: String,
        notificationId: Int,
        pendingIntent: PendingIntent
    ): Notification = builder(notificationManager, context, notificationId)
        .setContentTitle(title)
        .setContentText("Ongoing FieldPulse Engage call")
        .setContentIntent(pendingIntent)
        .setUsesChronometer(true)
        .build()

    /** The notification shown while an outgoing call is being placed. */
    fun createOutcomingCallNotification(
        notificationManager: NotificationManager?,
        context: Context,
        title: String,
        notificationId: Int
    ): Notification = builder(notificationManager, context, notificationId)
        .setContentTitle(title)
        .setContentText("Calling…")
        .build()

    private fun builder(
        notificationManager: NotificationManager?,
        context: Context,
        notificationId: Int
    ): Notification.Builder {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager?.createNotificationChannel(
                NotificationChannel(ACTIVE_CALL_CHANNEL, "Active calls", NotificationManager.IMPORTANCE_LOW)
            )
            Notification.Builder(context, ACTIVE_CALL_CHANNEL)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(context)
        }
        return builder
            .setSmallIcon(R.drawable.ic_call_white_24dp)
            .setCategory(Notification.CATEGORY_CALL)
            .setOngoing(true)
            .setExtras(Bundle().apply { putInt("NOTIFICATION_ID", notificationId) })
    }
}
