package com.lanlavex.fieldpulse.model

/**
 * A callback without arguments.
 */
interface Listener {
    fun call()
}
