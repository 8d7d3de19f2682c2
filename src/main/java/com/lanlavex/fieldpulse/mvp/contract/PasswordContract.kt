/*
 * Declares the password contract. The presenter either changes a password by user id or resets one
 * by email. The view receives a PasswordAction naming which call succeeded, or a PasswordError
 * such as an empty or short password.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface PasswordContract {

    interface PasswordPresenter: Presenter<PasswordView> {

        fun changePassword(userId: String, oldPassword: String?, newPassword: String)
        fun resetPassword(email: String?)

    }

    interface PasswordView: View {

        fun onSuccess(action: PasswordAction)
        fun onPasswordChangedError(error: PasswordError)

    }

    enum class PasswordAction {
        UPDATE, RESET
    }

    enum class PasswordError {
        EMPTY_PASSWORD, SHORT_PASSWORD, UNKNOWN_ERROR
    }
}
