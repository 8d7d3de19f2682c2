package com.lanlavex.fieldpulse.network.util

import io.intercom.android.sdk.Intercom

/**
 * The support chat (Intercom).
 */
object IntercomIntegration {

    /** Signs the chat user out, as on log out. */
    @JvmStatic
    fun reset() {
        Intercom.client().logout()
    }
}
