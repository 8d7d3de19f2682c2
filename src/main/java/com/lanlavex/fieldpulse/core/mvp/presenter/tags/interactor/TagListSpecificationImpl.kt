/*
 * Describes a request for all tags of one type in two forms: server query parameters and a local
 * database filter. Remote and cached lookups therefore select by the same type.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor

import com.lanlavex.fieldpulse.core.io.specification.tag.TagListSpecification
import com.lanlavex.fieldpulse.model.TagType
import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.network.util.filter

class TagListSpecificationImpl(private val tagType: TagType): TagListSpecification {

    override val page: Int = 1

    override val limit: Int = 1000

    override fun toParametersMap(): Map<String, String> {
        val filterQuery = Filter.generateFilterQuery(
            filter {
                action = Filter.Action.WHERE
                attribute = "type"
                operator = Filter.Operator.EQ
                value = tagType.type
            }
        )

        // Map plus lets limit and page replace any same keys from the filter query, so the server
        // always receives limit 1000 and page 1.
        return filterQuery + mapOf(
            "limit" to limit.toString(),
            "page" to page.toString()
        )
    }

    override fun toDatabaseFilter(): Map<TagDatabaseFields, Any> {
       return mapOf(TagDatabaseFields.TAG_TYPE to tagType)
    }
}
