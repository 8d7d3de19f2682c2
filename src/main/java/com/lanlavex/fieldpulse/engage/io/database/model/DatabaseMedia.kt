/*
 * Describes one stored media attachment, keyed by URL so that each URL fills at most one row
 * whatever message it belongs to.
 */
package com.lanlavex.fieldpulse.engage.io.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * message_id is indexed for per-message queries but has no foreign key.
 */
@Entity(
    tableName = "media",
    primaryKeys = ["url"],
    indices = [Index("message_id")]
)
data class DatabaseMedia(
    @ColumnInfo(name = "url")
    val url: String,
    @ColumnInfo
    val contentType: String,
    @ColumnInfo
    val status: MediaStatus,
    @ColumnInfo
    val name: String,
    @ColumnInfo(name = "local_path")
    val localPath: String?,
    @ColumnInfo(name = "message_id")
    val messageId: String,
)
