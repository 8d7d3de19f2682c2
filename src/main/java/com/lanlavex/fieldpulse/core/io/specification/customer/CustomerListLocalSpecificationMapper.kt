/*
 * Turns a customer list specification into a customersDao query and exposes its results as an
 * RxJava Observable. Mode specifications pick a query by precedence. A parent bundle with an id
 * wins. Otherwise the list type chooses between the recent, all or type-specific queries, each
 * narrowed to one user only when the mode is ASSIGNED_TO_ME and a user id is present. Search
 * specifications run a wildcard substring query, and any other specification type throws
 * NotImplementedError.
 */
package com.lanlavex.fieldpulse.core.io.specification.customer

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer
import com.lanlavex.fieldpulse.core.mvp.LocalDataSourceSpecificationMapper
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerGroupListContract.CustomersMode
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerDatabaseFields
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerModeListSpecification
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerSearchSpecification
import com.lanlavex.fieldpulse.core.util.extension.CustomerUtil
import com.lanlavex.fieldpulse.core.util.specification.DatabaseKeys
import com.lanlavex.fieldpulse.core.util.specification.DatabaseSpecification
import com.lanlavex.fieldpulse.model.ParentBundle

import io.reactivex.Observable

class CustomerListLocalSpecificationMapper(
    private val database: CoreDatabase
) : LocalDataSourceSpecificationMapper<List<DatabaseCustomer>, CustomerListSpecification> {

    override fun execute(specification: CustomerListSpecification): Observable<List<DatabaseCustomer>> {
        return if (specification is CustomerModeListSpecification) {
            // Missing or mistyped filter values fall back to defaults: the ALL list type, no
            // parent bundle and the ALL mode. The user id stays null, so user filtering is
            // skipped.
            val type: CustomerListType = unwrapEntity(CustomerDatabaseFields.LIST_TYPE, specification)
                ?: CustomerListType.ALL
            val parentBundle: ParentBundle =
                unwrapEntity(CustomerDatabaseFields.PARENT_BUNDLE, specification) ?: ParentBundle.NONE
            val mode: CustomersMode =
                unwrapEntity(CustomerDatabaseFields.MODE, specification) ?: CustomersMode.ALL
            val userId: String? = unwrapEntity(CustomerDatabaseFields.USER_ID, specification)

            // A parent filter overrides list type, mode and user id entirely. NONE, or a bundle
            // without an id, falls through to the type-based queries.
            if (parentBundle != ParentBundle.NONE && parentBundle.id != null) {
                database.customersDao.customersForParent(parentBundle.id!!).toObservable()
            } else {
                // Example: mode ASSIGNED_TO_ME with a null userId gives false, so the unfiltered
                // query runs instead of the !! calls below failing.
                val shouldFilterByUser = (mode == CustomersMode.ASSIGNED_TO_ME) && userId != null

                when (type) {
                    CustomerListType.RECENT -> {
                        if (shouldFilterByUser) database.customersDao.recentCustomersAssignedToMe(userId!!)
                        else database.customersDao.recentCustomers()
                    }
                    CustomerListType.ALL -> {
                        if (shouldFilterByUser) database.customersDao.allCustomersAssignedToMe(userId!!)
                        else database.customersDao.allCustomers()
                    }
                    else -> {
                        // Any list type other than RECENT and ALL is passed to the DAO as its
                        // string form from CustomerUtil.stringValue.
                        if (shouldFilterByUser)
                            database.customersDao.customersAssignedToMeForListType(
                                CustomerUtil.stringValue(
                                    type
                                ), userId!!
                            )
                        else
                            database.customersDao.customersForListType(
                                CustomerUtil.stringValue(
                                    type
                                )
                            )
                    }
                }.toObservable()
            }
        } else if (specification is CustomerSearchSpecification) {
            val query: String = unwrapEntity(CustomerDatabaseFields.SEARCH_QUERY, specification) ?: ""
            // The query is wrapped in % wildcards so the DAO matches it anywhere within the
            // compared text, e.g. "ann" becomes "%ann%".
            database.customersDao.customers("%$query%").toObservable()
        } else {
            throw NotImplementedError("${specification::class.java.name} mapper is not implemented")
        }
    }

    // Reads the filter value for the key, or null when it is missing or of another type
    private inline fun <F : DatabaseKeys, S : DatabaseSpecification<F>, reified C> unwrapEntity(
        key: F,
        specification: S
    ): C? {
        val value = specification.toDatabaseFilter()[key]
        // Because the type check is reified, a value stored under the key with a different type
        // yields null, so the callers' ?: defaults apply instead of a ClassCastException.
        return if (value != null && value is C) value else null
    }
}
