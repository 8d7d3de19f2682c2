package com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer
import com.lanlavex.fieldpulse.core.model.database.asDatabaseModel
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.network.api.CustomerApi2
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EditCustomerInteractorImpl(
    private val api: CustomerApi2,
    private val database: CoreDatabase,
) : EditCustomerInteractor {

    override fun saveCustomer(customer: Customer): Single<Customer> {
        // A null id marks a customer not yet on the server, so it is created; otherwise it is
        // updated by id.
        val single = if (customer.id == null) {
            api.create(customer)
        } else {
            api.update(customer.id!!, customer)
        }
        return single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteCustomer(Id: String): Completable {
        return api.delete(Id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Any error, from the network call or the database writes, falls back to the stored customer
     * for this id, so a failed download still returns data if it was saved earlier.
     */
    override fun downloadCustomer(id: String): Single<DatabaseCustomer> {
        // Asks for the assigned relation, which is read below as networkCustomer.assigned.
        val filter = mapOf("rel[assigned]" to "")
        return api.customer(id, filter)
            .flatMap { networkCustomer ->
                val databaseCustomer = networkCustomer.asDatabaseModel()
                // The assigned user is written before the customer; a response without one writes
                // only the customer.
                networkCustomer.assigned?.let { assignedUser ->
                    database.usersDao.apply {
                        val user = assignedUser.asDatabaseModel()
                        // if insert returns -1, it means that no entry has been inserted because this user already exists in database
                        if (insert(user) == -1L) {
                            // todo needs to test this if some details of this user has changed on the server
                            update(user)
                        }
                    }
                }
                database.customersDao.apply {
                    // if insert returns -1, it means that no entry has been inserted because this customer already exists in database
                    if (insert(databaseCustomer) == -1L) {
                        // todo needs to test this if some details of this customer has changed on the server
                        update(databaseCustomer)
                    }
                }
                Single.just(databaseCustomer)
            }
            .onErrorResumeNext { err ->
                database.customersDao.getCustomer(id)
            }
            .defaultSubscribeAndObserve()
    }

}
