/*
 * Parses a push payload into a message and turns it into a system notification with open, reply
 * and dismiss actions. `from` reads the top-level "id" and the "data" and "object" sections.
 * `createNotification` registers the channel and builds the pending intents. On Android P and
 * later it keeps one MessagingStyle per conversation in a companion map, so each new message is
 * appended to that conversation's history. `clearNotificationsFor` and `clearNotifications` drop
 * that state, and the next message then starts a fresh style. On Android Q and later, JPEG media
 * is downloaded, saved to MediaStore and attached as image messages.
 */
package com.lanlavex.fieldpulse.engage.util.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Person
import android.app.RemoteInput
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.provider.MediaStore
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.engage.engage.R
import com.lanlavex.fieldpulse.engage.io.database.model.ConversationEntityType
import com.lanlavex.fieldpulse.engage.io.database.model.MediaStatus
import com.lanlavex.fieldpulse.engage.model.Media
import com.lanlavex.fieldpulse.engage.ui.activity.ConversationActivity
import com.lanlavex.fieldpulse.engage.util.notification.broadcast.DismissNotificationBroadcastReceiver
import com.lanlavex.fieldpulse.engage.util.notification.service.ConversationBundle
import com.lanlavex.fieldpulse.engage.util.notification.service.QuickReplyMessageService
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.google.gson.JsonParser
import java.io.Serializable
import java.util.concurrent.ExecutionException
import kotlin.random.Random
import org.joda.time.DateTime

