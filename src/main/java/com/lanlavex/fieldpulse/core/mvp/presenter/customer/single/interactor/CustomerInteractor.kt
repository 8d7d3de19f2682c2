/*
 * Updates a customer by id with a Customer body, and fetches one customer together with its tags
 * as CustomerAndTags.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.CustomerAndTags
import io.reactivex.Single

interface CustomerInteractor : Interactor {
    fun updateCustomer(customerId: String, body: Customer): Single<Customer>
    fun fetch(id: String): Single<CustomerAndTags>
}
