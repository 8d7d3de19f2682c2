/*
 * Builds the query parameters for fetching messages in one conversation created strictly after a
 * given anchor message, oldest first and at most 1000 per request.
 */
package com.lanlavex.fieldpulse.engage.io.repository.message

import com.lanlavex.fieldpulse.engage.model.Message
import com.lanlavex.fieldpulse.model.util.Utils
import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.network.util.filter

// FIXME changes here should be reflected into the other MessageListSpecification(s)
class MessagesAfterThan(val message: Message): MessageListSpecification {

    override val conversationId: String = message.conversationId

    /**
     * Page is fixed at -1 and is never put into the parameters map; the anchor's timestamp drives
     * paging instead.
     */
    override val page: Int = -1

    override val limit : Int = 1000

    /**
     * Oldest first, so the message nearest the anchor comes first.
     */
    private val sortByDate = mapOf(
        "sort[0][attribute]" to "created_at",
        "sort[0][order]" to "asc"
    )

    override fun toParametersMap(): Map<String, String> = Filter.generateFilterQuery(
        filter {
            action = Filter.Action.WHERE
            attribute = "conversation_id"
            operator = Filter.Operator.EQ
            value = conversationId
        },
        filter {
            action = Filter.Action.AND
            attribute = "created_at"
            operator = Filter.Operator.GT
            // Greater-than leaves out the anchor itself, so an anchor created at T returns only
            // messages whose created_at is above T.
            value = Utils.toUnixTimestamp(message.getCreatedAtDateTime()).toString()
            type = Filter.Class.DATE
        }
    ) + sortByDate + mapOf(
        "limit" to "" + limit
    )
}
