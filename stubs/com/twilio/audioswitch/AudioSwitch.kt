// Stand-in for Twilio AudioSwitch (com.twilio:audioswitch): routes call audio to the earpiece or
// the speakerphone through AudioManager; headsets aren't looked for.
package com.twilio.audioswitch

import android.content.Context
import android.media.AudioManager

class AudioSwitch(context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var listener: ((List<AudioDevice>, AudioDevice?) -> Unit)? = null
    private var active = false

    val availableAudioDevices: List<AudioDevice> = listOf(AudioDevice.Earpiece(), AudioDevice.Speakerphone())

    var selectedAudioDevice: AudioDevice? = null
        private set

    /** Starts listing devices; listener hears the devices and the selected one on each change. */
    fun start(listener: (audioDevices: List<AudioDevice>, selectedAudioDevice: AudioDevice?) -> Unit) {
        this.listener = listener
        if (selectedAudioDevice == null) selectedAudioDevice = availableAudioDevices.first()
        listener(availableAudioDevices, selectedAudioDevice)
    }

    fun stop() {
        deactivate()
        listener = null
        selectedAudioDevice = null
    }

    /** Routes audio to the selected device; call once the call has audio focus. */
    fun activate() {
        active = true
        route()
    }

    fun deactivate() {
        if (active) audioManager.isSpeakerphoneOn = false
        active = false
    }

    fun selectDevice(audioDevice: AudioDevice?) {
        selectedAudioDevice = audioDevice
        if (active) route()
        listener?.invoke(availableAudioDevices, selectedAudioDevice)
    }

    private fun route() {
        audioManager.isSpeakerphoneOn = selectedAudioDevice is AudioDevice.Speakerphone
    }
}
