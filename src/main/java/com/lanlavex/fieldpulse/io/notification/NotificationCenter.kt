package com.lanlavex.fieldpulse.io.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.lanlavex.fieldpulse.R

/**
 * Posts the app's own notifications that aren't tied to a screen.
 */
object NotificationCenter {

    const val PATHSHARE_NOTIFICATION_ID = 6495
    private const val PATHSHARE_CHANNEL_ID = "fieldpulse_location_sharing_channel"

    /** Where a posted notification can be found again: NotificationManager.cancel(tag, id). */
    data class NotificationInfo(val tag: String, val id: Int)

    /**
     * Tells the user a customer now follows their location. Tapping opens the tracking link;
     * "Stop sharing" leaves the Pathshare session and clears the notification through
     * CancelNotificationReceiver. Notifications of one job (serviceId) are grouped.
     */
    fun createPathshareNotification(
        context: Context,
        message: String,
        tag: String,
        sessionId: String?,
        serviceId: String?,
        url: String
    ): NotificationInfo {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val requestCode = tag.hashCode()

        val openLink = PendingIntent.getActivity(
            context, requestCode, Intent(Intent.ACTION_VIEW, Uri.parse(url)), flags
        )
        val stopSharing = PendingIntent.getBroadcast(
            context,
            requestCode,
            Intent(context, CancelNotificationReceiver::class.java)
                .putExtra("notificationId", PATHSHARE_NOTIFICATION_ID)
                .putExtra("notificationTag", tag)
                .putExtra("sessionId", sessionId),
            flags
        )

        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(PATHSHARE_CHANNEL_ID, "Location sharing", NotificationManager.IMPORTANCE_DEFAULT)
            )
            Notification.Builder(context, PATHSHARE_CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(context)
        }
        val notification = builder
            .setSmallIcon(R.drawable.logo_symbol)
            .setContentTitle("Sharing your location")
            .setContentText(message)
            .setStyle(Notification.BigTextStyle().bigText(message))
            .setContentIntent(openLink)
            .setGroup(serviceId)
            .setOngoing(true)
            .addAction(Notification.Action.Builder(0, "Stop sharing", stopSharing).build())
            .build()

        manager.notify(tag, PATHSHARE_NOTIFICATION_ID, notification)
        return NotificationInfo(tag, PATHSHARE_NOTIFICATION_ID)
    }
}
