/*
 * Dagger module whose single binding builds an OnboardingRepository around the injected
 * OnboardingApi.
 */
package com.lanlavex.fieldpulse.onboarding.di.module

import com.lanlavex.fieldpulse.network.api.OnboardingApi
import com.lanlavex.fieldpulse.onboarding.io.repository.OnboardingRepository
import dagger.Module
import dagger.Provides

@Module
class OnboardingModule {
    /**
     * Unscoped, so each injection gets a new repository.
     */
    @Provides
    fun provideOnboardingRepository(api: OnboardingApi): OnboardingRepository = OnboardingRepository(api)
}
