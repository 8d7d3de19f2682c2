/*
 * Runs one Twilio Voice call at a time, incoming when an invite is accepted and outgoing when
 * Voice.connect is called, and keeps the service in the foreground with a call notification. Bound
 * clients drive the call through the binder's direct methods, while onStartCommand handles accept
 * and decline intents from notifications. Call listener events move the state along: a connect
 * records the start time, takes audio focus and activates AudioSwitch routing, and a disconnect or
 * failed connect runs the shared teardown and stops the service. VoiceActivity learns when to show
 * or close its call screen through local broadcasts.
 */
package com.lanlavex.fieldpulse.engage.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.engage.ui.activity.RunVoiceActivityService
import com.lanlavex.fieldpulse.engage.ui.activity.SoundPoolManager
import com.lanlavex.fieldpulse.engage.ui.activity.VoiceActivity
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import com.twilio.voice.Call
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.ConnectOptions
import com.twilio.voice.Voice

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.jvm.JvmStatic

import org.joda.time.DateTime

import timber.log.Timber

class ActiveEngageCallService : Service(){

    /**
     * Set at once by callTo for outgoing calls, but for incoming calls only in onConnected, so
     * mute, hold and digits do nothing before an incoming call connects.
     */
    private var activeCall: Call? = null
    private var activeCallInvite: CallInvite? = null
    /**
     * Source of the notification title; filled by callTo or by acceptCall's background lookup, and
     * cleared by endUpTheCall.
     */
    private var activeCallInfo: ActiveCallInfo? = null
    /**
     * Set in onConnected and cleared only in onDestroy; isCallInProgress depends on it being
     * non-null.
     */
    private var callStartTime: DateTime? = null
    /**
     * Tells onConnected whether it must build the ongoing notification and show the call screen,
     * because acceptCall already does both for incoming calls.
     */
    private var activeCallType: CallType = CallType.UNKNOWN
    private val audioManager by lazy { getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    private val database by lazy { EngageDatabase.getInstance(applicationContext) }
    private val audioSwitch: AudioSwitch by lazy { AudioSwitch(applicationContext)}
    /**
     * Runs the customer database lookup off the main thread; shut down in onDestroy.
     */
    private val ioExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    private val soundPoolManager by lazy { SoundPoolManager.getInstance(applicationContext) }
    /**
     * Holds the mode captured by setAudioFocus(true) so the release path can restore it; stays
     * MODE_INVALID until the first capture.
     */
    private var savedAudioMode = AudioManager.MODE_INVALID
    /**
     * Kept so the same request object can be abandoned on API 26 and above.
     */
    private var audioFocusRequest: AudioFocusRequest? = null

    companion object {
        /**
         * Non-null only between onConnected and endUpTheCall or onDestroy, which is what
         * isServiceRunning reports.
         */
        private var instance: ActiveEngageCallService? = null

        const val ACTION_ACCEPT_CALL = "ACTION_ACCEPT_CALL"
        const val INCOMING_CALL_INVITE = "INCOMING_CALL_INVITE"
        /**
         * Used for both the outgoing and the ongoing notification, so startForeground replaces one
         * with the other.
         */
        const val ACTIVE_ENGAGE_CALL_NOTIFICATION_ID = 2894
        const val VOICE_CHANNEL = "Calls channel"

        @JvmStatic
        fun isServiceRunning(): Boolean {
            return if (instance == null) {
                false
            } else {
                instance!!.isCallInProgress()
            }
        }
    }

    /**
     * Each bind returns a new binder, but each one hands back this same service instance.
     */
    override fun onBind(intent: Intent?): IBinder {
        Timber.d("onBind() called")
        return ActiveCallServiceBinder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("onStartCommand() called on ${System.currentTimeMillis()}")

        // A decline request arrives under this literal extra key, not under a constant.
        val isCallEnd = intent?.getBooleanExtra("ACTION_DECLINE_CALL", false) ?: false
        val isAccepted = intent?.getBooleanExtra(ACTION_ACCEPT_CALL, false) ?: false
        val callInvite = intent?.getParcelableExtra<CallInvite>(INCOMING_CALL_INVITE)

        // With a live call, disconnecting triggers onDisconnected, which does the teardown.
        // Without one, there is nothing to disconnect, so the teardown runs directly.
        if (isCallEnd) {
            soundPoolManager.playDisconnect()

            Timber.d("Looks like we should end the call")

            if (activeCall != null) {
                activeCall?.disconnect()
            } else {
                endUpTheCall()
            }
        } else if (callInvite != null && activeCall == null && isAccepted) {
            Timber.d("Accepted call invite from onStartCommand()")

            audioManager?.apply {
                isSpeakerphoneOn = false
            }

            // Here the intent is non-null, so the id is never null; a missing extra gives -1, and
            // the cancel request is still sent.
            acceptCall(callInvite, intent?.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", -1))
        }

        // After a restart the system may redeliver a null intent; every extra then reads as false
        // or null, so neither branch runs.
        return START_STICKY
    }

    /**
     * Only receivers in this process that are registered for this action receive it.
     */
    private fun sendFinishCallBroadcast() {
        val broadcastIntent = Intent(this, VoiceActivity::class.java)
        broadcastIntent.action = "ACTION_FINISH_ACTIVE_CALL"
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent)
    }

    /**
     * Titles the notification from activeCallInfo, or empty while it is null. A tap brings back
     * the existing VoiceActivity. Calling this promotes the service to the foreground, with the
     * phone-call type declared on Q and above.
     */
    private fun createOngoingNotification() {
        val intent = Intent(this, VoiceActivity::class.java)
        intent.action = "ACTION_SHOW_ACTIVE_CALL"
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, 0)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            CallNotificationFactory.createActiveCallNotification(
                ContextCompat.getSystemService(this, NotificationManager::class.java), this,
                activeCallInfo?.callTitle ?: "", ACTIVE_ENGAGE_CALL_NOTIFICATION_ID,
                pendingIntent).apply {
                startForeground(
                    ACTIVE_ENGAGE_CALL_NOTIFICATION_ID, this,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
            }
        } else {
            CallNotificationFactory.createActiveCallNotification(
                ContextCompat.getSystemService(this, NotificationManager::class.java), this,
                activeCallInfo?.callTitle ?: "", ACTIVE_ENGAGE_CALL_NOTIFICATION_ID,
                pendingIntent).apply {
                startForeground(ACTIVE_ENGAGE_CALL_NOTIFICATION_ID, this)
            }
        }
    }

