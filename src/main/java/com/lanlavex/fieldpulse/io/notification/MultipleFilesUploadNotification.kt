/*
 * Builds the notifications for a multi-file upload: an ongoing progress bar, then a list of
 * uploaded or failed file names. Each public builder checks the platform version. On Oreo and
 * later it uses a channel-based Notification.Builder, with createChannel registering a silent
 * channel each time; before Oreo it uses the channel-less constructor. Names are joined with HTML
 * line breaks and parsed by toMultiline so each one gets its own line.
 */
package com.lanlavex.fieldpulse.io.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.Icon
import android.os.Build
import android.text.Html
import android.text.Spanned
import com.lanlavex.fieldpulse.R

object MultipleFilesUploadNotification {

    const val REQUEST_CODE = 6493

    const val RESULT_NOTIFICATION_REQUEST_CODE = 6494

    /**
     * Progress is measured against a fixed maximum of 200, so a caller passing 100 shows a
     * half-full bar; filesCount appears only in the title.
     */
    fun buildProgressNotification(context: Context, filesCount: Int, progress: Int): Notification {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            progressNotificationBuilder(context, filesCount, progress).build()
        } else {
            defaultProgressNotificationBuilder(context, filesCount, progress).build()
        }
    }

    /**
     * The title counts fileNames.size, so two names give "2 files uploaded" and an empty list
     * gives "0 files uploaded" with empty content.
     */
    fun buildSuccessNotification(context: Context, fileNames: List<String>): Notification {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            successNotificationBuilder(context, fileNames)
                .build()
        } else {
            defaultSuccessNotificationBuilder(context, fileNames)
                .build()
        }
    }

    fun buildFailureNotification(context: Context, fileNames: List<String>): Notification {
        val failureNotificationAfterOreoBuilder
                = { failureAfterOreoNotificationBuilder(context, fileNames) }
        val failureNotificationBeforeOreoBuilder
                = { failureBeforeOreoNotificationBuilder(context, fileNames) }
        return createNotification(
            failureNotificationAfterOreoBuilder,
            failureNotificationBeforeOreoBuilder
        ).build()
    }

    private fun successNotificationBuilder(
        context: Context,
        successFilesNames: List<String>
    ): Notification.Builder {
        // The channel is registered before its id is handed to the Oreo builder, so the posted
        // notification refers to an existing channel.
        val channelId = createChannel(context)
        return Notification.Builder(context, channelId)
            .setSmallIcon(R.drawable.logo_symbol)
            .setContentTitle("${successFilesNames.size} files uploaded")
            .setStyle(Notification.BigTextStyle())
            .setContentText(successFilesNames.joinToString("<br>").toMultiline())
            .setAutoCancel(true)
    }

    /**
     * Differs from the pre-Oreo failure builder only by the system warning icon shown as the large
     * icon.
     */
    private fun failureAfterOreoNotificationBuilder(
        context: Context,
        failureFilesNames: List<String>
    ): Notification.Builder {
        val content = failureFilesNames.joinToString("<br>").toMultiline()
        return Notification.Builder(context, createChannel(context))
            .setSmallIcon(R.drawable.logo_symbol)
            .setContentTitle("Failed to upload ${failureFilesNames.size} files")
            .setLargeIcon(
                Icon.createWithResource(
                    context,
                    android.R.drawable.stat_sys_warning
                )
            )
            .setContentText(content)
            .setAutoCancel(true)
    }

    /**
     * Uses the channel-less Builder constructor, so no channel is created on this path.
     */
    private fun failureBeforeOreoNotificationBuilder(
        context: Context,
        failureFilesNames: List<String>
    ): Notification.Builder {
        return Notification.Builder(context)
            .setSmallIcon(R.drawable.logo_symbol)
            .setContentTitle("Failed to upload ${failureFilesNames.size} files")
            .setContentText(failureFilesNames.joinToString("<br>").toMultiline())
            .setAutoCancel(true)
    }

    private fun defaultSuccessNotificationBuilder(
        context: Context,
        successFilesNames: List<String>
    ): Notification.Builder {
        return Notification.Builder(context)
            .setSmallIcon(R.drawable.logo_symbol)
            .setContentTitle("${successFilesNames.size} files uploaded")
            .setStyle(Notification.BigTextStyle())
            .setContentText(successFilesNames.joinToString("<br>").toMultiline())
            .setAutoCancel(true)
    }

    private fun progressNotificationBuilder(
        context: Context,
        filesCount: Int,
        progress: Int
    ): Notification.Builder {
        val channelId = createChannel(context)
        // Ongoing and not auto-cancelled, so the bar stays until the code that posted it replaces
        // or cancels it.
        return Notification.Builder(context, channelId)
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle("Uploading $filesCount files")
            .setProgress(200, progress, false)
            .setOngoing(true)
            .setAutoCancel(false)
    }

    private fun defaultProgressNotificationBuilder(
        context: Context,
        filesCount: Int,
        progress: Int
    ): Notification.Builder {
        return Notification.Builder(context)
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle("Uploading $filesCount files")
            .setProgress(200, progress, false)
            .setOngoing(true)
            .setAutoCancel(false)
    }

    // Builders are created lazily so the Oreo-only builder is never touched on older devices
    private fun createNotification(
        afterOreoNotification: () -> Notification.Builder,
        beforeOreoNotification: () -> Notification.Builder
    ): Notification.Builder {
        // A version equal to Oreo counts as after-Oreo, matching the >= checks in the other public
        // builders.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            beforeOreoNotification()
        } else {
            afterOreoNotification()
        }
    }

    private fun createChannel(context: Context): String {
        // The same fixed id is used on each call, so every upload notification shares one channel.
        val channelId = "fieldpulse_files_uploads_channel"
        val notificationManager = (context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager)
        val channel = NotificationChannel(
            channelId,
            "Uploads and downloads",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // Lights, vibration and sound are all switched off, so repeated progress updates post
        // quietly.
        channel.enableLights(false)
        channel.vibrationPattern = longArrayOf(0)
        channel.enableVibration(false)
        channel.setSound(null, null)
        // Runs on every newer-version build with the same id, so the settings above are sent each
        // time, not only on first use.
        notificationManager.createNotificationChannel(channel)
        return channelId
    }

    /**
     * Names such as ["a.jpg", "b.pdf"] arrive as "a.jpg<br>b.pdf" and come out as two lines;
     * before Nougat the single-argument fromHtml is used because the overload taking a mode flag
     * is not available there.
     */
    private fun String.toMultiline(): Spanned =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            Html.fromHtml(this)
        else
            Html.fromHtml(
                this,
                Html.FROM_HTML_MODE_LEGACY
            )
}
