package com.lanlavex.fieldpulse.engage.io.repository.customer

/**
 * A page of the customers the server finds for search.
 */
class SearchCustomerList(val search: String, page: Int, limit: Int) : CustomerList(page, limit) {

    override fun toParametersMap(): Map<String, String> = super.toParametersMap() + ("search" to search)
}
