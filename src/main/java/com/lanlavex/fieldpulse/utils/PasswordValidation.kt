package com.lanlavex.fieldpulse.utils

/**
 * Outcome of checking a new password.
 */
sealed class PasswordValidation {
    object Valid : PasswordValidation()
    object Empty : PasswordValidation()
    object TooShort : PasswordValidation()
}
