/*
 * Contract for signing in and signing up. Server calls return Singles, while saving the session,
 * marking the onboarding step, logging analytics and stamping the sync time return nothing.
 * saveAuthorizationData takes the reply of authorize together with the typed password, so it
 * belongs after authorize succeeds.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.login.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.LocationCoordinates
import com.lanlavex.fieldpulse.network.model.CreateUserResponse
import com.lanlavex.fieldpulse.network.model.EmailValidatorResponse
import com.lanlavex.fieldpulse.network.model.SlackNotification
import io.reactivex.Single
import okhttp3.ResponseBody

/**
 * Sign-in, sign-up and the session they open.
 */
interface LoginService : Interactor {
    /**
     * The location is optional; LoginServiceImpl sends no coordinates when it is null.
     */
    fun authorize(email: String, password: String, timeZone: String, location: LocationCoordinates?): Single<LoginResponse>

    /**
     * Keeps the session (token, user, company) and the password for the next start.
     */
    fun saveAuthorizationData(response: LoginResponse, password: String)
    /**
     * Reuses LoginResponse; LoginServiceImpl fills in only its error flag.
     */
    fun resetPassword(email: String): Single<LoginResponse>

    fun validateEmail(email: String): Single<EmailValidatorResponse>
    fun createCompany(email: String, password: String, isFreemium: Boolean): Single<CreateUserResponse>
    /**
     * Returns nothing, so the caller gets no outcome of the step mark.
     */
    fun markFirstStepCompleted(companyId: String)
    fun pushFirstSlackNotification(companyId: String, notification: SlackNotification): Single<ResponseBody>

    fun trackLinkminkEvent(founderId: String)
    fun trackActiveCampaignEvent(companyId: String)
    fun trackAnalytics()
    fun updateLastSyncTime()
}
