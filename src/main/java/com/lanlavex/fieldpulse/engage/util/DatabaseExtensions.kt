/*
 * Extension functions that turn stored messages into UI-ready Message objects for a paged list.
 * The two id helpers decide which of a message's author and receiver ids belongs to the user and
 * which to the customer. createMessagesDataSource uses those ids to look up both records, then
 * attaches media and an Author to each mapped message inside the DAO's paging factory.
 */
package com.lanlavex.fieldpulse.engage.util

import androidx.paging.DataSource
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerUtil
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.engage.io.database.model.ConversationEntityType
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseMessage
import com.lanlavex.fieldpulse.engage.io.database.model.asDomainModel
import com.lanlavex.fieldpulse.engage.io.database.model.asMessageModel
import com.lanlavex.fieldpulse.engage.model.Message
import com.lanlavex.fieldpulse.engage.ui.Author

/**
 * Returns authorId when a base user wrote the message and receiverId otherwise, so a
 * customer-authored message yields its receiver as the user.
 */
fun DatabaseMessage.userId() : String? {
    return if (authorType == ConversationEntityType.BASE_USER) {
        authorId
    } else {
        receiverId
    }
}

/**
 * Mirror of userId: a customer-authored message yields authorId, and any other author type yields
 * receiverId.
 */
fun DatabaseMessage.customerId() : String? {
    return if (authorType == ConversationEntityType.BASE_CUSTOMER) {
        authorId
    } else {
        receiverId
    }
}

fun EngageDatabase.createMessagesDataSource(conversationId : String): DataSource.Factory<Int, Message> {
    // The mapping runs for every row as pages load, so each message costs up to three extra DAO
    // reads: user, customer and media.
    return messagesDao.getMessages(conversationId).map { databaseMessage ->
        val userId = databaseMessage.userId()
        val customerId = databaseMessage.customerId()

        val dbUser = if (userId != null) usersDao.getUser(userId) else null
        val dbCustomer = if (customerId != null) customersDao.getCustomer(customerId) else null

        val customer = if (dbCustomer != null) DatabaseCustomerUtil.asDomainModel(dbCustomer) else null

        val message = databaseMessage.asMessageModel()

        //prefer stored media entries, fall back to the message's own media
        val mediaEntries = databaseMessage.media.map { it.url }

        // The URLs are spread into the vararg, so a message with no media passes zero URLs along
        // with its id.
        val media = mediaDao.findMediaFor(messageId = databaseMessage.id, normalizedMediaUrl = *mediaEntries.toTypedArray())

        message.media = if (media.isNotEmpty()) {
            media.toTypedArray().asDomainModel()
        } else {
            databaseMessage.media.asDomainModel()
        }

        var author: Author? = null

        // An author is set only when the looked-up record exists and matches authorType; a missing
        // user or customer, or any other author type, leaves author null.
        if (dbUser != null && databaseMessage.authorType == ConversationEntityType.BASE_USER) {
            author = Author(dbUser.id, dbUser.fullName, dbUser.avatar?.url, ConversationEntityType.BASE_USER)
        } else if (customer != null && databaseMessage.authorType == ConversationEntityType.BASE_CUSTOMER) {
            author = Author(customerId, customer.presentationName, null, ConversationEntityType.BASE_CUSTOMER)
        }

        message.author = author

        message
    }
}
