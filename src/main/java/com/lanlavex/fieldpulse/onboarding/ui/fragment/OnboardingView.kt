package com.lanlavex.fieldpulse.onboarding.ui.fragment

import com.lanlavex.fieldpulse.network.model.OnboardingFlowBundle

/**
 * A page of the onboarding pager: sends what the user filled in for the flow in bundle.
 */
interface OnboardingView {
    fun updateInfo(bundle: OnboardingFlowBundle)
}
