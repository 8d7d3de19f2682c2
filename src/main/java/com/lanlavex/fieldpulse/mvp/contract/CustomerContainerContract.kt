/*
 * The presenter loads a Customer by id and hands it to the view through onCustomerReady.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface CustomerContainerContract {

    interface CustomerContainerPresenter : Presenter<CustomerContainerView> {

        fun loadCustomer(id: String)
    }

    interface CustomerContainerView : View {
        fun onCustomerReady(customer: Customer)
    }
}
