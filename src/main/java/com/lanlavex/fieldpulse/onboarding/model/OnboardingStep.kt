package com.lanlavex.fieldpulse.onboarding.model

/**
 * An onboarding page the server records as completed, by its page number.
 */
enum class OnboardingStep(val pageNum: Int) {
    INDIVIDUAL(1),
    LAST_PAGE(2)
}
