/*
 * Maps an HTTP response to a DomainError by status code: success gives None, 400 gives BadRequest
 * with messages parsed from the JSON error body, 404 gives NoSuchItem, 500 gives
 * ServerInternalError, and any other code gives Unknown.
 */
package com.lanlavex.fieldpulse.network.util

import com.lanlavex.fieldpulse.model.util.GsonProvider
import com.lanlavex.fieldpulse.network.model.SavedDataJsonObject

import retrofit2.Response

object ErrorMapper {

    private const val BAD_REQUEST = 400
    private const val NOT_FOUND = 404
    private const val SERVER_ERROR = 500

    fun <T> parseError(response: Response<T>): DomainError {
        return when (response.isSuccessful) {
            true -> DomainError.None
            else -> {
                when (response.code()) {
                    BAD_REQUEST -> {
                        // Reading the error body as a string consumes it; Gson then builds a
                        // SavedDataJsonObject whose errorsText becomes the reason.
                        DomainError.BadRequest(GsonProvider.baseGsonBuilder().create()
                                .fromJson(response.errorBody()?.string(), SavedDataJsonObject::class.java)
                                .errorsText())
                    }

                    NOT_FOUND -> DomainError.NoSuchItem

                    SERVER_ERROR -> DomainError.ServerInternalError

                    else -> DomainError.Unknown(Throwable("${response.errorBody()}"))
                }
            }
        }
    }
}
