/*
 * Declares the conversation queries: a bulk insert, a table wipe, two single-row lookups that
 * return null when nothing matches, and four paged lists for one number or a set of numbers, each
 * with a search variant. The paged lists return DataSource.Factory objects, so rows are read a
 * page at a time and a new list is built when the table changes.
 */
package com.lanlavex.fieldpulse.engage.io.database.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseConversation

/**
 * A line's conversations are those with the line's number on either side, newest first. Search
 * patterns are LIKE patterns over searchable; the caller adds the wildcards.
 */
@Dao
interface ConversationDao {

    /**
     * REPLACE deletes any existing row that clashes on a unique constraint before inserting, so
     * re-inserting a conversation overwrites it rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg conversation: DatabaseConversation)

    @Query("delete from conversations")
    fun clear()

    /**
     * Returns null when no row has that id; limit 1 keeps only the first match.
     */
    @Query("select * from conversations where conversation_id = :id limit 1")
    fun conversation(id: String): DatabaseConversation?

    @Query("select * from conversations where customer_id = :customerId order by updated_at desc limit 1")
    fun conversationWithCustomer(customerId: String): DatabaseConversation?

    @Query("select * from conversations where (from_number = :number or to_number = :number) order by updated_at desc")
    fun primaryLine(number: String?): DataSource.Factory<Int, DatabaseConversation>

    @Query("select * from conversations where (from_number = :number or to_number = :number) and searchable like :query order by updated_at desc")
    fun searchPrimaryLine(number: String?, query: String): DataSource.Factory<Int, DatabaseConversation>

    @Query("select * from conversations where (from_number in (:numbers) or to_number in (:numbers)) order by updated_at desc")
    fun supervisedLine(numbers: Array<String>): DataSource.Factory<Int, DatabaseConversation>

    @Query("select * from conversations where (from_number in (:numbers) or to_number in (:numbers)) and searchable like :query order by updated_at desc")
    fun searchSupervisedLine(numbers: Array<String>, query: String): DataSource.Factory<Int, DatabaseConversation>
}
