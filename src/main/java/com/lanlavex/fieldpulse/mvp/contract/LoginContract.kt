/*
 * Defines the login and sign-up flow. The presenter authorizes, creates accounts, resets passwords
 * and fetches location after a permission answer. It reports outcomes to the view as success
 * callbacks or as a typed LoginError.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.mvp.presenter.Presenter
import com.lanlavex.fieldpulse.network.model.OnboardingFlowBundle
import com.lanlavex.fieldpulse.utils.CompanyValidationResult

interface LoginContract {
    interface LoginView : View {
        fun onLoginSucceed()
        fun onPasswordResetSucceed()
        fun onUserCreated(bundle: OnboardingFlowBundle)
        fun lockButtons(locked: Boolean)
        fun handleError(error: LoginError)
        fun askPermissionForUserLocation()
    }

    interface LoginPresenter : Presenter<LoginView> {
        fun authorize(email: String, password: String)
        fun createUserAccount(email: String, password: String, isFreemium: Boolean)
        fun resetPassword(email: String)
        /**
         * granted carries the user's answer to the location permission request that
         * askPermissionForUserLocation raises on the view.
         */
        fun fetchUserLocation(granted: Boolean)
    }

    enum class Interaction {
        LOGIN,
        API_CHECK,
        SIGN_UP,
        RESET_PASSWORD
    }

    enum class SignUpDetails {
        EMAIL_ALREADY_TAKEN,
        UNKNOWN
    }

    /**
     * Extends Exception so it can be thrown or passed through error channels. Singleton objects
     * cover cases with no data, while the classes carry the details the view needs to react, such
     * as the failed Interaction.
     */
    sealed class LoginError : Exception() {
        object WrongCredentials : LoginError()
        object AccessDenied : LoginError()
        object InvalidLoginOrPassword : LoginError()
        object DeprecatedApiVersion : LoginError()
        object Unknown : LoginError()
        class InvalidSignUpInput(val details: CompanyValidationResult) : LoginError()
        class NoConnection(val action: Interaction, val allowToContinue: Boolean) : LoginError()
        class CannotCreateCompany(val details: SignUpDetails) : LoginError()
    }
}
