package com.lanlavex.fieldpulse.network.util

/**
 * Outcome of an API call: either the response body or a domain error.
 * @param <T>
 */
sealed class ResourceResult <out T> {
    /**
     * R is non-null, so Success never holds a null body.
     */
    data class Success<out R : Any>(val result: R) : ResourceResult<R>()
    data class Failure(
            val error: DomainError,
            val message: String = ""
    ) : ResourceResult<Nothing>()
}
