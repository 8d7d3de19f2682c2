/*
 * Reads an intent extra as a Boolean, returning the default when there is no intent or the extra
 * is not a Boolean.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity

class BooleanArgumentLookup(private val activity: Activity, private val arg: String, private val defaultValue: Any?): () -> Any? {
    override fun invoke(): Any? {
        return if (activity.intent != null) {
            // A missing extra or one of another type both become null under the safe cast, so the
            // default is returned.
            activity.intent.getSerializableExtra(arg) as? Boolean ?: defaultValue
        } else defaultValue
    }
}
