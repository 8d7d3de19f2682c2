/*
 * Builds the system notification shown for a NewComment and the PendingIntent that opens when it
 * is tapped. createIntentForNotification picks the target activity from the comment's parent type,
 * and the caller passes that PendingIntent into createNotification. On Android O and later the
 * notification is posted on a comments channel that is registered on every build, and older
 * versions use the channel-less builder. Both builders render the same HTML-formatted title and
 * text, with the comment fields escaped first.
 */
package com.lanlavex.fieldpulse.io.notification.entity

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.TextUtils

import androidx.annotation.RequiresApi
import androidx.core.text.HtmlCompat

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.parentName
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.ui.activities.InvoiceActivity
import com.lanlavex.fieldpulse.ui.activities.JobActivity
import com.lanlavex.fieldpulse.ui.activities.ProjectActivity
import com.lanlavex.fieldpulse.ui.activities.TaskActivity

object NewCommentNotification {
    /**
     * Every comment PendingIntent uses this one request code, so Android matches them only by
     * their target intent.
     */
    private const val COMMENT_NOTIFICATION_REQUEST_CODE = 6498

    /**
     * HTML-encodes the value's string form so that characters such as < or & in names or comment
     * text show literally instead of being parsed by fromHtml. Only the fixed <b> tags stay as
     * markup.
     */
    private fun escape(text: Any?): String = TextUtils.htmlEncode(text.toString())

    /**
     * Branches on SDK level because notification channels and the channel-taking builder exist
     * only from API 26.
     */
    @JvmStatic
    fun createNotification(context: Context, comment: NewComment, pendingIntent: PendingIntent?): Notification =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                notificationBuilder(context, pendingIntent, comment).build()
            else
                defaultNotificationBuilder(context, comment, pendingIntent).build()

    /**
     * Each parent type opens its own activity, and the extra keys differ per activity. Any other
     * parent type falls back to the app's launch intent.
     */
    @JvmStatic
    fun createIntentForNotification(context: Context, comment: NewComment, user: User): PendingIntent {
        val id = comment.relatedObject.id
        val parent = comment.relatedObject.parent
        // The job, invoice and subtask screens also receive the user's isManager flag, while the
        // project screen gets only the id.
        val intent = when (parent) {
            Parent.JOB -> {
                Intent(context, JobActivity::class.java).apply {
                    putExtra("arg_service_id", id)
                    putExtra("arg_one_user", user.isManager)
                }
            }
            Parent.PROJECT -> {
                Intent(context, ProjectActivity::class.java).apply {
                    putExtra("PROJECT_ID", id)
                }
            }
            Parent.INVOICE -> {
                Intent(context, InvoiceActivity::class.java).apply {
                    putExtra("invoice_id_extra", id)
                    putExtra("one_user_extra", user.isManager)
                }
            }
            Parent.SUBTASK -> {
                Intent(context, TaskActivity::class.java).apply {
                    putExtra("subtask_id", id)
                    putExtra("one_user", user.isManager)
                }
            }
            else -> context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        }
        // FLAG_CANCEL_CURRENT cancels any matching earlier PendingIntent and makes a new one
        // carrying this comment's id. With no flag, Android would hand back the existing one with
        // its old extras.
        return PendingIntent.getActivity(context,
                COMMENT_NOTIFICATION_REQUEST_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT)
    }

    /**
     * capitalize() uppercases the first letter of parentName(), so a name like job appears as Job
     * in the title. BigTextStyle lets long comment text expand.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun notificationBuilder(context: Context, pendingIntent: PendingIntent?, comment: NewComment): Notification.Builder {
        // The channel has to exist before a notification is posted on it, so it is created again
        // on every build.
        val channelId = createChannel(context)
        return Notification.Builder(context, channelId)
                .setSmallIcon(R.drawable.logo_symbol)
                .setStyle(Notification.BigTextStyle())
                .setContentTitle(Html.fromHtml("You have a new comment on your ${comment.relatedObject.parent.parentName().capitalize()} <b>(${escape(comment.relatedObjectName)})</b>", Html.FROM_HTML_MODE_LEGACY))
                .setContentText(Html.fromHtml("<b>${escape(comment.authorName)}:</b> ${escape(comment.commentText)}", Html.FROM_HTML_MODE_LEGACY))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createChannel(context: Context): String {
        val mNotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val name = "Comments"
        val importance = NotificationManager.IMPORTANCE_DEFAULT

        // Android keeps a channel's importance, light and vibration settings from when it was
        // first created, and later calls with the same id leave them unchanged. Edits to these
        // settings therefore only reach a channel that does not yet exist.
        val mChannel = NotificationChannel("fieldpulse_comments_notifications", name, importance)
        mChannel.lightColor = Color.BLUE
        mChannel.enableVibration(true)
        // Starts after 0 ms and vibrates for 1000 ms.
        mChannel.vibrationPattern = longArrayOf(0, 1000)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        mNotificationManager.createNotificationChannel(mChannel)
        // Must match the id passed to NotificationChannel above, or the builder would point at a
        // channel that was never created.
        return "fieldpulse_comments_notifications"
    }

    /**
     * Fallback below Android O that uses the context-only constructor, which takes no channel. The
     * title, text and tap behaviour match notificationBuilder.
     */
    private fun defaultNotificationBuilder(context: Context, comment: NewComment, pendingIntent: PendingIntent?): Notification.Builder =
            Notification.Builder(context)
                    .setSmallIcon(R.drawable.logo_symbol)
                    .setContentTitle(HtmlCompat.fromHtml("You have a new comment on your ${comment.relatedObject.parent.parentName().capitalize()} <b>(${escape(comment.relatedObjectName)})</b>", HtmlCompat.FROM_HTML_MODE_LEGACY))
                    .setContentText(HtmlCompat.fromHtml("<b>${escape(comment.authorName)}:</b> ${escape(comment.commentText)}", HtmlCompat.FROM_HTML_MODE_LEGACY))
                    .setContentIntent(pendingIntent)
                    .setStyle(Notification.BigTextStyle())
                    .setAutoCancel(true)
}
