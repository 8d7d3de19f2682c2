/*
 * Keeps the local user table in step with the server. It first fetches only the server's most
 * recently updated user and compares its id and update time with the newest locally stored user.
 * The full user list is downloaded and swapped into the database only when they differ, or when
 * there is no local user or local timestamp. A failed call leaves the local table as it is.
 */
package com.lanlavex.fieldpulse.engage.io.repository.user

import com.lanlavex.fieldpulse.core.model.database.asDatabaseUserModel
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.Utils
import com.lanlavex.fieldpulse.network.api.UserApi
import com.lanlavex.fieldpulse.network.util.BaseRepository
import com.lanlavex.fieldpulse.network.util.ResourceResult

class UsersRepository(val userApi: UserApi, private val database: EngageDatabase) : BaseRepository() {

    suspend fun refreshUsersIfNeed() {
        val lastUpdatedUserResult = safeApiCall {
            userApi.getLastUpdatedUser()
        }

        // Only the first element of a successful response is compared; a failed call ends the
        // refresh early.
        val lastUpdatedUser = when (lastUpdatedUserResult) {
            is ResourceResult.Success ->
                lastUpdatedUserResult.result[0]
            is ResourceResult.Failure -> null
        }

        if (lastUpdatedUser == null)
            return

        val currentUser = database.usersDao.getLastUpdatedUser()

        // Reload all users unless the locally stored last-updated user matches the server's one
        if (currentUser?.id != lastUpdatedUser.id || currentUser.updatedAt == null || Utils.toUnixTimestamp(
                currentUser.updatedAt
            ) != Utils.toUnixTimestamp(lastUpdatedUser.updatedAt)) {
            val result = safeApiCall {
                userApi.allUsers()
            }

            val usersList = when (result) {
                is ResourceResult.Success ->
                    result.result
                else -> emptyList()
            }
            // An empty or failed download returns here, so the existing table is never cleared
            // without replacements.
            if (usersList.isEmpty())
                return
            database.usersDao.clear()
            database.usersDao.insertAll(*usersList.asDatabaseUserModel().toTypedArray())
        }
    }
}
