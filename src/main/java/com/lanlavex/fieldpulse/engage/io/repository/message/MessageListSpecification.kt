package com.lanlavex.fieldpulse.engage.io.repository.message

/**
 * A page of one conversation's messages as server query parameters.
 */
interface MessageListSpecification {
    val conversationId: String
    val page: Int
    val limit: Int

    fun toParametersMap(): Map<String, String>
}
