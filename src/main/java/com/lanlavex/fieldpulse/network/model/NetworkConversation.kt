/*
 * Describes a conversation thread as Gson decodes it, pairing the two phone numbers with the
 * latest message and an optional customer.
 */
package com.lanlavex.fieldpulse.network.model

import com.lanlavex.fieldpulse.model.IdField
import com.google.gson.annotations.SerializedName

data class NetworkConversation(
    @SerializedName("id") val id: IdField?,
    @SerializedName("from_number") val fromNumber: String,
    @SerializedName("to_number") val toNumber: String,
    @SerializedName("author_type") val authorType: String?,
    @SerializedName("author_id") val authorId: String?,
    @SerializedName("receiver_type") val receiverType: String?,
    @SerializedName("receiver_id") val receiverId: String?,
    @SerializedName("created_at") val createdAt: String?,
    val customer: NetworkCustomer?,
    @SerializedName("last_message") val lastMessage: NetworkMessage,
) {
    /**
     * This is declared in the body, so equals, hashCode, copy and toString ignore it. Gson still
     * sets the backing field, and a null there makes the getter return createdAt.
     */
    @SerializedName("updated_at")
    var updatedAt: String? = null // Use created_at if not provided
        get() = field ?: createdAt
}
