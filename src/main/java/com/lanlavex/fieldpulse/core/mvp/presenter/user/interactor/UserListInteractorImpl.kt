/*
 * Loads a user list for a filter specification, choosing between the server and the local
 * database. It first asks the server for the single most recently updated user and compares that
 * user's update time with the newest stored user. Only when the server copy is newer does it fetch
 * the full filtered list and insert or update it in the database. Otherwise, and on any error in
 * that chain, it answers from the database query that the specification mapper builds. The result
 * is passed to runRequest with the connectivity manager and the database fallback, then gets the
 * shared scheduling.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.database.DatabaseUser
import com.lanlavex.fieldpulse.core.model.database.asDatabaseModel
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListFilterSpecification
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListFilterSpecificationDatabaseMapper
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.runRequest
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.network.api.UserApi
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.network.model.error.toAppError
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

/**
 * The database is used directly for the freshness check and the write-back, and indirectly through
 * the specification mapper for every read.
 */
class UserListInteractorImpl @Inject constructor(
    private val userApi: UserApi,
    private val localSpecificationMapper: UserListFilterSpecificationDatabaseMapper,
    private val database: CoreDatabase,
    private val connectivityManager: ConnectivityManager
) : UserListInteractor {

    override fun load(specification: UserListFilterSpecification): Single<UserList> {
        // Built once and reused as the fallback in three places. single(emptyList()) takes the
        // first list the mapper emits, or an empty list if it completes without emitting, then
        // converts it to domain users.
        val databaseRequest = localSpecificationMapper.execute(specification)
            .single(emptyList())
            .flatMap { Single.just(it.toUserList()) }

        // The flag is true only when the server returns at least one user and that user's
        // updatedAt is strictly after the stored newest user's. For example, server 10:05 against
        // local 10:00 gives true, and equal times give false. A null server updatedAt gives false
        // through the == true check. If either source fails, the zip fails and the error handler
        // below serves the database result.
        val isUpdateNeeded: Single<Boolean> = Single.zip(
            userApi.users(
                mapOf(
                    "limit" to "1",
                    "sort[0][attribute]" to "updated_at",
                    "sort[0][order]" to "desc"
                )
            ),
            database.usersDao.getLastUpdatedUser(),
            BiFunction { user: List<User>, databaseUser: DatabaseUser ->
                user.isNotEmpty() &&
                user[0].asDatabaseModel().updatedAt?.isAfter(databaseUser.updatedAt) == true
            })

        val request = isUpdateNeeded.flatMap { needToUpdate ->
            if (needToUpdate) {
                // Uses the specification's own query parameters, not the one-item probe, so the
                // rows written are exactly what this filter returned.
                userApi.users(specification.toParametersMap())
                    .flatMap { users ->
                        val localUserList = users.map { it.asDatabaseModel() }
                        database.usersDao.apply {
                            // insert new users; rows that were not inserted (-1) already exist and get updated
                            val result = insert(localUserList)
                            // The loop relies on insert returning one result per input in the same
                            // order, so result[it] belongs to localUserList[it]. For example,
                            // results [5, -1, 7] queue only the second user for update.
                            val usersToUpdate = mutableListOf<DatabaseUser>()
                            result.indices.forEach {
                                if (result[it] == -1L)
                                    usersToUpdate.add(localUserList[it])
                            }
                            if (usersToUpdate.isNotEmpty()) {
                                update(usersToUpdate)
                            }
                        }
                        // Returns the server list converted to domain users rather than re-reading
                        // the database, so only users from this response appear.
                        Single.just(localUserList.toUserList())
                    }
            } else {
                databaseRequest.flatMap { Single.just(it) }
            }
        }.onErrorResumeNext { error ->
            when (error.toAppError()) {
                is AppError.NetworkError.NoConnection -> databaseRequest
                else -> databaseRequest
            }
        }
        // defaultSubscribeAndObserve is applied last, so its scheduling covers the whole chain
        // that runRequest returns.
        return runRequest(connectivityManager, request, databaseRequest).defaultSubscribeAndObserve()
    }
}
