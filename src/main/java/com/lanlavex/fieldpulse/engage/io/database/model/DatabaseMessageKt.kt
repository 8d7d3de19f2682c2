@file:JvmName("DatabaseMessageKt")

package com.lanlavex.fieldpulse.engage.io.database.model

import com.lanlavex.fieldpulse.engage.model.Message
import com.lanlavex.fieldpulse.engage.model.MessageDirection
import org.joda.time.DateTime

/**
 * The author is not set here. A message without a date gets the epoch, where the newest-first
 * queries also put it. lastUserId is the user's side of the message: the author when a user wrote
 * it, the receiver otherwise.
 */
fun DatabaseMessage.asMessageModel() = Message(
    id,
    conversationId,
    message,
    createdAt ?: DateTime(0),
    fromNumber,
    toNumber,
    MessageDirection.fromString(direction),
    if (authorType == ConversationEntityType.BASE_USER) authorId else receiverId,
    isRead,
    status,
    media.asDomainModel()
)
