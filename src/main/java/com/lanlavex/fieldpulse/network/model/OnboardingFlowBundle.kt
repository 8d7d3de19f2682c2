package com.lanlavex.fieldpulse.network.model

import java.io.Serializable

/**
 * What the onboarding screens need from sign-up: the credentials and the created account.
 */
data class OnboardingFlowBundle(
    val email: String,
    val password: String,
    val createUserResponse: CreateUserResponse
) : Serializable
