package com.lanlavex.fieldpulse.mvp.presenter.launch

import com.lanlavex.fieldpulse.mvp.contract.LaunchContract.LaunchError
import com.lanlavex.fieldpulse.network.api.mapper.Mapper
import com.lanlavex.fieldpulse.network.model.error.AppError

/**
 * Tells the launch screen whether a failure was a missing connection or anything else.
 */
class NetworkErrorMapper : Mapper<AppError, LaunchError> {
    override fun map(source: AppError): LaunchError = when (source) {
        AppError.NetworkError.NoConnection -> LaunchError.NO_CONNECTION
        else -> LaunchError.UNKNOWN
    }
}
