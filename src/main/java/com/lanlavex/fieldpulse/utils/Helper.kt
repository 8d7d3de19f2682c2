package com.lanlavex.fieldpulse.utils

import timber.log.Timber

object Helper {

    /**
     * A debug logger that tags its lines with tag unless a line names its own.
     */
    @JvmStatic
    fun defaultLogger(tag: String): Logger = Logger(tag)

    class Logger(private val tag: String) {

        fun log(message: String) = log(tag, message)

        fun log(tag: String, message: String) {
            Timber.tag(tag).d(message)
        }
    }
}
