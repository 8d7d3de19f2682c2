package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

/**
 * The rule behind a communication trigger; objectTitle names what it runs on, such as "payment".
 */
data class Trigger(
    @SerializedName("object")
    private val objectTitle: String?
) {
    val triggerObject: TriggerObject?
        get() = objectTitle?.let { TriggerObject.of(it) }
}
