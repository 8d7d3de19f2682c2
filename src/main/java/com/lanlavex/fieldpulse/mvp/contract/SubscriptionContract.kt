/*
 * Pairs a presenter that takes one SubscriptionAction per request with a view that has separate
 * success and error callbacks.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.SubscriptionAction
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface SubscriptionContract {

    interface SubscriptionPresenter : Presenter<SubscriptionView> {
        fun updateSubscription(action: SubscriptionAction)
    }

    interface SubscriptionView : View {
        fun onSubscriptionChanged()

        fun onSubscriptionChangeError()
    }
}
