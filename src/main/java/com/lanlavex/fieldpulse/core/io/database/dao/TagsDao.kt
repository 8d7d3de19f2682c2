/*
 * Declares the Room queries for the tags table: deleting every row, fetching one type's tags
 * ordered by title as an Rx Single, and deleting rows by id with a count returned.
 */
package com.lanlavex.fieldpulse.core.io.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.lanlavex.fieldpulse.core.model.database.DatabaseTag
import io.reactivex.Single

@Dao
abstract class TagsDao : BaseDao<DatabaseTag> {

    @Query("delete from tags")
    abstract fun clear()

    @Query("select * from tags where type = :type order by title")
    abstract fun getTagsByType(type: String): Single<List<DatabaseTag>>

    @Query("delete from tags where id in (:ids)")
    abstract fun removeAll(ids: List<String>): Int
}
