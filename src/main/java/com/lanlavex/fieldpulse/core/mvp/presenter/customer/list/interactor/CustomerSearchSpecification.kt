/*
 * Builds a customer search: the query text with an ascending sort on searchable, and a local
 * filter on the same text.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor

import com.lanlavex.fieldpulse.core.io.specification.customer.CustomerListSpecification

/**
 * Customers whose searchable text matches the query, in one page.
 */
class CustomerSearchSpecification(
    private val query: String,
    override val page: Int = 1,
    override val limit: Int = 1000
) : CustomerListSpecification {

    /**
     * Page and limit are not put in this map; they stay only on the specification's properties.
     */
    override fun toParametersMap(): Map<String, String> = mapOf(
        "search" to query,
        "sort[0][attribute]" to "searchable",
        "sort[0][order]" to "asc"
    )

    override fun toDatabaseFilter(): Map<CustomerDatabaseFields, Any?> =
        mapOf(CustomerDatabaseFields.SEARCH_QUERY to query)
}
