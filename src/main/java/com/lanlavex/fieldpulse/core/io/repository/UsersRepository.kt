/*
 * Wraps one remote user-list call in a cold Flow that emits a Result each time it is collected:
 * success with the users, or failure wrapped in UserListLoadException. The call runs on
 * Dispatchers.IO, whatever the collector's dispatcher.
 */
package com.lanlavex.fieldpulse.core.io.repository

import com.lanlavex.fieldpulse.core.util.specification.UsersSpecification
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.api.UserApi
import com.lanlavex.fieldpulse.network.util.BaseRepository
import com.lanlavex.fieldpulse.network.util.ResourceResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import timber.log.Timber

class UsersRepository(private val userApi: UserApi) : BaseRepository() {

    fun loadUsers(specification: UsersSpecification): Flow<Result<List<User>>> {
        return flow<Result<List<User>>> {
            val result = safeApiCall {
                userApi.allUsers(specification.toParametersMap())
            }
            // A Failure is rethrown as a plain Exception carrying only its message, so the catch
            // below turns it into the same failure Result as any other thrown error.
            when (result) {
                is ResourceResult.Success -> emit(Result.success(result.result))
                is ResourceResult.Failure -> throw Exception(result.error.error.message)
            }
        }.catch {
            Timber.d(it)
            emit(Result.failure(UserListLoadException(it.message)))
        }.flowOn(Dispatchers.IO)
    }

}
