/*
 * Carries one call record decoded by Gson, mapping the JSON's snake_case keys onto properties and
 * nesting an optional customer object.
 */
package com.lanlavex.fieldpulse.network.model

import com.lanlavex.fieldpulse.model.IdField
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields without Kotlin's null checks, so a non-nullable property can still hold
 * null when its key is missing.
 */
data class NetworkCall(
    @SerializedName("id") val id: IdField,
    @SerializedName("from_number") val fromNumber: String,
    @SerializedName("dial_call_duration") val duration: Int,
    @SerializedName("to_number") val toNumber: String,
    @SerializedName("author_id") val authorId: String,
    @SerializedName("receiver_id") val receiverId: String?,
    @SerializedName("receiver_type") val receiverType: String?,
    @SerializedName("author_type") val authorType: String,
    @SerializedName("dial_call_status") val dialCallStatus: String,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("recording_url") val recordingUrl: String?,
    val customer: NetworkCustomer?,
)
