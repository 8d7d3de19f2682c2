package com.lanlavex.fieldpulse.engage.io.repository.customer

/**
 * A page of customers in the order the local table keeps them (sort_key); page and limit go as
 * their own query parameters.
 */
open class CustomerList(val page: Int, val limit: Int) {

    open fun toParametersMap(): Map<String, String> = mapOf(
        "sort[0][attribute]" to "sort_key",
        "sort[0][order]" to "asc"
    )
}
