/*
 * Runs the in-call screen against ActiveEngageCallService. onCreate fills the caller fields from
 * the incoming invite or the launch extras, wires the controls, registers for local broadcasts and
 * binds the service. Once bound, the screen either shows a call already in progress or, for an
 * outgoing launch, checks the microphone permission and places the call. callService stays null
 * until the bind completes, and the mute, hold, keypad and audio controls reach the service only
 * through it, so they do nothing before then. Later changes arrive as broadcasts: one redraws the
 * active call, and the incoming, finished and cancelled actions close the screen.
 */
package com.lanlavex.fieldpulse.engage.ui.activity

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.provider.Settings
import android.text.InputType
import android.view.View
import android.widget.Chronometer
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.engage.engage.R
import com.lanlavex.fieldpulse.engage.service.ActiveCallInfo
import com.lanlavex.fieldpulse.engage.service.ActiveEngageCallService
import com.lanlavex.fieldpulse.engage.ui.view.dialog.EngageMicrophoneRationaleDialog
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.twilio.voice.CallInvite
import com.twilio.voice.ConnectOptions

/**
 * The in-call screen: places an outgoing call, or answers or declines an incoming one, through
 * ActiveEngageCallService, and shows the call until the service reports it ended. During the call
 * it sends digits and picks the audio device.
 */
class VoiceActivity : AppCompatActivity() {

