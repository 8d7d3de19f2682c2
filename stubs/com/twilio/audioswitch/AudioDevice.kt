// Stand-in for Twilio AudioSwitch (com.twilio:audioswitch): the phone's own audio outputs.
package com.twilio.audioswitch

sealed class AudioDevice {
    abstract val name: String

    data class Earpiece(override val name: String = "Earpiece") : AudioDevice()

    data class Speakerphone(override val name: String = "Speakerphone") : AudioDevice()
}
