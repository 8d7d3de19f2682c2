/*
 * Order list filters share a sort and optional search text; the sealed subtypes add either a
 * parent bundle, defaulting to NONE, or a set of filter attributes.
 */
package com.lanlavex.fieldpulse.orders.model

import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Sort

sealed class OrderListFilter(
    val sort: Sort,
    val search: String?
) {
    class DefaultOrdersFilter(
        sort: Sort,
        search: String? = null,
        val parentBundle: ParentBundle = ParentBundle.NONE
    ) : OrderListFilter(sort, search)

    class MultipleOrderFilters(
        val attributes: Set<OrderListFilterAttribute>,
        sort: Sort,
        search: String?
    ) : OrderListFilter(sort, search)
}
