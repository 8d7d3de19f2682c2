package com.lanlavex.fieldpulse.engage.io.database.model

/**
 * RECEIVED for customer messages; the others follow a message the user sends.
 */
enum class MessageStatus {
    RECEIVED,
    SENDING,
    SENT,
    SENT_ERROR
}
