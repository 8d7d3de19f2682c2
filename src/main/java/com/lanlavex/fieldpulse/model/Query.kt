/*
 * Builds a search query from raw text, trimming it first, so null, empty or whitespace-only input
 * becomes EmptyQuery, whose get returns "".
 */
package com.lanlavex.fieldpulse.model

sealed class Query private constructor(private val value: String?) {

    fun get() = value ?: ""

    object EmptyQuery : Query(null)

    class SearchQuery(query: String) : Query(query)

    companion object {
        fun of(query: String?): Query {
            val searchText = query?.trim()
            // For example, "  pipe " becomes SearchQuery("pipe"), while "   " trims to empty and
            // yields EmptyQuery.
            return if (searchText.isNullOrEmpty()) EmptyQuery else SearchQuery(searchText)
        }
    }
}
