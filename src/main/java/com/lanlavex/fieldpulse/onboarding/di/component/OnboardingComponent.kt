/*
 * Declares the root of the onboarding graph, built from BackendModule and OnboardingModule. Its
 * only entry point opens a builder for a per-activity screen subcomponent.
 */
package com.lanlavex.fieldpulse.onboarding.di.component

import com.lanlavex.fieldpulse.network.di.BackendModule
import com.lanlavex.fieldpulse.onboarding.di.module.OnboardingModule
import dagger.Component

@Component(modules = [BackendModule::class, OnboardingModule::class])
interface OnboardingComponent {
    fun onboardingFlowScreenComponentBuilder(): OnboardingFlowScreenComponent.Builder
}
