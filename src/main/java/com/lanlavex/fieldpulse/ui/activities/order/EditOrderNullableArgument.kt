/*
 * Reads one String extra from the activity's current intent each time it is invoked.
 */
package com.lanlavex.fieldpulse.ui.activities.order

import android.app.Activity

import kotlin.jvm.internal.Lambda

internal class EditOrderNullableArgument(private val activity: Activity, private val arg: String, private val defaultValue: String?): Lambda<String?>(0), () -> String? {

    override fun invoke(): String? {
        var value: String? = defaultValue
        if ( activity.intent != null) {
            // A missing extra, a value of another type or a null intent all yield defaultValue.
            value = activity.intent.getSerializableExtra(arg) as? String ?: defaultValue
        }
        return value
    }
}
