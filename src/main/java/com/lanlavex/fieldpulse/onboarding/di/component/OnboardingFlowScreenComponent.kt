/*
 * Declares the per-activity subcomponent of the onboarding graph. It is built with the activity
 * and an optional OnboardingFlowModule, then injects OnboardingActivity.
 */
package com.lanlavex.fieldpulse.onboarding.di.component

import androidx.appcompat.app.AppCompatActivity
import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.onboarding.OnboardingActivity
import com.lanlavex.fieldpulse.onboarding.di.module.OnboardingFlowModule
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Scoped bindings such as the view model are made once per instance of this subcomponent.
 */
@ScreenScope
@Subcomponent(modules = [OnboardingFlowModule::class])
interface OnboardingFlowScreenComponent {
    fun inject(activity: OnboardingActivity)

    @Subcomponent.Builder
    interface Builder {
        fun onboardingFlowModule(module: OnboardingFlowModule): Builder

        // Makes the activity itself injectable into OnboardingFlowModule's provider; build() fails
        // when it was not set.
        @BindsInstance
        fun withActivity(activity: AppCompatActivity): Builder

        fun build(): OnboardingFlowScreenComponent
    }
}
