/*
 * Drives the login screen: it checks input locally, then runs RxJava chains through loginService
 * for sign-in, account creation and password reset, and reports progress and results to the
 * attached view. Each subscription is added to the base presenter's disposables. fetchUserLocation
 * stores coordinates in a field that the next authorize call sends along, so they are only
 * included if the callback has fired by then. Thrown errors from all three chains end in
 * handleThrowable, except the sign-up email-taken case. handleThrowable unlocks the buttons, hides
 * the dialog and maps network, HTTP and other failures to LoginError values.
 */
package com.lanlavex.fieldpulse.mvp.presenter.login

import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.login.interactor.LoginService
import com.lanlavex.fieldpulse.core.util.FetchLocationService
import com.lanlavex.fieldpulse.model.ErrorResponse
import com.lanlavex.fieldpulse.model.LocationCoordinates
import com.lanlavex.fieldpulse.model.SignUpErrorResponse
import com.lanlavex.fieldpulse.model.util.GsonProvider
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.LoginContract
import com.lanlavex.fieldpulse.network.model.OnboardingFlowBundle
import com.lanlavex.fieldpulse.network.model.SlackNotification
import com.lanlavex.fieldpulse.network.model.error.AuthorizeError
import com.lanlavex.fieldpulse.utils.CompanyValidationResult
import com.lanlavex.fieldpulse.utils.ValidationUtils
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import retrofit2.HttpException
import java.io.IOException
import java.util.TimeZone

