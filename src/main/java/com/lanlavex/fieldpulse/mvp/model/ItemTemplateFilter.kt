/*
 * Describes how a list of item templates is sorted, searched and filtered, and turns that
 * description into a paged specification. toSpecification first prunes type attributes, then maps
 * each remaining attribute to a Filter by its position.
 */
package com.lanlavex.fieldpulse.mvp.model

import com.lanlavex.fieldpulse.model.Query
import com.lanlavex.fieldpulse.model.Sort
import com.lanlavex.fieldpulse.model.SortItem
import com.lanlavex.fieldpulse.model.SortOrder
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.specification.FilteredItemTemplateListSpecification
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.specification.ItemTemplateListSpecification
import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.network.util.filter

/**
 * filterAttributes has no default, so every construction must pass a list, even an empty one.
 */
data class ItemTemplateFilter(val sort: Sort = Sort(SortItem.NAME, SortOrder.ASCENDING),
                              val searchQuery: Query = Query.EmptyQuery,
                              val filterAttributes: List<ItemTemplateFilterAttribute>)

/**
 * Only the first filter keeps WHERE, and every later one becomes OR. For example, [Active, Tag
 * with ids 3 and 5] gives is_active EQ true, then OR tags ALL "3,5".
 */
private fun ItemTemplateFilterAttribute.toFilter(index: Int): Filter {
    return when (this) {
        is ItemTemplateFilterAttribute.Type.Active -> filter {
            action = Filter.Action.WHERE
            attribute = "is_active"
            operator = Filter.Operator.EQ
            value = "true"
            type = Filter.Class.BOOLEAN
        }
        is ItemTemplateFilterAttribute.Type.Deactivated -> filter {
            action = Filter.Action.WHERE
            attribute = "is_active"
            operator = Filter.Operator.EQ
            value = "false"
            type = Filter.Class.BOOLEAN
        }
        is ItemTemplateFilterAttribute.Tag -> filter {
            action = Filter.Action.WHERE
            attribute = "tags"
            operator = Filter.Operator.ALL
            type = Filter.Class.INT
            value = tagIds.joinToString(",")
        }
        else -> throw IllegalArgumentException()
    }.apply {
        if (index > 0) {
            action = Filter.Action.OR
        }
    }
}

fun ItemTemplateFilter.toSpecification(page: Int, limit: Int): ItemTemplateListSpecification {
    // When both active and deactivated types are selected, the type filters are dropped.
    val itemTemplateAttributes: List<ItemTemplateFilterAttribute> = if (filterAttributes.filterIsInstance<ItemTemplateFilterAttribute.Type>().size == 2) {
        filterAttributes.filterNot { it is ItemTemplateFilterAttribute.Type }
    } else {
        filterAttributes
    }

    // page and limit pass straight through, and sort and search come from this filter unchanged.
    return FilteredItemTemplateListSpecification(
        page = page,
        limit = limit,
        sort = sort,
        search = searchQuery,
        filters = itemTemplateAttributes.mapIndexed { index, attribute -> attribute.toFilter(index) }
    )
}
