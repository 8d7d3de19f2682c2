/*
 * Plays the ring and the hang-up tone through one ToneGenerator on the ring stream at full volume.
 * isRinging makes a repeated playRinging or stopRinging do nothing. release clears both the
 * generator and the shared instance, so the next getInstance builds a new one.
 */
package com.lanlavex.fieldpulse.engage.ui.activity

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator

/** The ring of an incoming Engage call and the tone of a hang-up, shared by the call screens. */
class SoundPoolManager private constructor() {

    private var tones: ToneGenerator? = ToneGenerator(AudioManager.STREAM_RING, ToneGenerator.MAX_VOLUME)
    private var isRinging = false

    fun playRinging() {
        if (!isRinging) {
            tones?.startTone(ToneGenerator.TONE_SUP_RINGTONE)
            isRinging = true
        }
    }

    fun stopRinging() {
        if (isRinging) {
            tones?.stopTone()
            isRinging = false
        }
    }

    fun playDisconnect() {
        stopRinging()
        // The tone ends on its own after DISCONNECT_TONE_MS.
        tones?.startTone(ToneGenerator.TONE_PROP_PROMPT, DISCONNECT_TONE_MS)
    }

    fun release() {
        stopRinging()
        tones?.release()
        tones = null
        instance = null
    }

    companion object {
        private const val DISCONNECT_TONE_MS = 300
        private var instance: SoundPoolManager? = null

        /**
         * context is not used; an instance is made on the first call and again after each release.
         */
        @JvmStatic
        fun getInstance(context: Context): SoundPoolManager =
            instance ?: SoundPoolManager().also { instance = it }
    }
}
