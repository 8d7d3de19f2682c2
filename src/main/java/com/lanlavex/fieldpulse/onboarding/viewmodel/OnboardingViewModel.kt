/*
 * Runs the onboarding form steps: each update call validates its form first, and only when no
 * errors are found does it launch a coroutine that calls the repository and reports progress
 * through networkState. updateUser saves the user, builds a Slack notification and stores it in
 * _lastSlackNotification. updateCompany then reads that stored notification, adds company fields
 * and sends it again after Stripe registration, so it needs an earlier successful updateUser.
 * Company size and page index are simple counters kept for the UI.
 */
package com.lanlavex.fieldpulse.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.core.viewmodel.BaseViewModel
import com.lanlavex.fieldpulse.network.model.OnboardingFlowBundle
import com.lanlavex.fieldpulse.network.model.SlackNotification
import com.lanlavex.fieldpulse.network.model.UserUpdateBody
import com.lanlavex.fieldpulse.network.util.ResourceResult
import com.lanlavex.fieldpulse.onboarding.io.repository.OnboardingRepository
import com.lanlavex.fieldpulse.onboarding.model.CompanyInfo
import com.lanlavex.fieldpulse.onboarding.model.CompanyValidationError
import com.lanlavex.fieldpulse.onboarding.model.OnboardingStep
import com.lanlavex.fieldpulse.onboarding.model.UserValidationError

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class OnboardingViewModel(private val repository: OnboardingRepository) : BaseViewModel() {

    /**
     * Each request coroutine posts LOADING first and then LOADED or an error; validation failures
     * never change this value.
     */
    private val _networkState: MutableLiveData<NetworkState> = MutableLiveData()
    val networkState: LiveData<NetworkState>
        get() = _networkState

    /**
     * Starts at 1, and decreaseCompanySize never takes it below 1.
     */
    private val _companySize: MutableLiveData<Int> = MutableLiveData(1)
    val companySize: LiveData<Int>
        get() = _companySize

    private val _currentPage = MutableLiveData(0)
    val currentPage: LiveData<Int>
        get() = _currentPage

    private val _userInfoErrors = MutableLiveData<Set<UserValidationError>>()
    val userInfoErrors: LiveData<Set<UserValidationError>>
        get() = _userInfoErrors

    private val _companyInfoErrors = MutableLiveData<Set<CompanyValidationError>>()
    val companyInfoErrors: LiveData<Set<CompanyValidationError>>
        get() = _companyInfoErrors

    /**
     * Shared between the two update calls: updateUser fills it, and updateCompany reads it through
     * value and changes that same object in place.
     */
    private val _lastSlackNotification = MutableLiveData<SlackNotification>()

    fun updateUser(
        companyId : String,
        bundle: UserUpdateBody,
        flowBundle: OnboardingFlowBundle
    ) {
        // Validation runs synchronously on the caller's thread, so invalid input never reaches the
        // repository.
        val validationErrors = validateUserData(bundle)

        if (validationErrors.isEmpty()) {
            // An empty set tells observers to clear any error markers shown from an earlier
            // attempt.
            _userInfoErrors.value = setOf()

            uiScope.launch {
                _networkState.postValue(NetworkState.LOADING)
                val result = repository.updateUser(companyId, bundle)
                if (result is ResourceResult.Success) {
                    // Combines the email and host member id from flowBundle with the names, phone
                    // and role from the form body.
                    val slackNotification = SlackNotification(flowBundle.email).apply {
                        assignedTo = flowBundle.createUserResponse.host!!.slackMemberId
                        firstName = bundle.firstName
                        lastName = bundle.lastName
                        phone = bundle.phone
                        role = bundle.role
                        platform = "FieldPulse" + " Android"
                    }
                    // postValue hands the value to the main thread later, so updateCompany can
                    // only read it after that dispatch has run.
                    _lastSlackNotification.postValue(slackNotification)
                    // Step completion runs alongside the notification call, but it is awaited only
                    // on the success branch below.
                    val stepFinished = async { repository.stepCompleted(companyId , OnboardingStep.INDIVIDUAL) }
                    // notification type 2: sent before the Stripe registration
                    val result = repository.sendSlackNotification(companyId , 2, slackNotification)
                    // LOADED depends only on the notification result; the step result is awaited
                    // but not checked.
                    if(result is ResourceResult.Success) {
                        stepFinished.await()
                        _networkState.postValue(NetworkState.LOADED)
                    } else if (result is ResourceResult.Failure) {
                        _networkState.postValue(NetworkState.error("Something is wrong, try again later (userInfoResourceResult)"))
                    }
                } else if (result is ResourceResult.Failure) {
                    _networkState.postValue(NetworkState.error("Something is wrong, try again later (userInfoResourceResult)"))
                }
            }
        } else {
            _userInfoErrors.value = validationErrors
        }
    }

    fun updateCompany(
        info: CompanyInfo,
    ) {
        val validationErrors = validateCompanyData(info)

        if (validationErrors.isEmpty()) {
            _companyInfoErrors.value = setOf()
            uiScope.launch {
                _networkState.postValue(NetworkState.LOADING)

                val userInfoResourceResult = repository.updateCompany(info, false)
                if (userInfoResourceResult is ResourceResult.Success) {
                    // apply changes the stored notification and returns it, or gives null if
                    // updateUser never stored one.
                    val slackNotification = _lastSlackNotification.value?.apply {
                        teamSize = info.teamSize
                        industry = info.primaryBusiness
                        companyName = info.companyName
                    }

                    // Posts the same object again so observers receive it with the company fields
                    // filled in.
                    _lastSlackNotification.postValue(slackNotification)

                    // Runs only when a notification exists. Otherwise no Stripe registration or step
                    // completion runs, and an error state is posted instead.
                    slackNotification?.run {
                        // Inside run, this is the notification, which is why the send call below
                        // passes this@run.
                        val companyId = info.companyId

                        val userInfoResourceResult = repository.stripeRegistration(id = companyId)

                        // On registration failure the two async calls are not started.
                        if(userInfoResourceResult is ResourceResult.Success) {
                            // notification type 3: sent after the Stripe registration
                            val slackNotifications = async { repository.sendSlackNotification(companyId , 3, this@run)}
                            // Both requests start before either is awaited, and LOADED is posted
                            // only after both finish, whatever they return.
                            val stepFinished = async { repository.stepCompleted(companyId, OnboardingStep.LAST_PAGE) }
                            slackNotifications.await()
                            stepFinished.await()
                            _networkState.postValue(NetworkState.LOADED)
                        } else if (userInfoResourceResult is ResourceResult.Failure) {
                            _networkState.postValue(NetworkState.error("Something is wrong, try again later (userInfoResourceResult)"))
                        }

                    }

                    // Without a stored notification nothing was sent, so the user sees an error
                    // even though the company update succeeded.
                    if (slackNotification == null) {
                        _networkState.postValue(NetworkState.error("Something is wrong, try again later (userInfoResourceResult)"))
                    }

                } else {
                    _networkState.postValue(NetworkState.error("Something is wrong, try again later (userInfoResourceResult)"))
                }
            }
        } else {
            _companyInfoErrors.value = validationErrors
        }
    }

    fun increaseCompanySize() {
        // If the value were null it would stay null; from the starting value 1 it becomes 2.
        _companySize.value = _companySize.value?.plus(1)
    }

    fun decreaseCompanySize() {
        // Null counts as 0, so no decrement happens; with 2 the value drops to 1, and with 1 it
        // stays 1.
        val currentValue = _companySize.value ?: 0
        if (currentValue > 1) {
            _companySize.value = _companySize.value?.minus(1)
        }
    }

    fun nextPage() {
        // Null counts as 0, so the first call always yields at least 1; no upper bound is applied
        // here.
        _currentPage.value = (_currentPage.value ?: 0) + 1
    }
    
    /**
     * Each null or empty field adds its own error, so a missing first name and phone give two
     * entries; role is not checked.
     */
    private fun validateUserData(body: UserUpdateBody): Set<UserValidationError> {
        val errors = mutableSetOf<UserValidationError>()

        if (body.firstName.isNullOrEmpty()) {
            errors.add(UserValidationError.FIRST_NAME_ERROR)
        }
        if (body.lastName.isNullOrEmpty()) {
            errors.add(UserValidationError.LAST_NAME_ERROR)
        }
        if (body.phone.isNullOrEmpty()) {
            errors.add(UserValidationError.PHONE_ERROR)
        }

        return errors
    }

    private fun validateCompanyData(companyInfo: CompanyInfo): Set<CompanyValidationError> {
        val errors = mutableSetOf<CompanyValidationError>()

        // companyName is not null here, and only emptiness is checked, so a name of spaces passes.
        if (companyInfo.companyName.isEmpty()) {
            errors.add(CompanyValidationError.COMPANY_NAME_ERROR)
        }

        return errors
    }
}
