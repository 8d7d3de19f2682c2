package com.lanlavex.fieldpulse.mvp.model

import com.lanlavex.fieldpulse.model.Query
import com.lanlavex.fieldpulse.model.Sort
import com.lanlavex.fieldpulse.model.SortItem
import com.lanlavex.fieldpulse.model.SortOrder

/**
 * attributes has no default, so every construction must pass a list, even an empty one.
 */
data class ItemTemplateFilter(val sort: Sort = Sort(SortItem.NAME, SortOrder.ASCENDING),
                              val searchQuery: Query = Query.EmptyQuery,
                              val attributes: List<ItemTemplateFilterAttribute>)
