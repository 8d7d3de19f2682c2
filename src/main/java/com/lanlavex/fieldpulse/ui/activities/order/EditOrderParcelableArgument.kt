/*
 * Reads one Parcelable extra from the activity's current intent each time it is invoked and
 * returns defaultValue when there is none.
 */
package com.lanlavex.fieldpulse.ui.activities.order

import android.app.Activity
import android.os.Parcelable

import kotlin.jvm.internal.Lambda

internal class EditOrderParcelableArgument(private val activity: Activity, private val arg: String, private val defaultValue: Parcelable?): Lambda<Parcelable?>(0), () -> Parcelable? {

    override fun invoke(): Parcelable? {
        var value: Parcelable? = defaultValue
        if ( activity.intent != null) {
            // A null intent skips this lookup, so defaultValue is returned unchanged.
            value = activity.intent.getParcelableExtra<Parcelable>(arg) ?: defaultValue
        }
        return value
    }
}
