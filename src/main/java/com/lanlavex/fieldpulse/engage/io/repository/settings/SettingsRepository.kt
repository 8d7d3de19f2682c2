/*
 * Sends the call-forwarding flag and optional number to the Engage API through safeApiCall; on
 * success it caches the returned user in preferences and returns it, and on failure it returns
 * null.
 */
package com.lanlavex.fieldpulse.engage.io.repository.settings

import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.network.api.EngageApi
import com.lanlavex.fieldpulse.network.api.ForwardCallsSetting
import com.lanlavex.fieldpulse.network.util.BaseRepository
import com.lanlavex.fieldpulse.network.util.ResourceResult

class SettingsRepository(private val engageApi: EngageApi) : BaseRepository() {
    
    suspend fun changeForwardCallsSetting(
        forwardCalls: Boolean,
        forwardCallsNumber: String?
    ): User? {
        val result = safeApiCall {
            engageApi.changeForwardCallsSetting(ForwardCallsSetting(forwardCalls, forwardCallsNumber))
        }
        if (result is ResourceResult.Success) {
            // The preferences are written before returning, so the cached user matches the
            // server's response.
            PreferencesUtils.getInstance().saveUser(result.result)
            return result.result
        } else {
            return null
        }
    }
}
