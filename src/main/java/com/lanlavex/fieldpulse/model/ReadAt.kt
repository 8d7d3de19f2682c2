package com.lanlavex.fieldpulse.model

/**
 * When a message was read, as the date text the server sent.
 */
data class ReadAt(val date: String)
