/*
 * Builds the settings screen's ViewModel in two steps: provideViewModelFactory wraps preferences
 * and both repositories in a SettingsViewModelFactory, and provideViewModel hands that factory
 * with the fragment to ViewModelProvider.
 */
package com.lanlavex.fieldpulse.engage.di.module

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.engage.io.repository.settings.SettingsRepository
import com.lanlavex.fieldpulse.engage.io.repository.user.UsersRepository
import com.lanlavex.fieldpulse.engage.viewmodel.SettingsViewModel
import com.lanlavex.fieldpulse.engage.viewmodel.factory.SettingsViewModelFactory
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import dagger.Module
import dagger.Provides

/** The Engage settings: lines, availability and call forwarding. */
@Module
class SettingsScreenModule {
    /**
     * SettingsViewModelFactory takes the users repository second and the settings repository
     * third, the reverse of this method's parameter order.
     */
    @ScreenScope
    @Provides
    fun provideViewModelFactory(
        preferences: PreferencesUtils,
        settingsRepository: SettingsRepository,
        usersRepository: UsersRepository
    ) = SettingsViewModelFactory(preferences, usersRepository, settingsRepository)

    /**
     * ViewModelProvider returns the ViewModel already in the fragment's store, using the factory
     * only when none exists.
     */
    @ScreenScope
    @Provides
    fun provideViewModel(fragment: Fragment, factory: SettingsViewModelFactory): SettingsViewModel =
        ViewModelProvider(fragment, factory)[SettingsViewModel::class.java]
}
