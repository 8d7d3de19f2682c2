/*
 * Loads customers by a CustomerListSpecification. The mode-list and search specifications
 * implement it, and each carries both the server query and the local filter.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor

import com.lanlavex.fieldpulse.core.io.specification.customer.CustomerListSpecification
import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.CustomerList
import io.reactivex.Single

interface CustomerListInteractor2 : Interactor {
    fun loadCustomers(specification: CustomerListSpecification): Single<CustomerList>
}
