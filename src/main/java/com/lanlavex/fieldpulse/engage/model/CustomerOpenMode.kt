package com.lanlavex.fieldpulse.engage.model

/**
 * What picking a customer does: open a conversation with them or call them.
 */
enum class CustomerOpenMode {
    NEW_CONVERSATION,
    CALL
}