data class NotificationMessage(
        val id: String, val message: String, val fromName: String?, val fromNumber: String,
        val authorId: String?, val authorType: ConversationEntityType?, val receiverId: String?,
        val receiverType: ConversationEntityType?, val conversationId: String,
        val media: List<Media>
): Serializable {

    companion object {

        /**
         * Maps a conversation id to its accumulated MessagingStyle. It stays null until the first
         * notification is built on Android P or later, and it lives in the companion, so it is
         * shared by every call in the process.
         */
        private var messagingStyles: HashMap<String, Notification.MessagingStyle>? = null

        /**
         * Once the entry is removed, the next notification for this conversation gets a new style
         * holding only its own messages.
         */
        fun clearNotificationsFor(conversationId: String) {
            messagingStyles?.remove(conversationId)
        }

        @JvmStatic
        fun clearNotifications() {
            // This empties the map but leaves it non-null, so any style created afterwards takes
            // the group-conversation branch in `createNotification`.
            messagingStyles?.clear()
        }

        /**
         * Returns null when "data" or "data.object" is missing or JSON null. Missing required
         * strings throw instead: top-level "id", "data.id", "object.message" and
         * "object.from_number", because `asString` is called on them directly.
         */
        fun from(s: String): NotificationMessage? {
            val jsonObject = JsonParser()
                    .parse(s).asJsonObject?: return null

            val payloadObject = jsonObject["data"]?.takeIf { !it.isJsonNull }?.asJsonObject ?: return null;
            val objectObject = payloadObject?.get("object")?.takeIf { !it.isJsonNull }?.asJsonObject
            // The top-level id becomes `conversationId`, while `id` comes from "data.id". It is
            // read before the null check on "object", so a payload without it throws even when
            // null would otherwise be returned.
            val notificationId = jsonObject["id"].asString

            return if (objectObject != null) {
                val authorNameObject = objectObject["author_full_name"]
                val authorIdObject = objectObject["author_id"]
                val authorTypeObject = objectObject["author_type"]
                val receiverTypeObject = objectObject["receiver_type"]
                val receiverIdObject = objectObject["receiver_id"]
                // A missing or null "media" array ends up as an empty list when the message is
                // constructed.
                val jsonMedia = when {
                    objectObject["media"] == null || objectObject["media"].isJsonNull -> null
                    else -> objectObject["media"].asJsonArray
                }
                val media = jsonMedia?.map { mediaElement ->
                    val mediaObject = mediaElement.asJsonObject
                    val contentType = when {
                        // A missing or JSON null content type or url becomes an empty string, so such media
                        // never counts as an image.
                        mediaObject["content_type"] == null || mediaObject["content_type"].isJsonNull -> ""
                        else -> mediaObject["content_type"].asString
                    }
                    val url = when {
                        mediaObject["url"] == null || mediaObject["url"].isJsonNull -> ""
                        else -> mediaObject["url"].asString
                    }
                    // The file name is the last "/" segment, with any query kept: a URL ending in
                    // "/files/photo.jpg?x=1" gives "photo.jpg?x=1". An empty URL gives "".
                    val name = url.split("/").last()
                    // Every parsed media item starts in the DOWNLOADING status.
                    return@map Media(url, name, contentType, MediaStatus.DOWNLOADING, null)
                }

                // For the author and receiver types, only an explicit JSON null maps straight to
                // null; when the key is absent, `fromString` is called with null.
                NotificationMessage(
                        id = payloadObject["id"].asString,
                        message = objectObject["message"].asString,
                        fromName = if (authorNameObject == null || authorNameObject.isJsonNull) null else authorNameObject.asString,
                        fromNumber = objectObject["from_number"].asString,
                        authorId = if (authorIdObject == null || authorIdObject.isJsonNull) null else authorIdObject.asString,
                        authorType = if (authorTypeObject?.isJsonNull == true) null
                        else ConversationEntityType.fromString(authorTypeObject?.asString),
                        receiverId = if (receiverIdObject == null || receiverIdObject.isJsonNull) null
                        else receiverIdObject.asString,
                        receiverType = if (receiverTypeObject?.isJsonNull == true) null
                        else ConversationEntityType.fromString(receiverTypeObject?.asString),
                        conversationId = notificationId,
                        media = media ?: emptyList()
                )
            } else {
                null
            }
        }

        @JvmStatic
        fun createNotification(context: Context, message: NotificationMessage): Notification {
            // The restored user's primary phone number is carried in the reply bundle, alongside
            // the sender's number.
            val user = PreferencesUtils.getInstance().restoreUser()
            val contentPendingIntent = contentPendingIntent(context, message)

            val notification = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val appName = "Engage"
                    // The channel is registered on every call. After the first registration, the
                    // system does not apply changes to its importance, light or vibration
                    // settings, so editing these values affects new installs only.
                    val messagingChannel = NotificationChannel (
                            "engage-messages-channel", appName + " Messages",
                            NotificationManager.IMPORTANCE_HIGH
                    )
                    messagingChannel.lightColor = Color.BLUE
                    messagingChannel.importance = NotificationManager.IMPORTANCE_HIGH
                    messagingChannel.enableVibration(true)
                    // Starts vibrating with no delay and vibrates for 100 ms.
                    messagingChannel.vibrationPattern = longArrayOf(0, 100)
                    messagingChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    manager.createNotificationChannel(messagingChannel)
                    val conversationBundle = ConversationBundle(
                            message.conversationId,
                            user.primaryPhoneNumber,
                            message.fromNumber,
                            message.authorType?.stringValue,
                            message.authorId
                    )
                    // Text typed into the Reply action is returned under the key "text_key_reply"
                    // in the intent delivered to the reply service.
                    val remoteInput = RemoteInput.Builder("text_key_reply")
                            .setLabel("Reply")
                            .build()
                    val replyPendingIntent = replyPendingIntent(context, conversationBundle)
                    val dismissNotifications = dismissNotificationIntent(context, message)
                    val notificationBuilder = notificationBuilder(
                            context, messagingChannel, message,
                            contentPendingIntent, replyPendingIntent, remoteInput, dismissNotifications
                    )
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                            // Style selection example: the first message since the process
                            // started, with the map still null, gets a plain style. Later messages
                            // reuse the stored style for their conversation id. If none is stored,
                            // they get a new style marked as a group conversation.
                            val messagingStyle =
                                    when {
                                        messagingStyles != null -> messagingStyles?.get(message.conversationId) ?: Notification.MessagingStyle(
                                                Person.Builder().setName(message.from).build()).setGroupConversation(true)
                                        else -> Notification.MessagingStyle(Person.Builder().setName(message.from).build())
                                    }


                            // The sender's Person is keyed by author id, which may be null.
                            val from = Person.Builder()
                                    .setKey(message.authorId)
                                    .setName(message.from)
                                    .build()
                            val content = message.message
                            // This message is added only when there are no JPEG images. The image
                            // branch builds its own text message afterwards.
                            val longerMessage = Notification.MessagingStyle.Message(
                                    content, DateTimeHelper.toUnixTime(DateTime.now()), from
                            )
                            if (message.containImages()) {
                                message.images().map {
                                    // Below Android Q every image is dropped, so on Android P a
                                    // message with only images adds nothing new to the style.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return@map null
                                    // `get()` blocks the calling thread until Glide finishes
                                    // loading the bitmap.
                                    val futureTarget = Glide.with(context).asBitmap().load(it.url).submit()
                                    // Only ExecutionException is caught; a failed download skips
                                    // that image and keeps the others.
                                    val bitmap = try { futureTarget.get() } catch (e: ExecutionException) { return@map null }
                                    // Add a specific media item using
                                    // ContentResolver.insert.
                                    val collection = MediaStore.Images.Media.getContentUri(
                                            MediaStore.VOLUME_EXTERNAL_PRIMARY)
                                    // IS_PENDING set to 1 keeps the new entry hidden from other
                                    // apps while the bitmap is being written.
                                    val values = ContentValues().apply {
                                        put(MediaStore.Images.Media.DISPLAY_NAME, it.name)
                                        // The MIME type is always "image/jpeg" here because of the
                                        // `images()` filter, which matches the JPEG compression
                                        // below.
                                        put(MediaStore.Images.Media.MIME_TYPE, it.contentType)
                                        put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Notifications/")
                                        put(MediaStore.Images.Media.IS_PENDING, 1)
                                    }

                                    // A null URI means the row could not be inserted, and the
                                    // image is skipped.
                                    val uri = context.contentResolver.insert(collection, values)

                                    if (uri != null) {
                                        // The bitmap is re-encoded as JPEG at quality 90 into the
                                        // new MediaStore entry.
                                        context.contentResolver.openOutputStream(uri).use { out ->
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                                        }
                                        values.clear()
                                        // Resetting IS_PENDING to 0 publishes the finished file.
                                        values.put(MediaStore.Images.Media.IS_PENDING, 0)
                                        context.contentResolver.update(uri, values, null, null)
                                        // The image message has empty text, with the stored file's
                                        // URI attached as its data.
                                        Notification.MessagingStyle.Message(
                                                "", DateTimeHelper.toUnixTime(DateTime.now()), from
                                        ).setData("image/", uri)
                                    } else {
                                        null
                                    }
                                }.filterNotNull().forEach { messagingStyle.addMessage(it) }
                                // The text is added after the images, so it appears below them.
                                // Empty text is skipped entirely.
                                if (message.message.isNotEmpty()) {
                                    val finalMsg = message.message
                                    val finalMessage = Notification.MessagingStyle.Message(
                                            finalMsg, DateTimeHelper.toUnixTime(DateTime.now()), from
                                    )
                                    messagingStyle.addMessage(finalMessage)
                                }
                            } else {
                                messagingStyle.addMessage(longerMessage)
                            }
                            // Attaching the style to the builder makes `build()` render the full
                            // accumulated history.
                            messagingStyle.setBuilder(notificationBuilder)
                            when {
                                // The map is created lazily here. From now on, new conversations
                                // get group-conversation styles.
                                messagingStyles == null -> {
                                    val styles = HashMap<String, Notification.MessagingStyle>()
                                    messagingStyles = styles
                                }
                            }
                            // The same style instance is stored back, so the next call for this
                            // conversation appends to it.
                            messagingStyles?.put(message.conversationId, messagingStyle)
                        }
                        else -> {
                            // On Android O only, there is no per-conversation history: each
                            // notification shows just this message's text.
                            notificationBuilder.setStyle(Notification.BigTextStyle())
                        }
                    }


                    notificationBuilder.build()

                }
                else -> {
                    // Before Android O, the notification has no channel, reply action or delete
                    // intent; tapping it only opens the conversation.
                    defaultNotificationBuilder(
                            context, contentPendingIntent,
                            message
                    ).build()
                }
            }
            return notification
        }

        private fun defaultNotificationBuilder(context: Context, pendingIntent: PendingIntent, message: NotificationMessage): NotificationCompat.Builder {
            // The empty channel id is ignored on these versions. Sound and maximum priority stand
            // in for the channel's high importance.
            return NotificationCompat.Builder(context, "")
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setContentText(message.message)
                    .setContentTitle(message.from)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setStyle(NotificationCompat.BigTextStyle())
                    .setWhen(DateTime.now().millis)
                    .setSmallIcon(R.drawable.ic_message_gray)
        }

        private fun notificationBuilder(
                context: Context, messagingChannel: NotificationChannel,
                message: NotificationMessage, contentPendingIntent: PendingIntent,
                replyPendingIntent: PendingIntent, remoteInput: RemoteInput,
                dismissNotificationsPendingIntent: PendingIntent
        ): Notification.Builder {
            // Notifications are grouped by conversation id. The single Reply action carries the
            // remote input, and the delete intent fires when the user dismisses the notification.
            return Notification.Builder(context, messagingChannel.id)
                    .setSmallIcon(R.drawable.ic_message_gray)
                    .setContentTitle(message.from)
                    .setContentText(message.message)
                    .setGroup(message.conversationId)
                    .setContentIntent(contentPendingIntent)
                    .setActions(Notification.Action.Builder(
                            null,
                            "Reply", replyPendingIntent).addRemoteInput(remoteInput).build())
                    .setDeleteIntent(dismissNotificationsPendingIntent)
                    .setAutoCancel(true)
        }

        /**
         * The request code comes from the conversation id's hash, so all notifications of a
         * conversation share one dismiss PendingIntent.
         */
        private fun dismissNotificationIntent(context: Context, message: NotificationMessage): PendingIntent {
            val dismissNotificationsIntent = Intent(context, DismissNotificationBroadcastReceiver::class.java)
            dismissNotificationsIntent.action = "ACTION_DISMISS_NOTIFICATIONS"
            dismissNotificationsIntent.putExtra("conversation_id_extra", message.conversationId)
            // With flags 0, an existing matching PendingIntent is returned unchanged, including
            // its extras.
            return PendingIntent.getBroadcast(context, message.conversationId.hashCode(), dismissNotificationsIntent, 0)
        }

        private fun contentPendingIntent(context: Context, message: NotificationMessage): PendingIntent {
            val intent = Intent(context, ConversationActivity::class.java)
            intent.putExtra("extra_conversation_id", message.conversationId)
            // A random request code from 0 to 54324 usually yields a separate PendingIntent for
            // each notification. Extras do not take part in PendingIntent matching, so a reused
            // code would bring back an older conversation id.
            return PendingIntent.getActivity(
                    context,
                    Random.nextInt(54325),
                    intent,
                    0)
        }

        private fun replyPendingIntent(context: Context, conversationBundle: ConversationBundle): PendingIntent {
            // Random request code, for the same reason as the content intent: an existing match
            // would keep the older conversation bundle.
            val requestCode = Random.nextInt(54325)
            val replyIntent = Intent(context, QuickReplyMessageService::class.java)
            replyIntent.action = "action_reply"
            // The reply service receives the conversation bundle under this key.
            replyIntent.putExtra("com.lanlavex.fieldpulse.engage.conversation.bundle", conversationBundle)
            return PendingIntent.getService(context, requestCode, replyIntent, 0)
        }

    }

    /**
     * A null or empty name falls back to the number: a null name with number "555" gives "555".
     */
    val from: String = fromName.takeIf { it.isNullOrEmpty().not() } ?: fromNumber

    fun containImages(): Boolean {
        // Only the exact type "image/jpeg" counts, so "image/png" or an empty type yields false.
        return media.any { it.contentType == "image/jpeg" }
    }

    /**
     * Uses the same exact "image/jpeg" match as `containImages`, keeping the two consistent.
     */
    fun images(): List<Media> = media.filter {  it.contentType == "image/jpeg" }
}
