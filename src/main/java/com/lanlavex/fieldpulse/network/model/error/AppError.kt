package com.lanlavex.fieldpulse.network.model.error

/**
 * What went wrong, as screens show it. toAppError in Error.kt maps a Throwable here.
 */
sealed class AppError {

    sealed class NetworkError : AppError() {

        object NoConnection : NetworkError()

        object NotFound : NetworkError()

        object BackendInternalError : NetworkError()

        class UnknownError(val message: String?) : NetworkError()
    }

    class UnknownError(val message: String?) : AppError()
}
