/*
 * Server calls are Singles from LoginApi passed through defaultSubscribeAndObserve. Only the first
 * onboarding step runs as a fire-and-forget coroutine that just logs a failure.
 * saveAuthorizationData writes the session to PreferenceStorage, and trackAnalytics reads the
 * stored user back, so after a sign-in it must run after saving to tag the new user. Analytics go
 * to one FirebaseAnalytics instance made from the constructor's context.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.login.interactor

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.model.LocationCoordinates
import com.lanlavex.fieldpulse.model.TokenizeAuthorizeData
import com.lanlavex.fieldpulse.model.util.PreferenceStorage
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.network.ApiService
import com.lanlavex.fieldpulse.network.api.LoginApi
import com.lanlavex.fieldpulse.network.api.OnboardingApi
import com.lanlavex.fieldpulse.network.api.RegistrationApi
import com.lanlavex.fieldpulse.network.backendUrl
import com.lanlavex.fieldpulse.network.model.CreateUserBody
import com.lanlavex.fieldpulse.network.model.CreateUserResponse
import com.lanlavex.fieldpulse.network.model.EmailValidatorResponse
import com.lanlavex.fieldpulse.network.model.OnboardingStepCompletedBody
import com.lanlavex.fieldpulse.network.model.SlackNotification
import com.lanlavex.fieldpulse.onboarding.model.OnboardingStep
import com.lanlavex.fieldpulse.utils.defaultSubscribeAndObserve
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.joda.time.DateTime
import timber.log.Timber

/**
 * LoginService against the server (LoginApi) and the onboarding service. Results arrive on the
 * main thread; the session is kept in the preferences.
 */
class LoginServiceImpl(
    context: Context,
    private val storage: PreferenceStorage,
    registrationApi: RegistrationApi,
    private val onboardingApi: OnboardingApi,
    database: CoreDatabase
) : LoginService {

    /**
     * Built here from ApiService with authorized = false and withUnwrap = true, rather than taken
     * from the constructor.
     */
    private val api = ApiService.create(withUnwrap = true, authorized = false).create(LoginApi::class.java)
    private val analytics = FirebaseAnalytics.getInstance(context)

    /**
     * Without a location, latitude and longitude go as null.
     */
    override fun authorize(email: String, password: String, timeZone: String, location: LocationCoordinates?): Single<LoginResponse> =
        api.authorize(email, password, timeZone, location?.latitude, location?.longitude).defaultSubscribeAndObserve()

    override fun saveAuthorizationData(response: LoginResponse, password: String) {
        // The token is stored only when present; user and company are passed on as they are, null
        // included, and the password is always saved.
        response.token?.let { storage.saveAuthorizeData(TokenizeAuthorizeData(it)) }
        storage.saveUser(response.user)
        storage.saveCompany(response.company)
        storage.savePassword(password)
    }

    /**
     * The API's Boolean becomes the inverse error flag: true gives LoginResponse(error = false)
     * with every other property at its default.
     */
    override fun resetPassword(email: String): Single<LoginResponse> =
        api.resetPassword(email).map { LoginResponse(error = !it) }.defaultSubscribeAndObserve()

    override fun validateEmail(email: String): Single<EmailValidatorResponse> =
        api.validateEmail(email).defaultSubscribeAndObserve()

    /** The password is set later in onboarding, with the founder's details. */
    override fun createCompany(email: String, password: String, isFreemium: Boolean): Single<CreateUserResponse> =
        api.createCompany(CreateUserBody(email, isFreemium)).defaultSubscribeAndObserve()

    override fun markFirstStepCompleted(companyId: String) {
        // Returns at once. The call runs in GlobalScope on the IO dispatcher, bound to no screen,
        // and its outcome never reaches the caller.
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                // For example, company id 42 gives the onboarding base plus
                // /registration/step-completed/42, with the INDIVIDUAL step's page number as the
                // body.
                onboardingApi.markStepCompleted("$ONBOARDING/registration/step-completed/$companyId", OnboardingStepCompletedBody(OnboardingStep.INDIVIDUAL.pageNum))
            }.onFailure { Timber.w(it, "First onboarding step not recorded") }
        }
    }

    /**
     * Sent through LoginApi, not onboardingApi, to a full URL under the onboarding base built from
     * the company id.
     */
    override fun pushFirstSlackNotification(companyId: String, notification: SlackNotification): Single<ResponseBody> =
        api.slackNotification("$ONBOARDING/registration-alternate/$companyId/slack-trial-notification-1", notification)
            .defaultSubscribeAndObserve()

    override fun trackLinkminkEvent(founderId: String) {
        // A custom event whose one parameter is the founder id.
        analytics.logEvent("linkmink_signup", Bundle().apply { putString("founder_id", founderId) })
    }

    override fun trackActiveCampaignEvent(companyId: String) {
        analytics.logEvent("active_campaign_signup", Bundle().apply { putString("company_id", companyId) })
    }

    override fun trackAnalytics() {
        // With no stored user, the analytics user id is set to null.
        analytics.setUserId(storage.user?.id)
        analytics.logEvent(FirebaseAnalytics.Event.LOGIN, null)
    }

    /** A fresh sign-in counts as use: the 30-minute session check starts from now. */
    override fun updateLastSyncTime() {
        PreferencesUtils.getInstance().saveLastUsedDateTime(DateTime.now())
    }

    companion object {
        /**
         * Resolved once through backendUrl and shared by both onboarding paths.
         */
        private val ONBOARDING = backendUrl("https://sandbox.onboarding-service.example")
    }
}
