/*
 * Creates a SettingsViewModel from the stored preferences helper and the users and settings
 * repositories, for a ViewModelProvider that asks for it.
 */
package com.lanlavex.fieldpulse.engage.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlavex.fieldpulse.engage.io.repository.settings.SettingsRepository
import com.lanlavex.fieldpulse.engage.io.repository.user.UsersRepository
import com.lanlavex.fieldpulse.engage.viewmodel.SettingsViewModel
import com.lanlavex.fieldpulse.model.util.PreferencesUtils

class SettingsViewModelFactory(
    private val preferences: PreferencesUtils,
    private val usersRepository: UsersRepository,
    private val settingsRepository: SettingsRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches SettingsViewModel or any supertype of it; every other requested class falls
        // through to the exception, which names both that class and this factory.
        if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SettingsViewModel(preferences, usersRepository, settingsRepository) as T
        }
        throw IllegalArgumentException("${modelClass.canonicalName} isn't supported by ${javaClass.canonicalName}")
    }
}
