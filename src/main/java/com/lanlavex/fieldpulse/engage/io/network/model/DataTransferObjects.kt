/*
 * Converts conversation, message and customer network models into their database entities. Each
 * list converter maps its elements through the single-item converters, so each field is mapped in
 * one place. Date strings go through DateHelper.parseDate. A conversation also converts its nested
 * customer and last message, and a message converts its media. Only the conversation list drops
 * entries, namely those with no id.
 */
package com.lanlavex.fieldpulse.engage.io.network.model

import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerUtil
import com.lanlavex.fieldpulse.core.util.DateHelper
import com.lanlavex.fieldpulse.engage.io.database.model.ConversationEntityType
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseConversation
import com.lanlavex.fieldpulse.engage.io.database.model.asDatabaseModel
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseMessage
import com.lanlavex.fieldpulse.engage.util.messageStatus
import com.lanlavex.fieldpulse.engage.util.searchable
import com.lanlavex.fieldpulse.network.model.NetworkConversation
import com.lanlavex.fieldpulse.network.model.NetworkCustomer
import com.lanlavex.fieldpulse.network.model.NetworkMessage

fun List<NetworkConversation>.asDatabaseConversationModel(): Array<DatabaseConversation> {

    // Entries with a null id are dropped here because asDatabaseModel force-unwraps the id.
    return this
        .filter { it.id != null }
        .map {
            it.asDatabaseModel()
        }
        .toTypedArray()
}

/**
 * Convert Network results to database objects
 */
fun NetworkConversation.asDatabaseModel(): DatabaseConversation {

    return this.run {
        // lastMessage gets an empty id when the network message has none, while lastMessageId
        // keeps the raw id and so stays null in that case. searchable() is called on this
        // conversation, the run receiver.
        DatabaseConversation(
            id = this.id?.value!!,
            fromNumber = this.fromNumber,
            toNumber = this.toNumber,
            authorType = this.authorType,
            authorId = this.authorId,
            receiverType = this.receiverType,
            receiverId = this.receiverId,
            updatedAt = DateHelper.parseDate(this.updatedAt),
            createdAt = DateHelper.parseDate(this.createdAt),
            customer = customer?.let { DatabaseCustomerUtil.asDatabaseModel(it) },
            lastMessage = this.lastMessage.asDatabaseMessage(),
            lastMessageId = this.lastMessage.id?.value,
            searchable = searchable()
        )
    }
}

/**
 * Convert Network results to database objects
 */
fun List<NetworkMessage>.asDatabaseMessagesModel(): Array<DatabaseMessage> {
    // Nothing is filtered here, so a message without an id is stored with an empty id.
    return map {
        it.asDatabaseMessage()
    }.toTypedArray()
}

/**
 * Convert Network results to database objects
 */
fun NetworkMessage.asDatabaseMessage(): DatabaseMessage {

    return this.run {
        // Null or empty media becomes an empty array, and only non-empty media force-unwraps the
        // id. So a message with attachments but no id throws, while one without attachments falls
        // back to the empty id. isRead depends only on readAt being present, not on its date.
        DatabaseMessage(
            id = id?.value ?: "",
            conversationId = conversationId,
            message = message,
            fromNumber = fromNumber,
            toNumber = toNumber,
            createdAt = DateHelper.parseDate(createdAt),
            updatedAt = DateHelper.parseDate(updatedAt),
            authorId = authorId,
            authorType = ConversationEntityType.fromString(authorType),
            receiverId = receiverId,
            receiverType = ConversationEntityType.fromString(receiverType),
            direction = direction,
            readAt = DateHelper.parseDate(readAt?.date),
            status = messageStatus(),
            media = media?.takeIf { it.isNotEmpty() }?.toList()?.asDatabaseModel(id?.value!!) ?: arrayOf(),
            isRead = readAt != null
        )
    }
}

/**
 * Convert Network results to database objects
 */
fun List<NetworkCustomer>.asDatabaseCustomerModel(): List<DatabaseCustomer> {
    // Each customer is converted by the same DatabaseCustomerUtil call used for a conversation's
    // nested customer.
    return map {
        DatabaseCustomerUtil.asDatabaseModel(it)
    }
}
