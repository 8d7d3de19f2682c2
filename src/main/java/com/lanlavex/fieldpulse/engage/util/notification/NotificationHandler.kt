/*
 * Routes an incoming push payload, given as a string map, to caller-supplied callbacks chosen by
 * its "type" entry. Callers set callbacks on a Builder and pass it to handle, which builds the
 * handler and parses the "data" entry into a message, upcoming job or comment. Payloads of any
 * other type go to the Twilio Voice SDK first, and only if it does not treat them as call messages
 * does the "message" text reach the catch-all callback. Every callback is optional, and an unset
 * one means that kind of payload is dropped without effect.
 */
package com.lanlavex.fieldpulse.engage.util.notification

import android.content.Context
import com.lanlavex.fieldpulse.core.util.notification.NotificationEntityType
import com.lanlavex.fieldpulse.engage.util.notification.entity.UpcomingJob
import com.lanlavex.fieldpulse.io.notification.entity.NewComment
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.MessageListener
import com.twilio.voice.Voice

/**
 * The constructor is private, so instances come only from Builder.build, and a null field means
 * that notification kind is ignored.
 */
class NotificationHandler private constructor(

    val onNewMessage: ((notificationMessage: NotificationMessage) -> Unit)?,
    internal val onCallInvite: ((callInvite: CallInvite) -> Unit)? = null,
    internal val onCancelledCallInvite: ((cancelledCallInvite: CancelledCallInvite) -> Unit)? = null,
    private val onUpcomingJobNotification: ((upcomingJob: UpcomingJob) -> Unit)? = null,
    private val onNewComment: ((newComment: NewComment) -> Unit)? = null,
    private val allNotifications: ((message: String) -> Unit)? = null
) {

    /**
     * Each setter replaces any earlier value and returns the same Builder for chaining, and
     * callbacks never set stay null.
     */
    class Builder {
        private var onNewMessage: ((notificationMessage: NotificationMessage) -> Unit)? = null
        private var onCallInvite: ((callInvite: CallInvite) -> Unit)? = null
        private var onCancelledCallInvite: ((cancelledCallInvite: CancelledCallInvite) -> Unit)? = null
        private var onUpcomingJobNotification: ((upcomingJob: UpcomingJob) -> Unit)? = null
        private var onNewComment: ((newComment: NewComment) -> Unit)? = null

        private var allNotifications: ((message: String) -> Unit)? = null

        fun onNewMessage(
            action: (notificationMessage: NotificationMessage) -> Unit
        ): Builder {
            onNewMessage = action
            return this
        }

        /**
         * Catch-all for payloads outside the three parsed types that the voice SDK does not claim;
         * it receives the "message" text, or an empty string when that key is absent.
         */
        fun allOtherCases(
            action: (message: String) -> Unit
        ): Builder {
            allNotifications = action
            return this
        }

        /**
         * Call invites and their cancellations are always registered together as a pair.
         */
        fun onCall(
            onCallInvite: ((callInvite: CallInvite) -> Unit),
            onCancelCallInvite: ((cancelledCallInvite: CancelledCallInvite) -> Unit)
        ): Builder {
            this.onCallInvite = onCallInvite
            this.onCancelledCallInvite = onCancelCallInvite
            return this
        }

        fun onUpcomingJobAlert(alert: ((upcomingJob: UpcomingJob) -> Unit)): Builder {
            onUpcomingJobNotification = alert
            return this
        }

        fun onNewComment(comment: ((newComment: NewComment) -> Unit)): Builder {
            onNewComment = comment
            return this
        }

        /**
         * Each call copies the current callbacks into a new handler, so setter calls made
         * afterwards do not change handlers already built.
         */
        fun build(): NotificationHandler {
            return NotificationHandler(
                onNewMessage = onNewMessage,
                onCallInvite = onCallInvite,
                onCancelledCallInvite = onCancelledCallInvite,
                onUpcomingJobNotification = onUpcomingJobNotification,
                onNewComment = onNewComment,
                allNotifications = allNotifications
            )
        }
    }

    companion object {
        fun builder(): Builder = Builder()

        @JvmStatic
        fun handle(
            context: Context,
            formData: Map<String, String>?,
            builder: Builder
        ) {
            // A null payload returns at once without invoking any callback.
            if (formData != null) {
                val notificationHandler = builder.build()
                val notificationData = formData["data"]
                // Any result other than the three listed types, whatever fromString returns for a
                // missing or unknown "type", falls to the else branch.
                val notificationType = NotificationEntityType.fromString(formData["type"])
                when (notificationType) {
                    NotificationEntityType.MESSAGE -> {
                        // A missing "data" entry, or a parse that returns null, drops the payload
                        // without reaching any callback.
                        if (notificationData != null) {
                            val notificationMessage = NotificationMessage.from(notificationData)
                            if (notificationMessage != null) {
                                notificationHandler.onNewMessage?.invoke(notificationMessage)
                            }
                        }
                    }
                    NotificationEntityType.UPCOMING_JOB -> {
                        if (notificationData != null) {
                            // An absent "message" entry becomes an empty string, so UpcomingJob
                            // always receives non-null text.
                            val notificationMessage = formData["message"] ?: ""
                            val upcomingJob = UpcomingJob.from(notificationData, notificationMessage)
                            if (upcomingJob != null) {
                                notificationHandler.onUpcomingJobNotification?.invoke(upcomingJob)
                            }
                        }
                    }
                    NotificationEntityType.NEW_COMMENT -> {
                        if (notificationData != null) {
                            val newComment = NewComment.from(notificationData)
                            if (newComment != null) {
                                notificationHandler.onNewComment?.invoke(newComment)
                            }
                        }
                    }
                    else -> {
                        var message = ""
                        // handleMessage returns whether the payload was a voice call message, and
                        // the listener forwards invites and cancellations to the matching
                        // callbacks.
                        val isVoiceCall = Voice.handleMessage(context, formData, object : MessageListener {
                            override fun onCallInvite(callInvite: CallInvite) {
                                notificationHandler.onCallInvite?.invoke(callInvite)
                            }

                            override fun onCancelledCallInvite(
                                cancelledCallInvite: CancelledCallInvite,
                                callException: CallException?
                            ) {
                                notificationHandler.onCancelledCallInvite?.invoke(cancelledCallInvite)
                            }
                        })
                        // Only payloads the SDK rejects reach allNotifications. For example, an
                        // unrecognised type with message "Hi" invokes it with "Hi", and the same
                        // payload with no message key invokes it with "".
                        if (!isVoiceCall) {
                            message = formData["message"] ?: ""
                            notificationHandler.allNotifications?.invoke(message)
                        }
                    }
                }
            }
        }
    }
}
