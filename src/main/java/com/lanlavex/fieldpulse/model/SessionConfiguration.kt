package com.lanlavex.fieldpulse.model

/**
 * Settings for a shared location session; duration is in milliseconds from now.
 */
class SessionConfiguration(val duration: Long)
