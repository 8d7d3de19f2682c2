package com.lanlavex.fieldpulse.onboarding.model

/**
 * A required field of the company onboarding page that was left empty.
 */
enum class CompanyValidationError {
    COMPANY_NAME_ERROR
}
