package com.lanlavex.fieldpulse.engage.util.notification.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lanlavex.fieldpulse.engage.util.notification.NotificationMessage

/**
 * Receiver that is registered to be invoked when the notification is dismissed
 */
class DismissNotificationBroadcastReceiver : BroadcastReceiver() {

    companion object {
        /**
         * The dismiss intent must carry the conversation id under CONVERSATION_ID, or onReceive
         * clears nothing.
         */
        const val ACTION_DISMISS_NOTIFICATIONS: String = "ACTION_DISMISS_NOTIFICATIONS"
        const val CONVERSATION_ID: String = "conversation_id_extra"
    }

    /**
     * Function invoke when notification is dismissed (e.g. by the swiping) and clear
     * all active notifications for the conversation
     *
     * @param context application context
     * @param intent intent with conversation id to be cleared
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a missing extra is ignored. Clearing is done for the whole conversation
        // id, not the single dismissed notification.
        intent?.getStringExtra(CONVERSATION_ID)?.let { NotificationMessage.clearNotificationsFor(it) }
    }
}
