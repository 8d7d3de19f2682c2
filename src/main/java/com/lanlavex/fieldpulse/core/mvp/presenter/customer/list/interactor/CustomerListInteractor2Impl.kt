/*
 * Loads customers for a specification from either the local database or the remote API, handing
 * both sources to runRequest together with the connectivity manager. The remote source writes
 * every fetched customer, and any custom fields, into the database before returning them. On any
 * error, it falls back to the local source.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.io.specification.customer.CustomerListLocalSpecificationMapper
import com.lanlavex.fieldpulse.core.io.specification.customer.CustomerListSpecification
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerCustomFields
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerUtil
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.runRequest
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.CustomerList
import com.lanlavex.fieldpulse.network.api.CustomerApi2
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class CustomerListInteractor2Impl @Inject constructor(
        private val customerApi: CustomerApi2,
        private val database: CoreDatabase,
        private val connectivityManager: ConnectivityManager
) : CustomerListInteractor2 {
    override fun loadCustomers(specification: CustomerListSpecification): Single<CustomerList> {
        // This is the local query through the specification mapper. A query that emits nothing
        // yields an empty list, and each row is mapped to the domain model.
        val localSource = CustomerListLocalSpecificationMapper(database)
                .execute(specification)
                .single(emptyList())
                .flatMap {
                    Single.just(it.map { DatabaseCustomerUtil.asDomainModel(it) }.toCollection(CustomerList()))
                }
        val remoteSource = customerApi.customers(
                parameters = specification.toParametersMap(),
                limit = specification.limit,
                page = specification.page
        )
                .single(emptyList())
                .flatMap {
                    val databaseValues = it.map { DatabaseCustomerUtil.asDatabaseModel(it) }

                    // Only customers with both an id and custom fields get a custom-fields row.
                    // The filter guarantees that the !! finds an id to read.
                    val customerCustomFields = it
                            .filter { it.id != null && it.customFields != null }
                            .map {
                                DatabaseCustomerCustomFields(it.id?.value!!, it.customFields
                                        ?: CustomFieldList())
                            }
                    val customCustomFieldsDao = database.customFieldsDao
                    customCustomFieldsDao.insertCustomerCustomFields(*customerCustomFields.toTypedArray())

                    val customerDao = database.customersDao
                    val insertResult = customerDao.insert(databaseValues)
                    // Rows that could not be inserted (-1) already exist and are updated instead
                    val updateResult = databaseValues.filterIndexed { index, _ -> insertResult[index] == -1L }
                    if (updateResult.isNotEmpty()) customerDao.update(updateResult)

                    Single.just(databaseValues.map { DatabaseCustomerUtil.asDomainModel(it) }.toCollection(CustomerList()))
                }
                .onErrorResumeNext {
                    Timber.d(it)
                    localSource
                }
        return runRequest(connectivityManager, remoteSource, localSource)
                .defaultSubscribeAndObserve()
    }
}
