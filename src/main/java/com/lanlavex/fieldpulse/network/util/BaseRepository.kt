/*
 * Runs a suspending Retrofit call and folds each outcome into a ResourceResult, so subclasses get
 * a value instead of an exception. A 2xx response becomes Success with its body, other statuses go
 * through ErrorMapper, and thrown errors become Failure.
 */
package com.lanlavex.fieldpulse.network.util

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import retrofit2.Response

open class BaseRepository {

    suspend fun <T> safeApiCall(call: suspend () -> Response<T>): ResourceResult<T> {
        return safeApiResult(call)
    }

    private suspend fun <T> safeApiResult(call: suspend () -> Response<T>): ResourceResult<T> {
        try {
            val response = call()

            if (response.isSuccessful) {
                // A successful response with a null body throws here, inside the try, and so ends
                // as Failure with Unknown.
                return ResourceResult.Success(response.body()!!)
            }

            val error = ErrorMapper.parseError(response)
            return ResourceResult.Failure(error)
        } catch (e: SocketTimeoutException) {
            return ResourceResult.Failure(DomainError.NoNetworkException(e))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return ResourceResult.Failure(DomainError.Unknown(e))
        }
    }
}
