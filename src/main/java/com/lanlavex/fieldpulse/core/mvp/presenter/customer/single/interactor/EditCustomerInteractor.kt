/*
 * Saves, deletes and downloads a customer. Saving returns a Customer, deleting only completes, and
 * downloading gives the database form, DatabaseCustomer.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor

import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer
import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.Customer
import io.reactivex.Completable
import io.reactivex.Single

interface EditCustomerInteractor : Interactor {
    fun saveCustomer(customer: Customer): Single<Customer>
    fun deleteCustomer(id: String): Completable
    fun downloadCustomer(id: String): Single<DatabaseCustomer>
}
