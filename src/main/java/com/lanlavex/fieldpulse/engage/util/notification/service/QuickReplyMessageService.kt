/*
 * Sends the text typed into a notification's inline reply, then shows it as a new notification for
 * that conversation. onStartCommand reads the reply under TEXT_KEY_REPLY and the
 * ConversationBundle under CONVERSATION_BUNDLE, builds an OutcomingMessage authored by the stored
 * user, and sends it through the repository on an IO coroutine. Older notifications for the
 * conversation are cleared and the new one is posted, tagged with the conversation id, only when
 * the send returns a non-null conversation. createNotification uses a channel-based builder on
 * Oreo and higher and a compat builder below it, and both open ConversationActivity when tapped.
 */
package com.lanlavex.fieldpulse.engage.util.notification.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Person
import android.app.RemoteInput
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.engage.engage.R
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.engage.io.database.model.ConversationEntityType
import com.lanlavex.fieldpulse.engage.io.repository.message.MessagesRepository
import com.lanlavex.fieldpulse.engage.model.OutcomingMessage
import com.lanlavex.fieldpulse.engage.ui.activity.ConversationActivity
import com.lanlavex.fieldpulse.engage.util.notification.NotificationMessage
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.network.ApiService
import com.lanlavex.fieldpulse.network.api.MessagesApi

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.joda.time.DateTime

class QuickReplyMessageService: Service() {
    /**
     * Parent job of every send coroutine; ioScope runs them on the IO dispatcher, which keeps
     * network and database work off the main thread.
     */
    private val job = Job()
    private val ioScope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Built on first use, so the API client and database are only set up once a reply is actually
     * sent; later calls reuse the same repository.
     */
    private val messagesRepository: MessagesRepository by lazy {
        val messagesApi: MessagesApi = ApiService.create(true, true).create(MessagesApi::class.java)
        val db: EngageDatabase = EngageDatabase.getInstance(applicationContext)
        MessagesRepository(messagesApi, db)
    }

    companion object {
        /**
         * The reply text is read from the RemoteInput results under this key, so the reply action
         * that starts this service has to use the same key.
         */
        const val TEXT_KEY_REPLY = "text_key_reply"
        const val ACTION_REPLY = "action_reply"

        /**
         * The starting Intent has to carry the bundle under this name, because it is cast without
         * a null check.
         */
        const val CONVERSATION_BUNDLE = "com.lanlavex.fieldpulse.engage.conversation.bundle"
    }

