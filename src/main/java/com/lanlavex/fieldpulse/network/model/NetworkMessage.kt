package com.lanlavex.fieldpulse.network.model

import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.ReadAt
import com.google.gson.annotations.SerializedName

/**
 * A chat message as the server and the chat socket send it. conversation is present only in
 * answers that create or change one: a sent message or a socket event.
 */
data class NetworkMessage(
    @SerializedName("id") val id: IdField?,
    @SerializedName("conversation_id") val conversationId: String,
    @SerializedName("message") val message: String,
    @SerializedName("from_number") val fromNumber: String?,
    @SerializedName("to_number") val toNumber: String,
    @SerializedName("author_id") val authorId: String?,
    @SerializedName("author_type") val authorType: String?,
    @SerializedName("receiver_id") val receiverId: String?,
    @SerializedName("receiver_type") val receiverType: String?,
    @SerializedName("direction") val direction: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("read_at") val readAt: ReadAt?,
    @SerializedName("media") val media: Array<NetworkMedia>?,
    @SerializedName("conversation") val conversation: NetworkConversation?
)
