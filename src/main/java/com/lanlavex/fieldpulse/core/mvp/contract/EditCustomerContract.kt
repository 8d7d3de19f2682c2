/*
 * Defines the create, edit and delete flow for one customer. The presenter saves, deletes and
 * downloads the customer, assignable users and custom fields. The view exposes callbacks that take
 * the saved customer, the user list or the combined customer data, each of them nullable.
 */
package com.lanlavex.fieldpulse.core.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.presenter.base.Presenter
import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.UserList

interface EditCustomerContract {
    interface EditCustomerPresenter : Presenter<EditCustomerView> {
        fun saveCustomer(
            customer: Customer,
            isNewCustomer: Boolean,
        )

        fun deleteCustomer(id: String)
        fun downloadData(id: String?)
        fun loadAssignedToUsers()
        fun downloadCustomFields()
    }

    interface EditCustomerView : View {
        fun onSaveCustomer(
            customer: Customer?,
            isNewCustomer: Boolean,
        )

        fun onDeleteCustomer()
        fun onAssignedToListReady(users: UserList?)
        fun onCustomerDataReady(data: CustomerData?)
    }

    /**
     * Bundles a customer that may be null with a custom field list that is always present.
     */
    data class CustomerData(
        val customer: Customer?,
        val customFieldList: CustomFieldList,
    )
}