    /**
     * With no intent, or below KITKAT_WATCH, nothing is sent. START_STICKY lets the system restart
     * the service after it is killed, and such a restart can pass a null intent, which is why the
     * null check is needed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The stored user's id becomes the message's author id and must be non-null.
        val sender = PreferencesUtils.getInstance().restoreUser()

        val msg: String?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH && intent != null) {
            // This is null when the intent did not come from a RemoteInput action; msg is then
            // null and no message is built.
            val remoteInput = RemoteInput.getResultsFromIntent(intent)

            msg = remoteInput?.getString(TEXT_KEY_REPLY)

            val resultBundle = intent.getSerializableExtra(CONVERSATION_BUNDLE) as ConversationBundle

            // Any non-null reply builds a message, an empty string included. The bundle's toNumber
            // and fromNumber fill the constructor in that order, the sender is typed BASE_USER and
            // the receiver type is parsed from the bundle's string.
            msg?.let { message ->

                val outgoingMessage = OutcomingMessage(
                    resultBundle.conversationId,
                    DateTime.now(),
                    message,
                    resultBundle.toNumber,
                    resultBundle.fromNumber,
                    ConversationEntityType.BASE_USER,
                    ConversationEntityType.fromString(resultBundle.receiverType),
                    resultBundle.receiverId,
                    sender.id!!,
                    arrayOf()

                )

                // Fire-and-forget: onStartCommand returns before the send finishes.
                ioScope.launch {
                    // A null result ends the coroutine with nothing cleared or posted.
                    val conversation = messagesRepository.sendMessage(outgoingMessage)

                    val replyNotification = createNotification(applicationContext, outgoingMessage)

                    conversation?.let {
                            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                            // Clearing runs before notify, so whatever it removes cannot include
                            // the reply notification posted next.
                            NotificationMessage.clearNotificationsFor(resultBundle.conversationId)

                            // The tag is the conversation id and the id is 0, so a later reply in
                            // the same conversation replaces this notification instead of adding
                            // another.
                            notificationManager.notify(resultBundle.conversationId, 0, replyNotification)
                    } ?: return@launch
                }

            }

        }



        return START_STICKY
    }


    /**
     * Builds the notification without posting it. Both paths return a platform Notification.
     */
    fun createNotification(context: Context, outcomingMessage: OutcomingMessage): Notification {
        val sender: User = PreferencesUtils.getInstance().restoreUser()

        val contentPendingIntent = contentPendingIntent(context, outcomingMessage)
        val notificationBuilder: Notification.Builder


        // Api Oreo and higher with custom channels
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // define the channel
            val channelName = "Engage Messages"

            // Creating a channel whose id already exists does not fail, so this can run on every
            // call. Settings such as lights, vibration and visibility take effect only when the
            // channel is first created.
            val messagingChannel = NotificationChannel(
                "engage-messages-channel",
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            messagingChannel.lightColor = Color.BLUE
            messagingChannel.importance = NotificationManager.IMPORTANCE_HIGH
            messagingChannel.enableVibration(true)
            // No delay, then vibrate for 100 ms.
            messagingChannel.vibrationPattern = longArrayOf(0, 100)
            messagingChannel.lockscreenVisibility =
                NotificationCompat.VISIBILITY_PUBLIC

            notificationManager.createNotificationChannel(messagingChannel)

            // define notification builder
            notificationBuilder = notificationBuilder(
                context,
                messagingChannel,
                outcomingMessage,
                sender,
                contentPendingIntent
            )

            // API P and higher: styling set up on Notification.Builder via MessagingStyle
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The signed-in sender is the style's user, and the single message is attributed
                // to a Person keyed by authorId. The timestamp from toUnixTime must be non-null.
                val style = Notification.MessagingStyle(Person.Builder().setName(sender.fullName).build())
                    .apply {
                        isGroupConversation = true
                        addMessage(
                            Notification.MessagingStyle.Message(
                                outcomingMessage.message,
                                DateTimeHelper.toUnixTime(DateTime.now())!!,
                                Person.Builder().setKey(outcomingMessage.authorId).setName(sender.fullName).build()
                            )
                        )
                    }
                // Attaches the style to notificationBuilder, with the same effect as calling
                // setStyle on it.
                style.setBuilder(notificationBuilder)
            } else {
                notificationBuilder.setStyle(Notification.BigTextStyle())
            }

            return notificationBuilder.build()
        }

        // Older Api version
        val defaultBuilder = defaultNotificationBuilder(
            context,
            contentPendingIntent,
            outcomingMessage,
            sender
        )

        return defaultBuilder.build()
    }


    /**
     * Pre-Oreo path. The channel id is empty because channels do not apply here; MAX priority,
     * default sound and public visibility are set directly on the builder instead.
     */
    private fun defaultNotificationBuilder(
        context: Context,
        resultPendingIntent: PendingIntent,
        outcomingMessage: OutcomingMessage,
        author: User
    ): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, "")
            .setAutoCancel(true)
            .setContentIntent(resultPendingIntent)
            .setContentText(outcomingMessage.message)
            .setContentTitle(author.fullName)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setDefaults(Notification.DEFAULT_SOUND)
            .setStyle(NotificationCompat.BigTextStyle())
            .setWhen(DateTime.now().millis)
            .setSmallIcon(R.drawable.ic_message_gray)
    }

    /**
     * Notification.Builder(context, channelId) exists only from Oreo. Grouping by conversation id
     * bundles notifications of one conversation together.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun notificationBuilder(context: Context,
                                    messagingChannel: NotificationChannel,
                                    outcomingMessage: OutcomingMessage,
                                    author: User,
                                    contentPendingIntent: PendingIntent): Notification.Builder {
        return Notification.Builder(context, messagingChannel.id)
            .setSmallIcon(R.drawable.ic_message_gray)
            .setContentTitle(author.fullName)
            .setContentText(outcomingMessage.message)
            .setGroup(outcomingMessage.conversationId)
            .setContentIntent(contentPendingIntent)
            .setAutoCancel(true)
    }

    /**
     * Tapping opens ConversationActivity with the conversation id under extra_conversation_id. The
     * request code is random in 0..54324; with a fixed code and flags 0, the call would return an
     * existing PendingIntent that still carries its older extra.
     */
    private fun contentPendingIntent(context: Context,
                                     outcomingMessage: OutcomingMessage): PendingIntent {
        val resultIntent = Intent(context, ConversationActivity::class.java).apply {
            putExtra("extra_conversation_id", outcomingMessage.conversationId)
        }

        return PendingIntent.getActivity(
                context,
                Random.nextInt(54325),
                resultIntent,
                0
        )
    }

    /**
     * Supports being started only; binding returns null.
     */
    override fun onBind(intent: Intent?):
            IBinder? = null
}
