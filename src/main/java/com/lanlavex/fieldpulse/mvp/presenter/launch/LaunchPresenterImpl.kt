/*
 * Decides at launch whether the stored credentials lead to the main container or to the login
 * screen, and can log in again silently with them. Both flows start from
 * LaunchInteractor.restoreUserData, whose result arrives on the main thread. tryInit only checks
 * the bundle, while autoLogin passes the stored email and password to LoginService.authorize and
 * then saves, tracks and navigates. Failures go to Crashlytics and are printed, and every view
 * call is a safe call, so it is skipped while view is null.
 */
package com.lanlavex.fieldpulse.mvp.presenter.launch

import com.lanlavex.fieldpulse.core.mvp.presenter.login.interactor.LoginService
import com.lanlavex.fieldpulse.model.LocationCoordinates
import com.lanlavex.fieldpulse.mvp.contract.LaunchContract.LaunchPresenter
import com.lanlavex.fieldpulse.mvp.contract.LaunchContract.LaunchView
import com.lanlavex.fieldpulse.mvp.contract.LaunchContract.LaunchView.Screen
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.launch.interactor.LaunchInteractor
import com.lanlavex.fieldpulse.network.model.error.toAppError
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Single

import java.util.TimeZone

import javax.inject.Inject

class LaunchPresenterImpl @Inject constructor(
    private val launchInteractor: LaunchInteractor,
    private val loginService: LoginService
) : BaseDisposablePresenter<LaunchView>(), LaunchPresenter {

    private val networkErrorMapper = NetworkErrorMapper()

    override fun tryInit() {
        // The subscription goes through add from BaseDisposablePresenter. The routing happens in
        // doOnSuccess, so the success callback below only logs the email.
        add(launchInteractor.restoreUserData()
                .doOnSuccess { userBundle ->
                    if (userBundle.isValid()) {
                        view?.showRootContainer()
                        view?.tryFetchLocation()
                    } else {
                        view?.openScreen(Screen.LOGIN)
                    }
                }
                .doOnError { error ->
                    FirebaseCrashlytics.getInstance().recordException(error)
                    error.printStackTrace()
                }
                .subscribe(
                        {user ->
                            FirebaseCrashlytics.getInstance().log("Logged in: ${user.user?.email}")
                        },
                        {th -> view?.handleError(networkErrorMapper.map(th.toAppError())) }
                )
        )
    }

    override fun logout() {
    }

    override fun autoLogin(locationCoordinates: LocationCoordinates?) {
        add(launchInteractor.restoreUserData()
            .flatMap { userBundle ->
                val user = userBundle.user
                val password = userBundle.password
                // Both parts are required: a stored user with a null or empty password never
                // reaches authorize and fails with the error below, which lands in the error
                // callback.
                if (user != null && !password.isNullOrEmpty()) {
                    // The device's default time zone id, such as Europe/Berlin, is sent along, and
                    // locationCoordinates may be null.
                    loginService.authorize(user.email, password, TimeZone.getDefault().id, locationCoordinates)
                        .doOnSuccess {
                            if (!it.error) {
                                FirebaseCrashlytics.getInstance().log("Logged in with ${user.email}")
                                // Only a response without the error flag is saved, together with
                                // the password that was used.
                                loginService.saveAuthorizationData(it, password)
                            } else {
                                view?.showError("Authorize problem")
                            }
                        }
                        .doOnError { error ->
                            FirebaseCrashlytics.getInstance().recordException(error)
                            error.printStackTrace()
                        }
                } else
                    Single.error(Throwable("Can't restore user data."))
            }
            .subscribe(
                {
                    // A response with the error flag set still completes as a successful Single,
                    // so it is filtered here and the user sees only the message from doOnSuccess.
                    if (!it.error) {
                        loginService.trackAnalytics()
                        loginService.updateLastSyncTime()
                        view?.openScreen(Screen.HOME)
                    }
                },
                { th ->
                    FirebaseCrashlytics.getInstance().recordException(th)
                    th.printStackTrace()
                    view?.handleError(networkErrorMapper.map(th.toAppError()))
                }
            )
        )
    }
}
