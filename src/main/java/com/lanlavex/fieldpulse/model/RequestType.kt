package com.lanlavex.fieldpulse.model

/**
 * Which endpoint a job or subtask list loads from: the user's own list, a member's profile, or a
 * customer's or project's list.
 */
enum class RequestType {
    DEFAULT,
    PROFILE,
    CUSTOMER,
    PROJECT
}
