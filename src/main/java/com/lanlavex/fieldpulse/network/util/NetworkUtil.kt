/*
 * Offers the same call wrapping as BaseRepository as an object, plus factories for API interfaces.
 * safeApiCall turns a 2xx response into Success, other statuses into the ErrorMapper result,
 * timeouts into NoNetworkException and other throwables into Unknown, rethrowing cancellation.
 */
package com.lanlavex.fieldpulse.network.util

import com.lanlavex.fieldpulse.network.ApiService

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import retrofit2.Response

object NetworkUtil {

    suspend fun <T> safeApiCall(call: suspend () -> Response<T>): ResourceResult<T> {
        return safeApiResult(call)
    }

    private suspend fun <T> safeApiResult(call: suspend () -> Response<T>): ResourceResult<T> {
        try {
            val response = call()

            if (response.isSuccessful) {
                return ResourceResult.Success(response.body()!!)
            }

            val error = ErrorMapper.parseError(response)
            return ResourceResult.Failure(error)
        } catch (e: SocketTimeoutException) {
            return ResourceResult.Failure(DomainError.NoNetworkException(e))
        } catch (e: CancellationException) {
            // Caught before Throwable and rethrown so a cancelled coroutine stops instead of
            // returning a Failure.
            throw e
        } catch (e: Throwable) {
            return ResourceResult.Failure(DomainError.Unknown(e))
        }
    }

    /**
     * Builds the given interface from what ApiService.create returns; the next line differs only
     * by passing serializeNulls = true.
     */
    fun <T> createApi(clazz: Class<T>): T = ApiService.create().create(clazz)
    fun <T> createApiWithNullsSerialization(clazz: Class<T>): T = ApiService.create(serializeNulls = true).create(clazz)
}
