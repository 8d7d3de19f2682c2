/*
 * Turns any throwable, or null, into an AppError: I/O failures become NoConnection, Retrofit HTTP
 * failures map 404 and 500 to fixed NetworkError cases, and everything else keeps only its message
 * in an UnknownError.
 */
package com.lanlavex.fieldpulse.network.model.error

import java.io.IOException
import java.net.UnknownHostException
import retrofit2.HttpException

const val ERROR_CODE_NOT_FOUND = 404

const val ERROR_CODE_SERVER_ERROR = 500

fun Throwable?.toAppError(): AppError {
    return when(this) {
        is IOException -> toNetworkError()
        is HttpException -> toNetworkError()
        else -> AppError.UnknownError(this?.message)
    }
}

private fun Throwable?.toNetworkError(): AppError.NetworkError {
    return when (this) {
        is IOException -> AppError.NetworkError.NoConnection
        is UnknownHostException -> AppError.NetworkError.NoConnection
        is HttpException -> {
            // Any other status, say 403, yields UnknownError whose text holds the code and the
            // exception message.
            when (this.code()) {
                ERROR_CODE_NOT_FOUND -> AppError.NetworkError.NotFound
                ERROR_CODE_SERVER_ERROR -> AppError.NetworkError.BackendInternalError
                else -> AppError.NetworkError.UnknownError("Error code: ${this.code()}\nMessage: $message")
            }
        }
        else -> AppError.NetworkError.UnknownError(this?.message)
    }
}
