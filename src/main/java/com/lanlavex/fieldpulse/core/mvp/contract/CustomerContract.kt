/*
 * Pairs a presenter that loads and updates one customer by id with the view it drives, bound
 * through Presenter's type parameter.
 */
package com.lanlavex.fieldpulse.core.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.presenter.base.Presenter
import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.CustomerAndTags
import com.lanlavex.fieldpulse.model.LoadingMode

interface CustomerContract {
    interface CustomerInfoPresenter : Presenter<CustomerInfoView> {
        /**
         * Callers that omit mode get DEFAULT_LOADING.
         */
        fun load(customerId: String, mode: LoadingMode = LoadingMode.DEFAULT_LOADING)
        fun update(customerId: String, body: Customer)
    }

    /**
     * renderCustomer receives the customer together with its tags, while updateCustomer takes a
     * plain Customer.
     */
    interface CustomerInfoView : View {
        fun renderCustomer(customerAndTags: CustomerAndTags)
        fun updateCustomer(body: Customer)
        fun refresh()
    }
}
