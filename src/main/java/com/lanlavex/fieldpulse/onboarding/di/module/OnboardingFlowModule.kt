/*
 * Supplies the onboarding view model through the activity's ViewModelProvider. Its lifetime
 * therefore follows the activity's ViewModelStore rather than the component.
 */
package com.lanlavex.fieldpulse.onboarding.di.module

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.onboarding.io.repository.OnboardingRepository
import com.lanlavex.fieldpulse.onboarding.viewmodel.OnboardingViewModel
import dagger.Module
import dagger.Provides

@Module
class OnboardingFlowModule {
    /**
     * Kept in the activity's ViewModelStore, so the pages asking the activity for an
     * OnboardingViewModel get this same instance.
     */
    @ScreenScope
    @Provides
    fun provideOnboardingViewModel(activity: AppCompatActivity, repository: OnboardingRepository): OnboardingViewModel =
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // The factory is only asked to create when the store has no OnboardingViewModel yet.
            // On later calls, such as after a configuration change, the stored instance comes back
            // and the repository passed here goes unused.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = OnboardingViewModel(repository) as T
        })[OnboardingViewModel::class.java]
}
