/*
 * Builds a notification for a finished PDF download that opens its intent on tap and dismisses
 * itself. The title is the order name in bold and the text shows the file name. createNotification
 * chooses a builder by SDK level: on Android O and later it first registers the downloads channel
 * and builds against that channel's id. Both builders set the same icon, text, style and intent,
 * so a change to one usually belongs in the other.
 */
package com.lanlavex.fieldpulse.orders.util.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import androidx.annotation.RequiresApi
import androidx.core.text.HtmlCompat
import com.lanlavex.fieldpulse.orders.R

object PdfDownloadedNotification {

    @JvmStatic
    fun createNotification(context: Context, bundle: PdfInfoBundle, pendingIntent: PendingIntent?): Notification {
        // From API 26, a notification posted without a channel is not shown, so this split must
        // stay.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder(context, pendingIntent, bundle).build()
        }
        else {
            defaultNotificationBuilder(context, bundle, pendingIntent).build()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun notificationBuilder(context: Context, pendingIntent: PendingIntent?, bundle: PdfInfoBundle): Notification.Builder {
        val channel = createChannel(context)
        return Notification.Builder(context, channel)
            .setSmallIcon(R.drawable.logo_symbol)
            .setStyle(Notification.BigTextStyle())
            .setContentTitle(Html.fromHtml("<b>${bundle.orderName}</b>", 0))
            .setContentText(Html.fromHtml("Download Complete <b>&#183;</b> " +
                    "${bundle.fileName}\n", 0))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
    }

    /**
     * Html.fromHtml(String, int) needs API 24, so this older path uses HtmlCompat instead. A null
     * pendingIntent leaves the notification with no tap action.
     */
    private fun defaultNotificationBuilder(context: Context, bundle: PdfInfoBundle, pendingIntent: PendingIntent?): Notification.Builder = Notification.Builder(context)
        .setSmallIcon(R.drawable.logo_symbol)
        .setContentTitle(HtmlCompat.fromHtml("<b>${bundle.orderName}</b>", 0))
        .setContentText(HtmlCompat.fromHtml("Download Complete <b>&#183;</b> " +
                "${bundle.fileName}\n", 0))
        .setContentIntent(pendingIntent)
        .setStyle(Notification.BigTextStyle())
        .setAutoCancel(true)


    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(context: Context): String {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Registering an existing id again keeps the user's settings for it, so importance, light
        // or vibration changes here won't reach installs that already have the channel.
        val channelId = "fieldpulse_download_notifications"
        val channelName = "Downloads"
        val channel = NotificationChannel(channelId,
            channelName, NotificationManager.IMPORTANCE_DEFAULT).apply {
            lightColor = Color.BLUE
            enableVibration(true)
            vibrationPattern = longArrayOf(0L, 1000L)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
        notificationManager.createNotificationChannel(channel)

        return channelId

    }
}
