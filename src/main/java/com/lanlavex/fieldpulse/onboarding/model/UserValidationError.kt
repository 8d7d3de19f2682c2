package com.lanlavex.fieldpulse.onboarding.model

/**
 * A required field of the "about you" onboarding page that was left empty.
 */
enum class UserValidationError {
    FIRST_NAME_ERROR,
    LAST_NAME_ERROR,
    PHONE_ERROR
}
