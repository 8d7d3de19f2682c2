/*
 * Turns each PagingRequestHelper status report into a NetworkState on a LiveData: LOADING while
 * any request runs, else an error with the first message found, else LOADED.
 */
package com.lanlavex.fieldpulse.engage.io.repository.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanlavex.fieldpulse.core.util.NetworkState

private fun getErrorMessage(report: PagingRequestHelper.StatusReport): String {
    // Takes the first non-null message in RequestType declaration order and falls back to "Unknown
    // error".
    return PagingRequestHelper.RequestType.values().mapNotNull {
        report.getErrorFor(it)?.message
    }.firstOrNull() ?: "Unknown error"
}

fun PagingRequestHelper.createStatusLiveData(): LiveData<NetworkState> {
    val liveData = MutableLiveData<NetworkState>()
    addListener { report ->
        when {
            // Running is checked before errors, so a report with both shows LOADING.
            report.hasRunning() -> liveData.postValue(NetworkState.LOADING)
            report.hasError() -> liveData.postValue(
                NetworkState.error(getErrorMessage(report))
            )
            else -> liveData.postValue(NetworkState.LOADED)
        }
    }
    return liveData
}
