/*
 * Drives password change and reset: it checks input locally, calls the PasswordInteractor, and
 * reports progress and outcome to the attached view. Each request's subscription goes into the
 * base presenter's disposables through add. View calls use ?. and are skipped when no view is
 * attached. On both success and failure the loading dialog is hidden, and any request error is
 * reported as UNKNOWN_ERROR.
 */
package com.lanlavex.fieldpulse.mvp.presenter.password

import com.lanlavex.fieldpulse.model.PasswordUpdateBundle
import com.lanlavex.fieldpulse.mvp.contract.PasswordContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.password.interactor.PasswordInteractor
import com.lanlavex.fieldpulse.utils.PasswordValidation
import com.lanlavex.fieldpulse.utils.ValidationUtils

class PasswordPresenterImpl(private val passwordService: PasswordInteractor) :
    BaseDisposablePresenter<PasswordContract.PasswordView>(), PasswordContract.PasswordPresenter {

    override fun changePassword(userId: String, oldPassword: String?, newPassword: String) {
        // Only the new password is validated. oldPassword is passed through unchanged and may be
        // null.
        val validationResult = ValidationUtils.validatePassword(newPassword)
        if (validationResult == PasswordValidation.Valid) {
            view?.showDialogLoading()
            add(
                passwordService.updatePassword(PasswordUpdateBundle(userId, oldPassword, newPassword))
                    .doOnComplete {
                        view?.onSuccess(PasswordContract.PasswordAction.UPDATE)
                        view?.hideDialogLoading()
                    }
                    .doOnError {
                        view?.onPasswordChangedError(PasswordContract.PasswordError.UNKNOWN_ERROR)
                        view?.hideDialogLoading()
                    }
                    .subscribe({}, {})
            )
        } else {
            view?.hideDialogLoading()
            // Rejected passwords never reach the interactor, so no request is made.
            handlePasswordValidation(validationResult)
        }
    }

    override fun resetPassword(email: String?) {
        // A null or empty email does nothing: no dialog, no request and no error sent to the view.
        if (!email.isNullOrEmpty()) {
            view?.showDialogLoading()
            add(
                passwordService.resetPassword(email)
                    .doOnComplete {
                        view?.onSuccess(PasswordContract.PasswordAction.RESET)
                        view?.hideDialogLoading()
                    }
                    .doOnError {
                        view?.onPasswordChangedError(PasswordContract.PasswordError.UNKNOWN_ERROR)
                        view?.hideDialogLoading()
                    }
                    .subscribe({}, {})
            )

        }
    }

    /**
     * Only Empty and TooShort send an error to the view. Any other non-valid result shows nothing.
     */
    private fun handlePasswordValidation(validationResult: PasswordValidation) {
        if (validationResult == PasswordValidation.Empty) {
            view?.onPasswordChangedError(PasswordContract.PasswordError.EMPTY_PASSWORD)
        } else if (validationResult == PasswordValidation.TooShort) {
            view?.onPasswordChangedError(PasswordContract.PasswordError.SHORT_PASSWORD)
        }
    }
}
