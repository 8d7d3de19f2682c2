/*
 * Declares one Room operation that deletes every row in the calls table.
 */
package com.lanlavex.fieldpulse.engage.io.database.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface CallsDao {

    @Query("delete from calls")
    fun clear()
}
