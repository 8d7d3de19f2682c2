/*
 * Declares the Room queries over the users table: replacing inserts, a full clear, and single-row
 * lookups by id or by newest updatedAt.
 */
package com.lanlavex.fieldpulse.engage.io.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanlavex.fieldpulse.core.model.database.DatabaseUser

@Dao
interface UsersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg user: DatabaseUser)

    @Query("delete from users")
    fun clear()

    /**
     * Returns null when the table is empty.
     */
    @Query("select * from users order by updatedAt desc limit 1")
    fun getLastUpdatedUser(): DatabaseUser?

    @Query("select * from users where id=:id limit 1")
    fun getUser(id: String): DatabaseUser?
}
