/*
 * Gives each DAO generic insert and update methods, plus insertOrUpdate helpers that insert first
 * and then update only the rows whose insert was ignored.
 */
package com.lanlavex.fieldpulse.core.io.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface BaseDao<in T> {

    /**
     * IGNORE leaves a conflicting stored row untouched and returns -1 instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(item: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(items: List<T>): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(item: T)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(items: List<T>)
}

// An ignored insert returns -1, in which case the existing row is updated instead
fun <T> BaseDao<T>.insertOrUpdate(item: T) {
    val id = insert(item)
    if (id == -1L) {
        update(item)
    }
}

fun <T> BaseDao<T>.insertOrUpdate(items: List<T>) {
    val insertResults = insert(items)
    val updateList = ArrayList<T>()
    // Insert results line up with the input list by index, so for items [a, b, c] returning [5,
    // -1, 7] only b is updated.
    insertResults.forEachIndexed { index, result ->
        if (result == -1L)
            updateList.add(items[index])
    }
    // Skips the update call when every item was newly inserted.
    if (updateList.isNotEmpty())
        update(updateList)
}
