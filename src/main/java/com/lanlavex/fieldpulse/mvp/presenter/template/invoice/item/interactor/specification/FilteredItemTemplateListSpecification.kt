/*
 * Builds the query parameters for one page of sorted, filtered and optionally searched item
 * templates. toParametersMap joins four maps with plus, so a later key replaces an earlier key of
 * the same name.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.specification

import com.lanlavex.fieldpulse.model.Query
import com.lanlavex.fieldpulse.model.Sort
import com.lanlavex.fieldpulse.model.SortItem
import com.lanlavex.fieldpulse.model.SortOrder
import com.lanlavex.fieldpulse.network.util.Filter

class FilteredItemTemplateListSpecification(
    override val page: Int = 1,
    override val limit: Int,
    private val sort: Sort = Sort(item = SortItem.NAME, order = SortOrder.ASCENDING),
    private val search: Query,
    private val filters: List<Filter>
) : ItemTemplateListSpecification {

    /**
     * Search text is added only for a SearchQuery, and any other Query adds nothing. With the
     * default sort, the attribute comes from SortItem.NAME's value, and deleted is always false.
     */
    override fun toParametersMap(): Map<String, String> {
        return mapOf(
            "sort[0][attribute]" to sort.item.value,
            "sort[0][order]" to sort.order.toString()
        ) + Filter.generateFilterQuery(filters) + when (search) {
            is Query.SearchQuery -> mapOf("search" to search.get())
            else -> mapOf()
        } + mapOf(
            "page" to page.toString(),
            "limit" to limit.toString(),
            "deleted" to "false"
        )
    }

}
