/*
 * Builds query parameters for paged user searches with a fixed limit of 25. The AllUsers subclass
 * adds sort keys to the optional search term.
 */
package com.lanlavex.fieldpulse.core.util.specification

import com.lanlavex.fieldpulse.model.Sort

sealed class SearchUserListSpecification(
    override val page: Int,
    val search: String?
) : UsersSpecification {

    /**
     * A null search adds no key, but an empty string is still sent as search.
     */
    override fun toParametersMap(): Map<String, String> = search?.let {
        mapOf("search" to it)
    } ?: mapOf()

    override val limit: Int = 25

    class AllUsers(
        page: Int = 1,
        val sort: Sort,
        search: String?
    ) : SearchUserListSpecification(page, search) {

        override fun toParametersMap(): Map<String, String> = super.toParametersMap() + mapOf(
            "sort[0][attribute]" to sort.item.value,
            "sort[0][order]" to sort.order.toString()
        )
    }
}
