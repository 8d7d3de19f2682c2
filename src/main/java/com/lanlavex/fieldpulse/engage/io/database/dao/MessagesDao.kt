/*
 * Gives Room queries over the messages table: paged and limited reads of one conversation newest
 * first, lookups by id, replace-on-conflict inserts, deletes, and an atomic delete-then-insert.
 */
package com.lanlavex.fieldpulse.engage.io.database.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseMessage

@Dao
interface MessagesDao {
    /**
     * Newest first by created_at, returned as a paging source that the paging library loads page
     * by page.
     */
    @Query("SELECT * FROM messages WHERE conversation_id = :conversationId ORDER BY created_at DESC")
    fun getMessages(conversationId: String): DataSource.Factory<Int, DatabaseMessage>

    @Query("SELECT * FROM messages WHERE id IN (:ids)")
    fun getMessages(vararg ids: String): List<DatabaseMessage>

    @Query("SELECT * FROM messages WHERE id = :id LIMIT 1")
    fun getMessage(id: String): DatabaseMessage?

    @Query("SELECT * FROM (SELECT * FROM messages WHERE conversation_id IN (:conversationIds) ORDER BY created_at) m GROUP BY conversation_id")
    fun getLastMessagesFor(conversationIds: Array<String>): LiveData<List<DatabaseMessage>>

    /**
     * A message whose id already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg message: DatabaseMessage)

    @Query("DELETE FROM messages WHERE id IN (:messageIds)")
    fun deleteMessages(vararg messageIds: String)

    /**
     * Both steps share one transaction, so a failing insert rolls the deletions back and observers
     * never see the deletions alone.
     */
    @Transaction
    fun deleteMessagesAndInsertNew(messagesToDelete: Array<String>, messagesToInsert: Array<DatabaseMessage>) {
        deleteMessages(*messagesToDelete)
        insertAll(*messagesToInsert)
    }

    @Query("DELETE FROM messages")
    fun clear()

    @Query("UPDATE messages SET is_read = 1 WHERE id IN (:messageIds)")
    fun markMessagesAsRead(vararg messageIds: String) {}

    /**
     * Returns only rows strictly older than fromDate, newest first; for example, fromDate 1000
     * with limit 20 returns the 20 latest messages with created_at below 1000.
     */
    @Query("SELECT * FROM messages WHERE conversation_id = :conversationId AND created_at < :fromDate ORDER BY created_at DESC LIMIT :limit")
    fun loadMessagesBefore(conversationId: String, fromDate: Long, limit: Int): List<DatabaseMessage>
}
