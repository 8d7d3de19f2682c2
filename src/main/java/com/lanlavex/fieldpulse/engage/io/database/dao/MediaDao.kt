/*
 * Declares the Room queries over the media table. Rows are looked up and deleted by url together
 * with message_id, while clear empties the whole table.
 */
package com.lanlavex.fieldpulse.engage.io.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseMedia

/**
 * Download state of message attachments, one row per URL.
 */
@Dao
interface MediaDao {

    /**
     * A row that conflicts on a key is replaced, so re-inserting an attachment overwrites its
     * stored status and local path.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg media: DatabaseMedia)

    @Query("select * from media where url = :url and message_id = :messageId limit 1")
    fun getMedia(url: String, messageId: String): DatabaseMedia?

    @Query("select * from media where message_id = :messageId and url in (:normalizedMediaUrl)")
    fun findMediaFor(messageId: String, vararg normalizedMediaUrl: String): List<DatabaseMedia>

    @Query("delete from media where url = :url and message_id = :messageId")
    fun delete(url: String, messageId: String)

    @Query("delete from media")
    fun clear()
}
