package com.lanlavex.fieldpulse.core.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.presenter.base.Presenter
import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.CustomerList
import com.lanlavex.fieldpulse.model.LoadingMode

interface CustomerListContract {
    interface CustomerListPresenter : Presenter<CustomerListView> {
        /**
         * Because loadingMode has no default and follows query, the query default only applies
         * when loadingMode is passed by name.
         */
        fun load(query: String? = null, loadingMode: LoadingMode)
        fun search(query: String)
        fun refresh(mode: LoadingMode)
        /**
         * Takes the same query and mode as load, plus fromStart.
         */
        fun fetch(fromStart: Boolean, query: String?, mode: LoadingMode)
        fun isScrollNeed(): Boolean
    }

    interface CustomerListView : View {
        fun renderCustomerList(customers: CustomerList)
        fun noCustomersMessage(visible: Boolean)
        fun customersCount(): Int
        fun clear()
        fun refresh()
    }
}
