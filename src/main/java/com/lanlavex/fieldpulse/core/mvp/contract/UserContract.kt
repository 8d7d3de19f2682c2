/*
 * Pairs a user screen with a presenter that loads a user and updates one from a Customer; results
 * go through the presenter's own onSuccess and onError.
 */
package com.lanlavex.fieldpulse.core.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.presenter.base.Presenter
import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.model.User

interface UserContract {

    interface UserView: View {
        fun renderUser(user: User)
        fun refresh()
    }

    interface UserPresenter: Presenter<UserView> {
        /**
         * loadingMode is LoadingMode.DEFAULT_LOADING when the caller leaves it out.
         */
        fun load(userId: String, loadingMode: LoadingMode = LoadingMode.DEFAULT_LOADING)
        fun update(userId: String, customer: Customer)
        fun onError(e: Throwable)
        fun onSuccess(user: User)
    }

}
