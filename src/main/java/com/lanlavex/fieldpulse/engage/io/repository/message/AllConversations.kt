package com.lanlavex.fieldpulse.engage.io.repository.message

/**
 * Every conversation of the signed-in user in one request, most recently updated first, with
 * each one's customer.
 */
class AllConversations {

    fun toParametersMap(): Map<String, String> = mapOf(
        "rel[customer]" to "",
        "sort[0][attribute]" to "updated_at",
        "sort[0][order]" to "desc",
        "limit" to "1000"
    )
}
