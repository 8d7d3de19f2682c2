/*
 * Closed set of error kinds an API call can end in, each carrying a Throwable; fixed kinds are
 * singletons, the others wrap the exception or reason given.
 */
package com.lanlavex.fieldpulse.network.util

sealed class DomainError(val error: Throwable) {

    object None : DomainError(Error("Nothing appears here"))

    object ServerInternalError : DomainError(Error("Something goes wrong on backend side"))

    object NoSuchItem : DomainError(Error("There's no item"))

    class NoNetworkException(e: Exception) : DomainError(e)

    class BadRequest(reason: String) : DomainError(Exception(reason))

    class Unknown(e: Throwable) : DomainError(e)
}
