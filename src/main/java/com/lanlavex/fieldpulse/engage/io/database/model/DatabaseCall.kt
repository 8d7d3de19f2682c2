/*
 * Defines the Room row for one call in the calls table, keyed by the call id.
 */
package com.lanlavex.fieldpulse.engage.io.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer
import org.joda.time.DateTime

/**
 * Participant types go through ChatEntityConverter as strings. The customer's fields are flattened
 * into columns prefixed customer_, and these are all null when there is no customer. fromNumber,
 * toNumber, status and duration are non-null, so every row must carry them.
 */
@Entity(tableName = "calls")
data class DatabaseCall constructor(
        @PrimaryKey
        @ColumnInfo(name = "id")
        val id: String,

        @ColumnInfo(name = "from_number")
        val fromNumber: String,

        @ColumnInfo(name = "to_number")
        val toNumber: String,

        @ColumnInfo(name = "creation_date")
        val createdAt: DateTime?,

        @ColumnInfo(name = "author_id")
        val authorId: String?,

        @ColumnInfo(name = "author_type")
        val authorType: ConversationEntityType?,

        @ColumnInfo(name = "receiver_id")
        val receiverId: String?,

        @ColumnInfo(name = "receiver_type")
        val receiverType: ConversationEntityType?,

        @ColumnInfo(name = "status")
        val dialCallStatus: CallStatus,

        @ColumnInfo(name = "recording_url")
        val recordingUrl: String?,

        @Embedded(prefix = "customer_")
        val customer: DatabaseCustomer?,

        @ColumnInfo(name = "duration")
        val duration: Int
)
