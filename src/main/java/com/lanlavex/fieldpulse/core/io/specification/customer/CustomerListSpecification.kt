package com.lanlavex.fieldpulse.core.io.specification.customer

import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerDatabaseFields
import com.lanlavex.fieldpulse.core.util.specification.DatabaseSpecification

/**
 * A page of customers: the server query parameters and the matching local filter.
 */
interface CustomerListSpecification : DatabaseSpecification<CustomerDatabaseFields> {
    val page: Int
    val limit: Int

    fun toParametersMap(): Map<String, String>
}
