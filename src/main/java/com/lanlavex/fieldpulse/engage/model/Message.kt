/*
 * Adapts a stored message to the chat library's IMessage so a message list can show it. The Joda
 * creation time is kept private and handed out as a java.util.Date for the library or as a
 * DateTime for other callers. The author is assigned after construction and feeds getUser,
 * equality and hashing.
 */
package com.lanlavex.fieldpulse.engage.model

import com.lanlavex.fieldpulse.engage.io.database.model.ConversationEntityType
import com.lanlavex.fieldpulse.engage.io.database.model.MessageStatus
import com.lanlavex.fieldpulse.engage.ui.Author
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import java.util.Date
import org.joda.time.DateTime

data class Message(
    var messageId: String,
    val conversationId : String,
     val message: String,
    private val createdAt: DateTime,
    val fromNumber : String?,
    val toNumber: String,
    val direction: MessageDirection?,
    val lastUserId: String?,
    val isRead : Boolean,
    val status: MessageStatus,
    var media : Array<Media>
) : IMessage {

    /**
     * Stays null until a caller assigns it; getUser substitutes an empty base user while it is
     * null.
     */
    var  author : Author? = null

    override fun getId(): String {
        return messageId
    }

    override fun getText(): String {
        return message
    }

    override fun getCreatedAt(): Date {
        return createdAt.toDate()
    }
    fun getCreatedAtDateTime(): DateTime {
        return createdAt
    }

    override fun getUser(): IUser {
        return author ?: Author("", "", "", ConversationEntityType.BASE_USER)
    }

    fun isMessage() : Boolean {
        return message.isEmpty()
    }

    fun isMedia() : Boolean
    {
        return media.isNotEmpty()
    }
    /**
     * Only outbound messages report their stored isRead flag; inbound ones and those with a null
     * direction always count as read.
     */
    fun  getRead() : Boolean
    {
        author?.type
        if(direction == MessageDirection.OUTBOUND)
        {
            return  isRead
        }
        else{
            return  true
        }
    }

    /**
     * Written out by hand so the media array is compared by content rather than by reference, and
     * so author, a body property the generated equality would skip, takes part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message) return false

        if (messageId != other.messageId) return false
        if (conversationId != other.conversationId) return false
        if (message != other.message) return false
        if (createdAt != other.createdAt) return false
        if (fromNumber != other.fromNumber) return false
        if (toNumber != other.toNumber) return false
        if (direction != other.direction) return false
        if (lastUserId != other.lastUserId) return false
        if (isRead != other.isRead) return false
        if (status != other.status) return false
        if (!media.contentEquals(other.media)) return false
        if (author != other.author) return false

        return true
    }

    /**
     * Mirrors equals field for field, so equal messages hash alike; since messageId, media and
     * author are mutable, changing them alters the hash of a message already held in a hash-based
     * collection.
     */
    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + conversationId.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (fromNumber?.hashCode() ?: 0)
        result = 31 * result + toNumber.hashCode()
        result = 31 * result + (direction?.hashCode() ?: 0)
        result = 31 * result + (lastUserId?.hashCode() ?: 0)
        result = 31 * result + isRead.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + media.contentHashCode()
        result = 31 * result + (author?.hashCode() ?: 0)
        return result
    }


}
