package com.lanlavex.fieldpulse.engage.service

/**
 * Direction of the call the service holds; UNKNOWN until a call is accepted or placed.
 */
enum class CallType {
    UNKNOWN,
    INCOMING,
    OUTGOING
}
