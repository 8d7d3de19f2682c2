/*
 * Turns each push into a notification or a call event by passing its data map to
 * NotificationHandler with one callback per kind. Notifications go through one NotificationManager
 * keyed by tag and id. A newer push for the same conversation, job or comment therefore replaces
 * the older one, and all other pushes share the untagged OTHER_ID and replace each other. Call
 * invites start RunVoiceActivityService; cancelled ones are sent to VoiceBroadcastReceiver.
 */
package com.lanlavex.fieldpulse.io.notification.gcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.engage.ui.activity.RunVoiceActivityService
import com.lanlavex.fieldpulse.engage.ui.activity.VoiceBroadcastReceiver
import com.lanlavex.fieldpulse.engage.util.notification.NotificationHandler
import com.lanlavex.fieldpulse.engage.util.notification.NotificationMessage
import com.lanlavex.fieldpulse.io.notification.entity.NewCommentNotification
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.JobActivity

/**
 * Receives the server's pushes and shows them: chat messages (with quick reply and dismiss),
 * upcoming-job alerts, new comments and call invites; any other push as its plain message.
 */
class PushMessagingService : FirebaseMessagingService() {

    /**
     * Looked up on first use, when the service already has its context.
     */
    private val manager by lazy { getSystemService(NOTIFICATION_SERVICE) as NotificationManager }

    override fun onMessageReceived(message: RemoteMessage) {
        // The builder registers one callback per kind of push; allOtherCases receives the plain
        // message text.
        NotificationHandler.handle(this, message.data, NotificationHandler.builder()
            // Tag and id as QuickReplyMessageService posts the reply, which then takes this one's place.
            .onNewMessage { manager.notify(it.conversationId, 0, NotificationMessage.createNotification(this, it)) }
            .onUpcomingJobAlert {
                // The request code comes from the job id's hash, which keeps each job's
                // PendingIntent separate.
                val open = Intent(this, JobActivity::class.java).putExtra(JobActivity.JOB_ID, it.jobId).putExtra(JobActivity.ONE_USER, false)
                // Tagged with the job id under UPCOMING_JOB_ID, so a later alert for the same job
                // replaces this one.
                manager.notify(it.jobId, UPCOMING_JOB_ID, notification(it.message, PendingIntent.getActivity(this, it.jobId.hashCode(), open, PendingIntent.FLAG_IMMUTABLE)))
            }
            .onNewComment {
                // The open intent is built for the saved user.
                val open = NewCommentNotification.createIntentForNotification(this, it, PreferencesUtils.getInstance().restoreUser())
                manager.notify(it.commentId, COMMENT_ID, NewCommentNotification.createNotification(this, it, open))
            }
            .onCall({
                // The invite is passed on with an id from the call sid's hash, so each call has
                // its own notification id.
                startService(Intent(this, RunVoiceActivityService::class.java)
                    .putExtra(RunVoiceActivityService.CALL_INVITE_EXTRA, it)
                    .putExtra(RunVoiceActivityService.NOTIFICATION_ID_KEY, it.callSid.hashCode()))
            }, {
                // A cancelled invite is broadcast explicitly to VoiceBroadcastReceiver with the
                // cancel action.
                sendBroadcast(Intent(this, VoiceBroadcastReceiver::class.java).setAction("ACTION_CANCEL_CALL").putExtra("CANCELLED_CALL_INVITE", it))
            })
            .allOtherCases { manager.notify(OTHER_ID, notification(it, null)) })
    }

    /**
     * Builds the plain auto-cancelling alert used by job alerts and other pushes; open is null for
     * pushes with nothing to open.
     */
    private fun notification(text: String, open: PendingIntent?): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on each post; creating a channel whose id already exists doesn't add a second
            // one.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Alerts", NotificationManager.IMPORTANCE_DEFAULT))
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.logo_symbol)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
    }

    /**
     * Distinct ids keep job alerts, comments and other pushes apart even when tags match, while
     * chat messages use id 0 with the conversation id as tag.
     */
    private companion object {
        const val CHANNEL_ID = "fieldpulse_alerts"
        const val UPCOMING_JOB_ID = 6496
        const val COMMENT_ID = 6497
        const val OTHER_ID = 6499
    }
}
