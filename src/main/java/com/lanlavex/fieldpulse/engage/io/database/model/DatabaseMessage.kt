package com.lanlavex.fieldpulse.engage.io.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

/**
 * The media are kept in one JSON column through RoomMediaConverter; the media table holds their
 * download state apart.
 */
@Entity(tableName = "messages")
data class DatabaseMessage(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "conversation_id")
    val conversationId: String,
    @ColumnInfo(name = "message")
    val message: String,
    @ColumnInfo(name = "from_number")
    val fromNumber: String?,
    @ColumnInfo(name = "to_number")
    val toNumber: String,
    @ColumnInfo(name = "created_at")
    val createdAt: DateTime?,
    @ColumnInfo(name = "updated_at")
    val updatedAt: DateTime? = null,
    @ColumnInfo(name = "author_id")
    val authorId: String?,
    @ColumnInfo(name = "author_type")
    val authorType: ConversationEntityType?,
    @ColumnInfo(name = "receiver_id")
    val receiverId: String?,
    @ColumnInfo(name = "receiver_type")
    val receiverType: ConversationEntityType?,
    @ColumnInfo(name = "direction")
    val direction: String?,
    @ColumnInfo(name = "read_at")
    val readAt: DateTime? = null,
    @ColumnInfo(name = "status")
    val status: MessageStatus,
    @ColumnInfo(name = "media")
    val media: Array<DatabaseMedia>,
    @ColumnInfo(name = "is_read")
    val isRead: Boolean
)
