package com.lanlavex.fieldpulse.network.util

/**
 * The support chat. No chat service is connected, so there is no signed-in chat user to reset.
 */
object IntercomIntegration {

    @JvmStatic
    fun reset() {
    }
}
