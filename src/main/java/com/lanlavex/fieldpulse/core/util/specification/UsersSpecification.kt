package com.lanlavex.fieldpulse.core.util.specification

/**
 * A page of users as server query parameters.
 */
interface UsersSpecification {
    val page: Int
    val limit: Int

    fun toParametersMap(): Map<String, String>
}
