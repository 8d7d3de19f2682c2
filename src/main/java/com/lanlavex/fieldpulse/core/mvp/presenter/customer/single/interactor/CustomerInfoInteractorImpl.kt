package com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.database.asDatabaseModel
import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.runRequest
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.network.api.CustomerApi
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Single
import javax.inject.Inject

/**
 * Loads a single customer.
 *
 * Online: GET the customer's resource with the parent relation and the "has_available_forms"
 * dynamic attribute, and store the result in the Customers database table. On error, fall back
 * to the database.
 *
 * Offline: Load the Customer record from the Customers database table.
 */
class CustomerInfoInteractorImpl @Inject constructor(
        private val api: CustomerApi,
        private val database: CoreDatabase,
        private val connectivityManager: ConnectivityManager
) : CustomerInfoInteractor {

    override fun loadCustomer(id: String): Single<Customer> {
        val offlineSingle = database.customersDao.getCustomer(id).flatMap { Single.just(it.asDomainModel()) }
        val onlineSingle = api.customer(id, mapOf("rel[parent]" to "", "dynamic_attributes[0]" to "has_available_forms"))
                .flatMap { networkCustomer ->
                    val customer = networkCustomer.asDatabaseModel()
                    // An insert result of -1 means no row was added, so the existing customer
                    // record is updated instead; either way the table ends up holding the fetched
                    // customer.
                    if (database.customersDao.insert(customer) == -1L) {
                        database.customersDao.update(customer)
                    }
                    // Mapping from the stored database model gives the same result shape as the
                    // offline path.
                    return@flatMap Single.just(customer.asDomainModel())
                }.onErrorResumeNext {
                    // Any network or storage error falls back to the cached record; if that is
                    // also absent, the error comes from the database lookup.
                    offlineSingle
                }
        return connectivityManager
                .runRequest(onlineSingle, offlineSingle)
                .defaultSubscribeAndObserve()
    }
}
