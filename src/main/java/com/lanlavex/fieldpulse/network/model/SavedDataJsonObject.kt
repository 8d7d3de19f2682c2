package com.lanlavex.fieldpulse.network.model

import com.google.gson.annotations.SerializedName

/**
 * The body of a rejected save (HTTP 400): {"error": true, "message": "...", "errors": {"field":
 * ["reason", ...]}}.
 */
class SavedDataJsonObject(
    @SerializedName("message") val message: String? = null,
    @SerializedName("errors") val errors: Map<String, List<String>>? = null
) {
    /**
     * The field reasons one per line, or the message when there are none.
     */
    fun errorsText(): String =
        errors?.values?.flatten()?.takeIf { it.isNotEmpty() }?.joinToString("\n") ?: message.orEmpty()
}
