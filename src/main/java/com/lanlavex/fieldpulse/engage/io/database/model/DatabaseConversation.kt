/*
 * Maps one conversation to a Room row in the conversations table, identified by its two phone
 * numbers, with its customer and latest message stored in the same row so that one query returns
 * all three.
 */
package com.lanlavex.fieldpulse.engage.io.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer
import org.joda.time.DateTime

/**
 * Because the foreign key is deferred, SQLite checks last_message_id only at commit, so a
 * conversation may be written before its last message within one transaction.
 */
@Entity(
    tableName = "conversations",
    primaryKeys = ["from_number", "to_number"],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseMessage::class,
            parentColumns = ["id"],
            childColumns = ["last_message_id"],
            deferred = true
        )
    ],
    indices = [Index("last_message_id")]
)
/**
 * The embedded customer and last message columns are stored flat in this table, under the
 * customer_ and message_ prefixes.
 */
data class DatabaseConversation(
    @ColumnInfo(name = "conversation_id")
    val id: String,
    @ColumnInfo(name = "from_number")
    val fromNumber: String,
    @ColumnInfo(name = "to_number")
    val toNumber: String,
    @ColumnInfo
    val authorType: String?,
    @ColumnInfo(name = "author_id")
    val authorId: String?,
    @ColumnInfo
    val receiverType: String?,
    @ColumnInfo(name = "receiver_id")
    val receiverId: String?,
    @ColumnInfo(name = "updated_at")
    val updatedAt: DateTime?,
    @ColumnInfo(name = "created_at")
    val createdAt: DateTime?,
    @Embedded(prefix = "customer_")
    val customer: DatabaseCustomer?,
    @Embedded(prefix = "message_")
    val lastMessage: DatabaseMessage?,
    @ColumnInfo(name = "last_message_id")
    val lastMessageId: String?,
    @ColumnInfo(name = "searchable")
    val searchable: String
) {
    /**
     * Prints only the two numbers that form the primary key, so two rows can print the same even
     * when conversation_id or other fields differ.
     */
    override fun toString() = "$fromNumber,$toNumber"
}
