package com.lanlavex.fieldpulse.core.util

/**
 * The state of a network load, see NetworkState.
 */
enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
