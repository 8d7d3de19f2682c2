package com.lanlavex.fieldpulse.utils

/**
 * Outcome of checking the sign-up form; a failure names what was wrong.
 */
sealed class CompanyValidationResult {
    object Success : CompanyValidationResult()
    object InvalidEmail : CompanyValidationResult()
    object ShortPassword : CompanyValidationResult()
    object PasswordsNotMatch : CompanyValidationResult()
    object InvalidCompanyName : CompanyValidationResult()
}