class LoginPresenterImpl(
    private val loginService: LoginService,
    private val locationService: FetchLocationService
) : BaseDisposablePresenter<LoginContract.LoginView>(), LoginContract.LoginPresenter {

    /**
     * Stays null until the fetchLocation callback runs; authorize sends whatever value it holds at
     * that moment, null included.
     */
    private var locationCoordinates: LocationCoordinates? = null

    override fun authorize(
        email: String,
        password: String
    ) {
        // Invalid input never reaches the network; the view only gets InvalidLoginOrPassword, with
        // no loading dialog or button lock.
        if (ValidationUtils.validateLoginCredentials(email, password)) {
            view?.showDialogLoading()
            view?.lockButtons(true)
            val disposable = loginService.authorize(
                email,
                password,
                TimeZone.getDefault().id,
                locationCoordinates
            )
                .doOnSuccess {
                    // doOnSuccess runs before the subscribe success consumer, so
                    // saveAuthorizationData finishes before analytics, the sync-time update and
                    // onLoginSucceed. For a response with the error flag set, the view gets the
                    // error here, and the consumer below only hides the dialog and unlocks the
                    // buttons.
                    if (!it.error) loginService.apply { saveAuthorizationData(it, password) } else {
                        // Server code 4 means the account has no access
                        val errorData =
                            if (it.code == 4) LoginContract.LoginError.AccessDenied else LoginContract.LoginError.WrongCredentials
                        view?.handleError(errorData)
                    }
                }
                .onErrorResumeNext {
                    // Re-emits the same throwable unchanged, so every failure still reaches
                    // handleThrowable with the LOGIN interaction.
                    return@onErrorResumeNext Single.error(it)
                }
                .subscribe({
                    if (!it.error) {
                        with(loginService) {
                            trackAnalytics()
                            updateLastSyncTime()
                        }
                        view?.onLoginSucceed()
                    } else view?.hideDialogLoading()
                    // Runs on both the success and the error-flag path; thrown errors unlock the
                    // buttons in handleThrowable instead.
                    view?.lockButtons(false)
                }, {
                    handleThrowable(it, LoginContract.Interaction.LOGIN)
                })

            add(disposable)
        } else {
            view?.handleError(LoginContract.LoginError.InvalidLoginOrPassword)
        }
    }

    override fun createUserAccount(
        email: String,
        password: String,
        isFreemium: Boolean
    ) {
        val validationResult = ValidationUtils.validateCompanyCredentials(email, password)
        // Any result other than Success is wrapped and shown before the loading dialog appears,
        // and no request is made.
        if (validationResult != CompanyValidationResult.Success) {
            view?.handleError(LoginContract.LoginError.InvalidSignUpInput(validationResult))
            return
        }
        view?.showDialogLoading()
        val disposable = loginService.validateEmail(email)
            .flatMap { validateEmailResponse ->
                if (!validateEmailResponse.isValid) {
                    // Throwing inside flatMap becomes an onError signal that skips the remaining
                    // steps and is matched by type in the error consumer.
                    throw LoginContract.LoginError.CannotCreateCompany(
                        LoginContract.SignUpDetails.EMAIL_ALREADY_TAKEN
                    )
                }
                loginService.createCompany(email, password, isFreemium)
            }
            .flatMap { createCompanyResponse ->
                loginService.trackLinkminkEvent(createCompanyResponse.founderId)
                // Whatever trackLinkminkEvent returns is not composed into the chain; the response
                // is forwarded unchanged so later steps still have companyId. The next two steps
                // follow the same pattern.
                return@flatMap Single.just(createCompanyResponse)
            }
            .flatMap { createCompanyResponse ->
                loginService.trackActiveCampaignEvent(createCompanyResponse.companyId)
                return@flatMap Single.just(createCompanyResponse)
            }
            .flatMap {
                loginService.markFirstStepCompleted(it.companyId)
                return@flatMap Single.just(it)
            }
            .flatMap { createCompanyResponse ->
                loginService.pushFirstSlackNotification(
                    createCompanyResponse.companyId,
                    SlackNotification(email).apply {
                        // host must be non-null. A null host throws NullPointerException inside
                        // flatMap, and handleThrowable maps it to Unknown because it is neither an
                        // IOException nor an HttpException.
                        assignedTo = createCompanyResponse.host!!.slackMemberId
                        platform = "FieldPulse Android"
                    }
                ).flatMap { Single.just(createCompanyResponse) }
            }
            .doOnSuccess { createCompanyResponse ->
                view?.onUserCreated(
                    OnboardingFlowBundle(
                        email,
                        password,
                        createCompanyResponse
                    )
                )
            }
            .subscribe(
                {
                },
                {
                    // The email-taken error is rebuilt and sent straight to the view without going
                    // through handleThrowable, so the lockButtons and hideDialogLoading calls made
                    // there are skipped on this path.
                    if (it is LoginContract.LoginError.CannotCreateCompany) {
                        view?.handleError(LoginContract.LoginError.CannotCreateCompany(LoginContract.SignUpDetails.EMAIL_ALREADY_TAKEN))
                    } else {
                        handleThrowable(it, LoginContract.Interaction.SIGN_UP)
                    }
                }
            )
        add(disposable)
    }

    override fun resetPassword(email: String) {
        // An empty email returns silently, with no dialog and no error shown.
        if (email.isNotEmpty()) {
            view?.showDialogLoading()
            val disposable = loginService.resetPassword(email)
                .subscribe(
                    {
                        // When the error flag is set, the dialog is hidden but the view gets
                        // neither a success callback nor an error.
                        if (!it.error) {
                            view?.onPasswordResetSucceed()
                        }
                        view?.hideDialogLoading()
                    },
                    {
                        handleThrowable(it, LoginContract.Interaction.RESET_PASSWORD)
                    }
                )
            add(disposable)
        }
    }

    override fun fetchUserLocation(granted: Boolean) {
        // granted is passed straight to the location service. The callback stores the result for
        // later authorize calls and hides the content loader.
        locationService.fetchLocation(granted) {
            locationCoordinates = it
            view?.hideContentLoading()
        }
    }

    private fun handleThrowable(
        throwable: Throwable?,
        interaction: LoginContract.Interaction
    ) {
        // Only whether this is null matters: NoConnection's second argument is true when
        // restoreAuthorizeData returns a non-null value.
        val apiUrl = PreferencesUtils.getInstance().restoreAuthorizeData()
        view?.lockButtons(false)
        view?.hideDialogLoading()
        when (throwable) {
            is IOException -> {
                view?.handleError(
                    LoginContract.LoginError.NoConnection(interaction, apiUrl != null)
                )
            }
            is HttpException -> {
                // The body may be null when there is no response or no error body. Both parsers
                // below are wrapped in runCatching, so a null or malformed body gives a null
                // result instead of an exception.
                val errorBody = throwable.response()?.errorBody()?.string()

                val gson = GsonProvider.gson()
                when (interaction) {
                    LoginContract.Interaction.SIGN_UP -> {
                        val signUpErrorResponse = runCatching {
                            gson.fromJson<SignUpErrorResponse>(
                                errorBody,
                                object : TypeToken<SignUpErrorResponse>() {}.type
                            )
                        }.getOrNull()
                        // Any non-null email detail maps to EMAIL_ALREADY_TAKEN. A failed parse,
                        // missing details or other fields all give UNKNOWN.
                        if (signUpErrorResponse?.details?.email != null) {
                            view?.handleError(LoginContract.LoginError.CannotCreateCompany(LoginContract.SignUpDetails.EMAIL_ALREADY_TAKEN))
                        } else {
                            view?.handleError(
                               LoginContract.LoginError.CannotCreateCompany(LoginContract.SignUpDetails.UNKNOWN)
                            )
                        }
                    }
                    else -> {

                        val errorResponse =
                            runCatching {
                                gson.fromJson<ErrorResponse>(errorBody, object : TypeToken<ErrorResponse>() {}.type)
                            }.getOrNull()

                        // A missing code falls back to 500. For example, an unparseable body makes
                        // errorResponse null, so fromCode(500) decides the error, and a null
                        // result shows Unknown.
                        val authorizeError =
                            AuthorizeError.fromCode(errorResponse?.code ?: 500)

                        // Codes other than the four listed go to else and show nothing, although
                        // the buttons and dialog have already been reset above.
                        when (authorizeError) {
                            null -> view?.handleError(LoginContract.LoginError.Unknown)
                            AuthorizeError.USERNAME_DOES_NOT_EXIST,
                            AuthorizeError.INCORRECT_PASSWORD,
                            AuthorizeError.ASSIGNMENT_ROLE -> view?.handleError(LoginContract.LoginError.WrongCredentials)
                            AuthorizeError.ACCESS_DENIED_FREEMIUM -> view?.handleError(LoginContract.LoginError.AccessDenied)
                            else -> Unit
                        }
                    }
                }
            }
            else -> view?.handleError(LoginContract.LoginError.Unknown)
        }
        // Runs after the view has been updated; the safe call skips a null throwable.
        throwable?.printStackTrace()
    }
}
