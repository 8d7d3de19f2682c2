/*
 * Holds settings screen state: the signed-in user read from preferences, the engage availability
 * flag, and progress of forward-call updates. User and availability are loaded once at
 * construction. updateForwardCalls replaces the user with the server's answer, while
 * updateAvailability writes the flag to preferences and mirrors it in LiveData.
 */
package com.lanlavex.fieldpulse.engage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.core.viewmodel.BaseViewModel
import com.lanlavex.fieldpulse.engage.io.repository.settings.SettingsRepository
import com.lanlavex.fieldpulse.engage.io.repository.user.UsersRepository
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val preferences: PreferencesUtils,
    private val usersRepository: UsersRepository,
    private val settingsRepository: SettingsRepository
) : BaseViewModel() {

    private val _currentUserLiveData = MutableLiveData<User?>()
    /**
     * Carries LOADING, LOADED or an error state for updateForwardCalls.
     */
    private val _userUpdateLiveData = MutableLiveData<NetworkState>()
    /**
     * Set in init from the stored availability flag, then only by updateAvailability.
     */
    private val _availabilityLiveData = MutableLiveData<Boolean?>()

    val currentUserViewModel: LiveData<User?>
        get() = _currentUserLiveData

    val userUpdateLiveData: LiveData<NetworkState>
        get() = _userUpdateLiveData

    val availabilityLiveData: LiveData<Boolean?>
        get() = _availabilityLiveData


    init {
        fetchCurrentUser()
        // Reads through the PreferencesUtils singleton rather than the injected preferences
        // instance.
        _availabilityLiveData.value =
            PreferencesUtils.getInstance().restoreIsAvailableEngage()
    }

    private fun fetchCurrentUser() {
        // Whatever the stored user read returns, including null, is published as is.
        _currentUserLiveData.value = preferences.restoreUser()
    }

    fun updateForwardCalls(isForwardCallsEnabled: Boolean, forwardCallsNumber: String?) {
        uiScope.launch {
            _userUpdateLiveData.value = NetworkState.LOADING
            val user = settingsRepository.changeForwardCallsSetting(isForwardCallsEnabled, forwardCallsNumber)
            // The user is replaced only when the repository returns one; on null the previous user
            // stays shown.
            user?.let { _currentUserLiveData.value = user }
            _userUpdateLiveData.value =
                if (user != null) NetworkState.LOADED else NetworkState.error("Error during user update")
        }
    }

    fun updateAvailability(isAvailable: Boolean) {
        // Persists first, then publishes, so storage and LiveData agree after the call; it runs
        // synchronously with no loading state.
        PreferencesUtils.getInstance().saveEngageIsAvailable(isAvailable)
        _availabilityLiveData.value = isAvailable
    }

}
