package com.lanlavex.fieldpulse.engage.ui.activity

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite

/**
 * Handles the decline action of the incoming call notification and cancelled call
 * invites. Both stop the ringing service and are forwarded to the voice activity
 * through a local broadcast.
 */
class VoiceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val cancelledCallInvite = intent.getParcelableExtra("CANCELLED_CALL_INVITE") as CancelledCallInvite?

        if (action == "ACTION_INCOMING_CALL") {
            val notificationId = intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0)
            if (intent.getBooleanExtra("ACTION_DECLINE_CALL", false)) {
                val invite: CallInvite? = intent.getParcelableExtra("INCOMING_CALL_INVITE")
                invite?.reject(context)
                val mRunVoiceActivityService = Intent(context, RunVoiceActivityService::class.java)
                mRunVoiceActivityService.putExtra(RunVoiceActivityService.CANCEL_ACTIVE_NOTIFICATION, true)
                context.startService(mRunVoiceActivityService)
                notificationManager.cancel(notificationId)

                val intent = Intent(context, VoiceActivity::class.java).apply {
                    this.action =  "ACTION_INCOMING_CALL"
                    putExtra("ACTION_DECLINE_CALL", true)
                    putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
                    putExtra("INCOMING_CALL_INVITE", invite)
                }
                // Tells the voice activity that the incoming call was declined
                val broadcastManager = LocalBroadcastManager.getInstance(context)
                broadcastManager.sendBroadcast(intent)
            }
        } else if (action == "ACTION_CANCEL_CALL" && cancelledCallInvite != null) {
            val intent = Intent("ACTION_CANCEL_CALL").apply {
                putExtra("CANCELLED_CALL_INVITE", cancelledCallInvite)
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            val mRunVoiceActivityService = Intent(context, RunVoiceActivityService::class.java)
            mRunVoiceActivityService.putExtra(RunVoiceActivityService.CANCEL_ACTIVE_NOTIFICATION, true)
            context.startService(mRunVoiceActivityService)
        }
    }
}
