/*
 * Outcome of validating card input: a bare success, or a failure that carries whether the
 * expiration date, CVV or card number was wrong.
 */
package com.lanlavex.fieldpulse.utils

sealed class CardValidationResult {
    class Success : CardValidationResult()
    data class Failure(val error: ValidationError) : CardValidationResult()

    enum class ValidationError {
        INCORRECT_EXPIRATION_DATE,
        INCORRECT_CVV,
        INCORRECT_CARD_NUMBER
    }
}
