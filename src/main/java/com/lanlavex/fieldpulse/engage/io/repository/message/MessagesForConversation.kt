/*
 * Builds the query parameters for one page of a conversation's messages, newest first with up to
 * 1000 per page.
 */
package com.lanlavex.fieldpulse.engage.io.repository.message

import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.network.util.filter

class MessagesForConversation(
    override val conversationId: String,
    override val page: Int
): MessageListSpecification {

    /**
     * The limit and page are sent as decimal strings; for example, page 1 becomes "page" to "1"
     * alongside "limit" to "1000".
     */
    override val limit : Int = 1000

    private val sortByDate = mapOf(
        "sort[0][attribute]" to "created_at",
        "sort[0][order]" to "desc"
    )

    override fun toParametersMap(): Map<String, String> = Filter.generateFilterQuery(
        filter {
            action = Filter.Action.WHERE
            attribute = "conversation_id"
            operator = Filter.Operator.EQ
            value = conversationId
        }
    ) + mapOf(
        "limit" to "" + limit,
        "page" to "" + page
    ) + sortByDate
}