    /**
     * The id itself is not forwarded; RunVoiceActivityService is asked to cancel its own active
     * notification.
     */
    private fun cancelIncomingCallNotification(incomingCallNotificationId: Int?) {
        if (incomingCallNotificationId != null) {
            val serviceIntent = Intent(this, RunVoiceActivityService::class.java)
            serviceIntent.putExtra("cancel_active_notification", true)
            startService(serviceIntent)
        }
    }


    /**
     * shutdown() still lets already-queued lookup tasks run, and no new ones are accepted.
     */
    override fun onDestroy() {
        ioExecutor.shutdown()
        super.onDestroy()

        Timber.d("onDestroy() called on ${System.currentTimeMillis()}")

        // Cleared so isCallInProgress turns false once the service is gone.
        callStartTime = null
        activeCall?.disconnect()
        soundPoolManager.release()
        instance = null
        audioSwitch.stop()
        activeCall = null
    }

    /**
     * Shared teardown for decline, disconnect and failed connect: closes the UI, drops the caller
     * info and instance, restores audio mode and focus, and removes the foreground notification.
     * Stopping the service is left to callers.
     */
    private fun endUpTheCall(){
        sendFinishCallBroadcast()
        activeCallInfo = null
        instance = null
        setAudioFocus(false)
        stopForeground(true)
        audioSwitch.deactivate()
    }

    inner class ActiveCallServiceBinder: Binder(){
        fun getActiveCallService(): ActiveEngageCallService{
            return this@ActiveEngageCallService
        }
    }

    fun muteCall(mute: Boolean){
        activeCall?.mute(mute)
    }

    fun holdCall(hold: Boolean) {
        activeCall?.hold(hold)
    }

    fun isCallOnHold(): Boolean = activeCall?.isOnHold ?: false

    fun isCallMuted(): Boolean = activeCall?.isMuted ?: false

    /**
     * Teardown follows from the onDisconnected callback, not from this method.
     */
    fun finishCall() {
        soundPoolManager.playDisconnect()
        activeCall?.disconnect()
    }

    override fun onCreate() {
        super.onCreate()

        // AudioSwitch is started once for the service's life and stopped in onDestroy; each call
        // only activates and deactivates it. Device changes are not handled here.
        audioSwitch.start { _, _ -> }
    }

    /**
     * Lets bound UI list the available devices and read the selected one.
     */
    fun getServiceAudioSwitch(): AudioSwitch {
        return audioSwitch
    }

    fun setActiveAudioDevice(audioDevice: AudioDevice) {
        audioSwitch.selectDevice(audioDevice)
    }

    /**
     * Also reached from onStartCommand. The call screen is broadcast before the call connects, and
     * the notification is posted later by the background task.
     */
    fun acceptCall(incomingCallInvite: CallInvite?, incomingCallNotificationId: Int?){
        Timber.d("Accepted call invite from outside")

        cancelIncomingCallNotification(incomingCallNotificationId)
        activeCallInvite = incomingCallInvite

        // Connection events for the accepted call arrive at callListener.
        incomingCallInvite?.accept(this, callListener)

        val activeCallIntent = Intent(this, VoiceActivity::class.java)
        activeCallIntent.action = "ACTION_SHOW_ACTIVE_CALL"
        LocalBroadcastManager.getInstance(this).sendBroadcast(activeCallIntent)
        activeCallType = CallType.INCOMING

        // Resolves the title: a non-empty author_full_name wins, otherwise the customer matching
        // the caller's number is looked up. An unknown customer gives a null name, so callTitle
        // shows the number. With no name and no number, the previous activeCallInfo is kept.
        ioExecutor.execute {
            val customData = activeCallInvite!!.customParameters
            val callerFullName = customData["author_full_name"]

            if (callerFullName?.isNotEmpty() == true) {
                activeCallInfo = ActiveCallInfo(callerFullName, activeCallInvite?.from)
            } else if (activeCallInvite?.from != null) {
                val customer = database.customersDao.getCustomerByPhone(activeCallInvite?.from!!)?.asDomainModel()
                activeCallInfo = ActiveCallInfo(customer?.presentationName, activeCallInvite!!.from)
            }

            // Posted only after the lookup, so the notification title already includes the
            // resolved name.
            createOngoingNotification()
        }
    }

