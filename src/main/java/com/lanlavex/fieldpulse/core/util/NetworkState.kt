/*
 * Holds a load status with an optional message, built through the companion's two shared values or
 * error(msg).
 */
package com.lanlavex.fieldpulse.core.util

data class NetworkState private constructor(
        val status: Status,
        val msg: String? = null) {
    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
        fun error(msg: String?) = NetworkState(Status.FAILED, msg)
    }
}
