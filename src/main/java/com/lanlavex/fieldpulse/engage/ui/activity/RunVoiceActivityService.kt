package com.lanlavex.fieldpulse.engage.ui.activity

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.engage.engage.R
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerUtil
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.engage.service.ActiveEngageCallService
import com.twilio.voice.CallInvite

import java.util.concurrent.Executors

/**
 * This runs in background and shows notifications when the user gets an incoming
 * voice call.
 */
class RunVoiceActivityService : Service() {

    private val database: EngageDatabase by lazy { EngageDatabase.getInstance(applicationContext) }
    private val ioExecutor = Executors.newSingleThreadExecutor()

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        ioExecutor.shutdown()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            if (intent.getBooleanExtra(CANCEL_ACTIVE_NOTIFICATION, false)) {
                SoundPoolManager.getInstance(applicationContext).stopRinging()
                stopForeground(true)
                ioExecutor.shutdown()
                stopSelf()
            } else {
                val invite: CallInvite? = intent.getParcelableExtra(CALL_INVITE_EXTRA)
                val notificationId : Int = intent.getIntExtra(NOTIFICATION_ID_KEY, 0)
                if (invite != null && notificationId != 0) {
                    notification(invite, notificationId)
                }
            }
        }
        return START_STICKY
    }

    private fun notification(invite: CallInvite, notificationId: Int) {
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val intent = Intent(this, VoiceActivity::class.java).apply {
            this.action = "ACTION_INCOMING_CALL"
            putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
            putExtra("INCOMING_CALL_INVITE", invite)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT)

        val extras = Bundle().apply {
            putInt(NOTIFICATION_ID_KEY, notificationId)
            putString(CALL_SID_KEY, invite.callSid)
        }
        // The customer lookup hits the database, so the notification is built off the main thread
        ioExecutor.execute {
            val incomingNumber = invite.from?.let {
                database.customersDao.getCustomerByPhone(it)?.let { dbCustomer ->
                    DatabaseCustomerUtil.asDomainModel(dbCustomer)
                }
            }
            if (ioExecutor.isShutdown) return@execute
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(VOICE_CHANNEL, "Primary Voice Channel", NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.lightColor = Color.GREEN
                notificationChannel.enableVibration(true)
                notificationChannel.vibrationPattern = longArrayOf(0, 300, 300, 300)
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                notificationManager.createNotificationChannel(notificationChannel)
                val notification = buildNotification(
                    incomingNumber?.presentationName ?: invite.from ?: "",
                    pendingIntent, extras, notificationId, invite)
                SoundPoolManager.getInstance(applicationContext).playRinging()
                startForeground(notificationId, notification)
            } else {
                val notification =
                    NotificationCompat.Builder(this, "")
                        .setSmallIcon(R.drawable.ic_call_end_white_24dp)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(incomingNumber?.presentationName ?: invite.from ?: "")
                        .setAutoCancel(true)
                        .setExtras(extras)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setFullScreenIntent(pendingIntent, false)
                        .setGroup("engage_calls_group")
                        .setColor(Color.rgb(214, 10, 37))
                        .build()
                SoundPoolManager.getInstance(applicationContext).playRinging()
                startForeground(notificationId, notification)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun buildNotification(
        text: String,
        pendingIntent: PendingIntent,
        extras: Bundle,
        notificationId: Int,
        callInvite: CallInvite
    ): Notification {
        val notificationIntent = Intent(this, RunVoiceActivityService::class.java)
        val intent = PendingIntent.getService(this, 0, notificationIntent,
            PendingIntent.FLAG_CANCEL_CURRENT)

        return Notification.Builder(getApplicationContext(), VOICE_CHANNEL)
            .setSmallIcon(R.drawable.ic_call_white_24dp)
            .setContentTitle("Incoming FieldPulse Engage Call")
            .setContentText(text)
            .setExtras(extras)
            .setActions(
                Notification.Action.Builder(
                    null,
                    "Decline",
                    dismissAction(notificationId, callInvite))
                    .build(),
                Notification.Action.Builder(
                    null,
                    "Answer",
                    answerPendingIntent(notificationId, callInvite))
                        .build())
            .setDeleteIntent(intent)
            .setFullScreenIntent(pendingIntent, true)
            .setAutoCancel(true)
            .build()
    }

    private fun dismissAction(notificationId: Int, invite: CallInvite): PendingIntent {
        val intent = Intent(this, VoiceBroadcastReceiver::class.java)
        intent.action = "ACTION_INCOMING_CALL"
        intent.putExtra("ACTION_DECLINE_CALL", true)
        intent.putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
        intent.putExtra("INCOMING_CALL_INVITE", invite)
        return PendingIntent.getBroadcast(this, notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT)
    }

    private fun answerPendingIntent(notificationId: Int, invite: CallInvite): PendingIntent {
        val active = Intent(this, ActiveEngageCallService::class.java)
        active.putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
        active.putExtra("INCOMING_CALL_INVITE", invite)
        active.putExtra("ACTION_ANSWER_CALL", true)
        active.putExtra("ACTION_ACCEPT_CALL", true)

        return PendingIntent.getService(this, notificationId, active, PendingIntent.FLAG_CANCEL_CURRENT)
    }

    companion object {
        const val CALL_INVITE_EXTRA: String = "call_invite_extra"
        const val NOTIFICATION_ID_KEY: String = "NOTIFICATION_ID"
        const val CANCEL_ACTIVE_NOTIFICATION: String = "cancel_active_notification"
        private const val CALL_SID_KEY = "CALL_SID"
        private const val VOICE_CHANNEL = "Calls channel"
    }
}
