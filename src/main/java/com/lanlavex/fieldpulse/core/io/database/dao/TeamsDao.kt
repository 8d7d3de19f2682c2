/*
 * Declares Room access to the teams table: a bulk insert, a full clear, and reads that come back
 * as RxJava Singles ordered by title, narrowed by id and optionally by a LIKE pattern over the
 * managers column.
 */
package com.lanlavex.fieldpulse.core.io.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanlavex.fieldpulse.core.model.database.DatabaseTeam
import io.reactivex.Single

@Dao
abstract class TeamsDao : BaseDao<DatabaseTeam> {

    /**
     * Rows whose id is already stored are skipped, and their entries in the returned list are -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract override fun insert(teams: List<@JvmWildcard DatabaseTeam>): List<Long>

    @Query("delete from teams")
    abstract fun clear()

    @Query("select * from teams order by title")
    abstract fun teams(): Single<List<DatabaseTeam>>

    @Query("select * from teams where id in (:ids) order by title")
    abstract fun teamsByIds(ids: Array<String>): Single<List<DatabaseTeam>>

    /**
     * manager is a LIKE pattern over the comma-joined managers, e.g. "%42%".
     */
    @Query("select * from teams where managers like :manager and id in (:ids) order by title")
    abstract fun teamsForManagerByIds(manager: String, ids: Array<String>): Single<List<DatabaseTeam>>
}
