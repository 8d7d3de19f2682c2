/*
 * Wraps the onboarding backend calls: every method switches to the IO dispatcher, builds an
 * endpoint URL from BASE_URL plus a registration path segment, and runs the request through
 * safeApiCall from BaseRepository. Each call yields a ResourceResult. Several methods replace the
 * response payload with a Boolean flag or remap failures. The methods share only the constant URL
 * parts in the companion object, and no call order among them is required.
 */
package com.lanlavex.fieldpulse.onboarding.io.repository

import com.lanlavex.fieldpulse.network.api.OnboardingApi
import com.lanlavex.fieldpulse.network.backendUrl
import com.lanlavex.fieldpulse.network.model.CompanyUpdateBody
import com.lanlavex.fieldpulse.network.model.OnboardingStepCompletedBody
import com.lanlavex.fieldpulse.network.model.SlackNotification
import com.lanlavex.fieldpulse.network.model.UserUpdateBody
import com.lanlavex.fieldpulse.network.util.BaseRepository
import com.lanlavex.fieldpulse.network.util.DomainError
import com.lanlavex.fieldpulse.network.util.ResourceResult
import com.lanlavex.fieldpulse.onboarding.model.CompanyInfo
import com.lanlavex.fieldpulse.onboarding.model.OnboardingStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnboardingRepository(private val api: OnboardingApi) : BaseRepository() {
    /**
     * Returns safeApiCall's result unchanged, so callers receive the founder endpoint's own
     * payload or error.
     */
    suspend fun updateUser(companyId: String, body: UserUpdateBody) = withContext(Dispatchers.IO) {
        safeApiCall { api.updateFounder(
            "$BASE_URL/$REGISTRATION/founder/$companyId/update",
            body
        ) }
    }

    /**
     * The notification number becomes part of the path, so 2 targets
     * "$BASE_URL/registration-alternate/$id/slack-trial-notification-2".
     */
    suspend fun sendSlackNotification(
        id: String,
        notificationNumber: Int,
        slackNotification: SlackNotification
    ) =
        withContext(Dispatchers.IO) {
            val slackResult = safeApiCall {
                api.secondSlackNotification(
                    "$BASE_URL/$REGISTRATION_ALTERNATE/$id/slack-trial-notification-$notificationNumber",
                    slackNotification
                )
            }
            // Success data is replaced by true, and any other outcome becomes DomainError.Unknown
            // wrapping a message-less Exception, so callers cannot see the original error.
            when (slackResult) {
                is ResourceResult.Success -> ResourceResult.Success(true)
                else -> ResourceResult.Failure(
                    DomainError.Unknown(Exception())
                )
            }
        }

    /**
     * Maps CompanyInfo onto the request body and returns safeApiCall's result as is.
     */
    suspend fun updateCompany(companyInfo: CompanyInfo, isFreemium: Boolean) =
        withContext(Dispatchers.IO) {
            val companyUpdateBody = CompanyUpdateBody().apply {
                this.industry = companyInfo.primaryBusiness
                this.title = companyInfo.companyName
                this.statedTeamSize = companyInfo.teamSize
                // freemium is only ever set to true here; otherwise it keeps whatever default
                // CompanyUpdateBody gives it.
                if (isFreemium)
                    this.freemium = true
            }

            val link =
                "$BASE_URL/$REGISTRATION/company/update/${companyInfo.companyId}".let {
                    // For company "c1" with isFreemium, the URL becomes
                    // ".../registration/company/update/c1/is_freemium".
                    if (isFreemium) "$it/is_freemium" else it
                }
            safeApiCall {
                api.updateCompany(link, companyUpdateBody)
            }
        }

    suspend fun stepCompleted(companyId: String, step: OnboardingStep) =
        withContext(Dispatchers.IO) {
            val result =
                safeApiCall {
                    api.markStepCompleted(
                        "$BASE_URL/$REGISTRATION/step-completed/$companyId",
                        OnboardingStepCompletedBody(step.pageNum)
                    )
                }
            // Failures are turned into Success(false), so this method never returns a Failure to
            // its caller.
            when (result) {
                is ResourceResult.Success -> ResourceResult.Success(true)
                is ResourceResult.Failure -> ResourceResult.Success(false)
            }
        }

    suspend fun stripeRegistration(id: String) =
        withContext(Dispatchers.IO) {
            val result =
                safeApiCall {
                    api.registerStripe(
                        "$BASE_URL/$REGISTRATION/stripe/$id",
                    )
                }
            when (result) {
                is ResourceResult.Success -> ResourceResult.Success(true)
                is ResourceResult.Failure -> ResourceResult.Failure(result.error)
            }
        }

    companion object {
        /**
         * All endpoint URLs in this class start from this value.
         */
        private val BASE_URL = backendUrl("https://sandbox.onboarding-service.example")
        private const val REGISTRATION = "registration"
        private const val REGISTRATION_ALTERNATE = "registration-alternate"
    }
}
