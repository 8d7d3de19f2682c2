/*
 * Declares Room reads and deletes on the users table. Reads come back as RxJava Singles, apart
 * from one suspend function for coroutine callers. clear and removeByIds run on the calling
 * thread.
 */
package com.lanlavex.fieldpulse.core.io.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.lanlavex.fieldpulse.core.model.database.DatabaseUser
import io.reactivex.Single

@Dao
abstract class UsersDao : BaseDao<DatabaseUser> {

    @Query("delete from users")
    abstract fun clear()

    /**
     * Fails with EmptyResultSetException when the table is empty.
     */
    @Query("select * from users order by updatedAt desc limit 1")
    abstract fun getLastUpdatedUser(): Single<DatabaseUser>

    /**
     * When no row matches userId, the Single fails with EmptyResultSetException instead of
     * emitting.
     */
    @Query("select * from users where id=:userId limit 1")
    abstract fun getUser(userId: String): Single<DatabaseUser>

    @Query("select * from users where id in (:ids)")
    abstract fun usersByIds(ids: List<String>): Single<List<DatabaseUser>>

    @Query("select * from users where role in (:roles) and isActive = :isActive and (memberOfTeams like ''%:memberOfTeams%'' or managerOfTeams like ''%:memberOfTeams%'')")
    abstract fun usersByRoles(roles: List<Int>, isActive: Boolean, memberOfTeams: Array<String>): Single<List<DatabaseUser>>

    @Query("select * from users")
    abstract fun users(): Single<List<DatabaseUser>>

    /**
     * Returns the same rows as users(), directly from a suspend call; an empty table gives an
     * empty list.
     */
    @Query("select * from users")
    abstract suspend fun userList(): List<DatabaseUser>

    /**
     * Returns the number of rows deleted; ids not in the table add nothing to it.
     */
    @Query("delete from users where id in (:ids)")
    abstract fun removeByIds(ids: List<String>): Int
}
