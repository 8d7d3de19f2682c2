/*
 * Loads a single Customer by its id as one Single.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.Customer
import io.reactivex.Single

interface CustomerInfoInteractor : Interactor {
    fun loadCustomer(id: String): Single<Customer>
}
