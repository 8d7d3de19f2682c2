package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item

import com.lanlavex.fieldpulse.mvp.model.ItemTemplateFilterAttribute

/**
 * An item list that can be narrowed by the item filters.
 */
interface FilterView {
    fun setFilter(filters: List<ItemTemplateFilterAttribute>)
}
