/*
 * Pairs a presenter exposing only logout with a LogoutView that has a single success callback and
 * no error callback.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface SignInOutContract {

    interface SignInOutPresenter : Presenter<LogoutView> {
        fun logout()
    }

    interface LogoutView : View {
        fun onLogoutSucceed()
    }
}
