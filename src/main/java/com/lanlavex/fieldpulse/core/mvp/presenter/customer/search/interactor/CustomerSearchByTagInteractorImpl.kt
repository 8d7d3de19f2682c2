/*
 * Searches for customers by tag: it asks the customer API for up to 10000 customers, filtered on
 * the "tags" attribute with the ALL operator and the query as an int-array value, and sorted
 * ascending by "searchable". Each result is passed through the database model and back to a domain
 * Customer, then the CustomerList is handed to the presenter on the main thread.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.customer.search.interactor

import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerUtil
import com.lanlavex.fieldpulse.core.mvp.presenter.search.SearchPresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.search.interactor.SearchInteractorImpl
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.CustomerList
import com.lanlavex.fieldpulse.network.api.CustomerApi
import com.lanlavex.fieldpulse.network.util.Filter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

class CustomerSearchByTagInteractorImpl(
    val retrofit: Retrofit
): SearchInteractorImpl<Customer>() {
    override fun search(query: String, presenter: SearchPresenter<Customer>) {
        // A new API instance is built from the Retrofit client on every search call.
        val api = retrofit.create(CustomerApi::class.java)
        // The subscription is stored in the inherited queryDisposable field, overwriting whatever
        // that field held before.
        queryDisposable = (
            api.customers(mapOf(
                "filter[0][action]" to Filter.Action.WHERE.value,
                "filter[0][attribute]" to "tags",
                "filter[0][operator]" to Filter.Operator.ALL.value,
                "filter[0][value]" to query,
                "filter[0][class]" to Filter.Class.INT_ARRAY.value
            ), mapOf(
                "sort[0][attribute]" to "searchable",
                "sort[0][order]" to "asc"
            ), 10000
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { toList ->
                    val list = toList.map(DatabaseCustomerUtil::asDatabaseModel)
                    // Each customer goes to the database model and back to the domain model, and
                    // the results are collected in order into a new CustomerList.
                    val listCustomer = list.map(DatabaseCustomerUtil::asDomainModel).toCollection(CustomerList())
                    // Wraps the list as-is. A failed request reaches onError with an empty string
                    // when the throwable has no message.
                    Single.just(listCustomer)
                }.subscribe(
                    { t -> presenter.onSuccess(t) },
                    { e -> presenter.onError(e.message?: "") }
                )
        )
    }
}