    fun getCallStartTime(): DateTime? {
        return callStartTime
    }

    fun getActiveCallInfo(): ActiveCallInfo? {
        return activeCallInfo
    }

    fun isCallInProgress(): Boolean {
        return callStartTime != null
    }


    /**
     * true saves the mode, requests transient focus for voice communication on API 26 and above,
     * and then switches to MODE_IN_COMMUNICATION. false restores the mode first and then abandons
     * focus.
     */
    private fun setAudioFocus(setFocus: Boolean) {
        if (audioManager != null) {
            if (setFocus) {
                savedAudioMode = audioManager.mode
                // Request audio focus before making any device switch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val playbackAttributes = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                    val focusRequest =
                        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                            .setAudioAttributes(playbackAttributes)
                            .setAcceptsDelayedFocusGain(true)
                            .setOnAudioFocusChangeListener { i: Int ->
                            }
                            .build()
                    audioFocusRequest = focusRequest
                    audioManager?.requestAudioFocus(focusRequest)
                }
                // Use MODE_IN_COMMUNICATION as the audio mode while the call is active.
                audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
            } else {
                // Restore the original audio mode before deactivating.
                audioManager?.mode = savedAudioMode
                // Abandon audio focus after the mode has been restored.
                val request = audioFocusRequest
                // Without a stored request, even on API 26 and above, the code falls back to the
                // legacy abandon call with a null listener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && request != null) {
                    audioManager?.abandonAudioFocusRequest(request)
                    audioFocusRequest = null
                } else {
                    audioManager?.abandonAudioFocus(null)
                }
            }
        }
    }

    fun sendDigits(digits: String) {
        activeCall?.sendDigits(digits)
    }

    /**
     * Shared by incoming and outgoing calls; reconnect and ringing events cause no state change.
     */
    private val callListener = object: Call.Listener{
        override fun onConnectFailure(call: Call, error: CallException) {
            // A failed connect clears the call and tears down like a disconnect, stopping the
            // service.
            activeCall = null
            endUpTheCall()
            // If a client is still bound, stopSelf takes effect only after it unbinds.
            stopSelf()

            val message = String.format(
                "Call Error: %d, %s", error.errorCode, error.message)
            Timber.d(message)
        }

        override fun onReconnected(call: Call) {
        }

        override fun onReconnecting(call: Call, callException: CallException) {
        }

        override fun onRinging(call: Call) {
        }

        // Unlike a failed connect, activeCall is kept here, so onDestroy calls disconnect on it
        // again.
        override fun onDisconnected(call: Call, error: CallException?) {
            endUpTheCall()
            stopSelf()
        }

        // Audio focus is taken before AudioSwitch activates, matching the
        // focus-before-device-switch rule in setAudioFocus.
        override fun onConnected(call: Call) {
            instance = this@ActiveEngageCallService
            setAudioFocus(true)
            audioSwitch.activate()
            activeCall = call
            callStartTime = DateTime.now()

            if (activeCallType == CallType.OUTGOING) {
                // Replaces the outgoing notification, which shares the same id, with the ongoing
                // one.
                createOngoingNotification()

                val activeCallIntent = Intent(this@ActiveEngageCallService, VoiceActivity::class.java)
                activeCallIntent.action = "ACTION_SHOW_ACTIVE_CALL"
                LocalBroadcastManager.getInstance(this@ActiveEngageCallService).sendBroadcast(activeCallIntent)
            }
        }

    }

    /**
     * Info and type are set before connecting, so onConnected sees OUTGOING.
     */
    fun callTo(connectOptions: ConnectOptions, activeCallInfo: ActiveCallInfo){
        this.activeCallInfo = activeCallInfo
        this.activeCallType = CallType.OUTGOING

        // Stored at once so that finishCall can hang up while the call is still dialing.
        activeCall = Voice.connect(this, connectOptions, callListener)

        // Titled by name only: with a null name and a known number, this shows empty, while the
        // later ongoing notification shows the number through callTitle.
        startForeground(
            ACTIVE_ENGAGE_CALL_NOTIFICATION_ID,
            CallNotificationFactory.createOutcomingCallNotification(
                ContextCompat.getSystemService(this, NotificationManager::class.java), this,
                activeCallInfo.name ?: "", ACTIVE_ENGAGE_CALL_NOTIFICATION_ID)
        )
    }
}