    private var callService: ActiveEngageCallService? = null
    /**
     * Read from the launch intent on first use. Non-null marks an incoming call, which shows the
     * accept button and the incoming label and changes what hangUp does.
     */
    private val invite: CallInvite? by lazy { intent.getParcelableExtra<CallInvite>(INCOMING_CALL_INVITE) }
    private val callState by lazy { findViewById<TextView>(R.id.callState) }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            callService = (binder as? ActiveEngageCallService.ActiveCallServiceBinder)?.getActiveCallService()
            when {
                // A running call takes priority, so reopening the screen mid-call shows that call
                // instead of dialing again. An incoming launch matches neither case and waits for
                // the user.
                callService?.isCallInProgress() == true -> showActiveCall()
                intent.action == ACTION_OUTGOING_CALL -> placeCallWithMicrophone()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            callService = null
        }
    }

    private val callReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ACTION_SHOW_ACTIVE_CALL -> showActiveCall()
                // An incoming-call broadcast closes this screen, just as an ended or cancelled
                // call does.
                ACTION_INCOMING_CALL, ACTION_FINISH_ACTIVE_CALL, ACTION_CANCEL_CALL -> finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voice)

        // The invite's caller comes before the number extra, and the shown name falls back to that
        // number when no name extra was given.
        val number = invite?.from ?: intent.getStringExtra(EXTRA_NUMBER)
        findViewById<TextView>(R.id.callerName).text = intent.getStringExtra(EXTRA_NAME) ?: number
        findViewById<TextView>(R.id.callerNumber).text = number
        callState.setText(if (invite != null) R.string.engage_incoming_call else R.string.engage_calling)

        // When showActiveCall changes isChecked from the service's state, these listeners fire and
        // send that same state back to the service.
        findViewById<ToggleButton>(R.id.buttonMute).setOnCheckedChangeListener { _, isChecked -> callService?.muteCall(isChecked) }
        findViewById<ToggleButton>(R.id.buttonHold).setOnCheckedChangeListener { _, isChecked -> callService?.holdCall(isChecked) }
        findViewById<View>(R.id.buttonKeypad).setOnClickListener {
            val digits = EditText(this).apply { inputType = InputType.TYPE_CLASS_PHONE }
            AlertDialog.Builder(this).setTitle(R.string.engage_keypad).setView(digits)
                .setPositiveButton("Send") { _, _ -> callService?.sendDigits(digits.text.toString()) }.show()
        }
        findViewById<View>(R.id.buttonAudio).setOnClickListener {
            // Does nothing until the service is bound and returns an audio switch.
            val audio = callService?.getServiceAudioSwitch() ?: return@setOnClickListener
            val devices = audio.availableAudioDevices
            // The checked row is the selected device's index. indexOf gives -1 when that device
            // isn't listed, which leaves no row checked.
            AlertDialog.Builder(this).setSingleChoiceItems(devices.map { it.name }.toTypedArray(), devices.indexOf(audio.selectedAudioDevice)) { dialog, which ->
                callService?.setActiveAudioDevice(devices[which])
                dialog.dismiss()
            }.show()
        }
        findViewById<FloatingActionButton>(R.id.fabHangUp).setOnClickListener { hangUp() }
        findViewById<FloatingActionButton>(R.id.fabAccept).apply {
            visibility = if (invite != null) View.VISIBLE else View.GONE
            setOnClickListener { answer() }
        }

        // The receiver stays registered until onDestroy, so broadcasts that arrive before the bind
        // completes are still handled.
        LocalBroadcastManager.getInstance(this).registerReceiver(callReceiver, IntentFilter().apply {
            addAction(ACTION_SHOW_ACTIVE_CALL)
            addAction(ACTION_FINISH_ACTIVE_CALL)
            addAction(ACTION_INCOMING_CALL)
            addAction(ACTION_CANCEL_CALL)
        })
        // BIND_AUTO_CREATE creates the service if it isn't running; placing or showing a call
        // waits for onServiceConnected.
        bindService(Intent(this, ActiveEngageCallService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(callReceiver)
        unbindService(connection)
        super.onDestroy()
    }

    private fun placeCallWithMicrophone() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            placeCall()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_MICROPHONE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_MICROPHONE) return
        // An empty result, as when the request is interrupted, counts as a denial.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            placeCall()
        } else {
            // One action opens this app's system settings page, where the microphone can be
            // allowed; either way the screen closes.
            EngageMicrophoneRationaleDialog(this, {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                finish()
            }, { finish() }).show()
        }
    }

    private fun placeCall() {
        // Without a number, nothing is dialed and the screen stays open.
        val number = intent.getStringExtra(EXTRA_NUMBER) ?: return
        // The service is started as well as bound, so it keeps running after this screen unbinds.
        startService(Intent(this, ActiveEngageCallService::class.java))
        // The token comes from the saved authorization and is empty when none is saved; the To
        // parameter carries the dialed number.
        val options = ConnectOptions.Builder(PreferencesUtils.getInstance().restoreAuthorizeData()?.token.orEmpty())
            .params(mapOf("To" to number))
            .build()
        callService?.callTo(options, ActiveCallInfo(intent.getStringExtra(EXTRA_NAME), number))
    }

    private fun answer() {
        // Answering goes through a start intent rather than callService, so it needs no bound
        // reference. The intent carries the invite, the accept flag and the launch's notification
        // id, which is 0 when absent.
        startService(Intent(this, ActiveEngageCallService::class.java)
            .putExtra(ActiveEngageCallService.INCOMING_CALL_INVITE, invite)
            .putExtra(ActiveEngageCallService.ACTION_ACCEPT_CALL, true)
            .putExtra(INCOMING_CALL_NOTIFICATION_ID, intent.getIntExtra(INCOMING_CALL_NOTIFICATION_ID, 0)))
        // Hidden at once so that a second tap can't send another accept.
        findViewById<View>(R.id.fabAccept).visibility = View.GONE
    }

    private fun hangUp() {
        val service = callService
        // A running call, or any call on an outgoing screen, is ended through the service.
        // Otherwise, e.g. an unanswered incoming invite or no bound service, the invite is
        // rejected if there is one, the incoming notification is cancelled and the screen closes.
        if (service != null && (service.isCallInProgress() || invite == null)) {
            service.finishCall()
            // A call that never connected has no end for the service to report.
            if (!service.isCallInProgress()) finish()
        } else {
            invite?.reject(this)
            startService(Intent(this, RunVoiceActivityService::class.java)
                .putExtra(RunVoiceActivityService.CANCEL_ACTIVE_NOTIFICATION, true))
            finish()
        }
    }

    private fun showActiveCall() {
        val service = callService ?: return
        // The launching activity receives RESULT_OK when this screen finishes after the call
        // connected.
        setResult(Activity.RESULT_OK)
        findViewById<View>(R.id.fabAccept).visibility = View.GONE
        service.getActiveCallInfo()?.let { findViewById<TextView>(R.id.callerName).text = it.callTitle }
        // Clears the incoming or calling label once the call is up.
        callState.text = ""
        // Restores the toggles from the service, so a reopened screen shows the real mute and hold
        // states.
        findViewById<ToggleButton>(R.id.buttonMute).isChecked = service.isCallMuted()
        findViewById<ToggleButton>(R.id.buttonHold).isChecked = service.isCallOnHold()
        service.getCallStartTime()?.let { start ->
            findViewById<Chronometer>(R.id.callTimer).apply {
                // Moves the wall-clock start onto Chronometer's elapsed-realtime clock. With the
                // call started 65 000 ms ago and elapsedRealtime at 500 000, base is 435 000 and
                // the timer shows 01:05.
                base = SystemClock.elapsedRealtime() - (System.currentTimeMillis() - start.millis)
                visibility = View.VISIBLE
                start()
            }
        }
    }

    companion object {
        private const val ACTION_OUTGOING_CALL = "ACTION_OUTGOING_CALL"
        private const val ACTION_INCOMING_CALL = "ACTION_INCOMING_CALL"
        private const val ACTION_SHOW_ACTIVE_CALL = "ACTION_SHOW_ACTIVE_CALL"
        private const val ACTION_FINISH_ACTIVE_CALL = "ACTION_FINISH_ACTIVE_CALL"
        private const val ACTION_CANCEL_CALL = "ACTION_CANCEL_CALL"
        private const val INCOMING_CALL_INVITE = "INCOMING_CALL_INVITE"
        private const val INCOMING_CALL_NOTIFICATION_ID = "INCOMING_CALL_NOTIFICATION_ID"
        private const val EXTRA_NAME = "extra_name"
        private const val EXTRA_NUMBER = "extra_number"
        /**
         * Matched in onRequestPermissionsResult to tell the microphone request apart from others.
         */
        private const val REQUEST_MICROPHONE = 7301

        /** The dial pad waits for this request to close once the call has connected. */
        private const val REQUEST_CALL = 8392

        @JvmStatic
        fun outcomingLaunch(context: Context?, name: String?, number: String) {
            // A null context launches nothing.
            if (context == null) return
            // An empty name is sent as null, so the screen shows the number in its place.
            val intent = Intent(context, VoiceActivity::class.java)
                .setAction(ACTION_OUTGOING_CALL)
                .putExtra(EXTRA_NAME, name?.takeIf { it.isNotEmpty() })
                .putExtra(EXTRA_NUMBER, number)
            // From an activity, the launch waits for a result under REQUEST_CALL. Any other
            // context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context is Activity) {
                context.startActivityForResult(intent, REQUEST_CALL)
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}
