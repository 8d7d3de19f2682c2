package com.lanlavex.fieldpulse.network.model

/**
 * Tells the server which onboarding page the user finished.
 */
data class OnboardingStepCompletedBody(val step: Int)
