/*
 * Builds list parameters that ask for item templates carrying all the given tags, and in select
 * mode only active ones. The filters are collected into a list and turned into query pairs by
 * Filter.generateFilterQuery. They are then merged with the limit, page and deleted=false entries.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.specification

import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.ui.fragments.items.ItemSelectMode

class ItemTemplatesByTags(
    override val page: Int = 1,
    override val limit: Int,
    private val tagIds: List<String>,
    val selectMode: ItemSelectMode
) : ItemTemplateListSpecification {
    /**
     * Tag ids are sent as one comma-joined value with the ALL operator; for example, ids 3 and 7
     * become "3,7", and an empty list gives an empty value.
     */
    override fun toParametersMap(): Map<String, String> = mutableListOf<Filter>()
        .also { list ->
            list.add(
                Filter(
                    action = Filter.Action.WHERE,
                    attribute = "tags",
                    operator = Filter.Operator.ALL,
                    value = tagIds.joinToString(","),
                    type = Filter.Class.INT
                )
            )
            // The is_active=true filter is added only when selectMode reports select mode, after
            // the tags filter.
            if (selectMode.isSelectMode()) list.add(
                Filter(
                    action = Filter.Action.WHERE,
                    attribute = "is_active",
                    operator = Filter.Operator.EQ,
                    value = "true",
                    type = Filter.Class.BOOLEAN
                )
            )
        }
        .run { Filter.generateFilterQuery(this) }
        .plus(
            mapOf(
                "limit" to limit.toString(),
                "deleted" to "false",
                "page" to page.toString()
            )
        )
}
