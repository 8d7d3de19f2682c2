/*
 * Defines the startup flow. The presenter initializes and may auto-login with optional
 * coordinates, and the view then shows the root container, opens home or login, or handles a typed
 * launch error.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.LocationCoordinates
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface LaunchContract {
    interface LaunchView : View {
        fun showRootContainer()
        fun openScreen(screen: Screen)
        fun tryFetchLocation()
        fun handleError(error: LaunchError)
        fun handleDeprecatedApiVersion()

        enum class Screen { HOME, LOGIN }
    }

    interface LaunchPresenter : Presenter<LaunchView> {
        fun tryInit()
        fun autoLogin(locationCoordinates: LocationCoordinates?)
        fun logout()

        /**
         * Member extension, so it can only be called within a LaunchPresenter's scope. It is true
         * only when a user is present and the password is neither null nor empty, so
         * UserDataBundle(user, "") gives false.
         */
        fun UserDataBundle.isValid(): Boolean {
            return user != null && !password.isNullOrEmpty()
        }
    }

    enum class LaunchError {
        NO_CONNECTION,
        UNKNOWN,
        API_VERSION_CHECK_ERROR
    }

    data class UserDataBundle(val user: User?, val password: String?)
}
