/*
 * Defines a paged, searchable customer list in which presenter and view both take a CustomersMode
 * to choose which customers are shown.
 */
package com.lanlavex.fieldpulse.core.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.presenter.base.Presenter
import com.lanlavex.fieldpulse.core.mvp.view.ListView
import com.lanlavex.fieldpulse.model.Customer

interface CustomerGroupListContract {
    /**
     * Selects the scope passed to refresh on both presenter and view.
     */
    enum class CustomersMode {
        ALL,
        ASSIGNED_TO_ME
    }

    interface CustomerGroupListPresenter : Presenter<CustomerGroupListView> {
        fun search(query: String)
        fun refresh(mode: CustomersMode)
        fun loadNextPage()
    }

    interface CustomerGroupListView : ListView<Customer> {
        fun refresh(mode: CustomersMode)
    }
}
