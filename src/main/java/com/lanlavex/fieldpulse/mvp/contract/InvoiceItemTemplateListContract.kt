/*
 * Holds three list contracts for picking invoice items: a searchable, paged template list, a
 * tag-filtered template list, and a third list of items searched by a text query. Each view
 * extends ListView of its item type, and each presenter offers loadNextPage for paging.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.ListView
import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.lanlavex.fieldpulse.model.InvoiceItemTemplateList
import com.lanlavex.fieldpulse.model.Query
import com.lanlavex.fieldpulse.model.Tag
import com.lanlavex.fieldpulse.model.invoice.item.ReeceItem
import com.lanlavex.fieldpulse.mvp.model.ItemTemplateFilterAttribute
import com.lanlavex.fieldpulse.mvp.presenter.Presenter
import com.lanlavex.fieldpulse.ui.fragments.items.ItemSelectMode

interface InvoiceItemTemplateListContract {

    interface InvoiceItemTemplateListView : ListView<InvoiceItemTemplate> {
        /**
         * Delivers each template list together with an ItemSelectMode.
         */
        fun onInvoiceItemTemplateListReady(
            invoiceItemTemplate: InvoiceItemTemplateList,
            invoiceMode: ItemSelectMode
        )

        fun showNoItemsFound(show: Boolean, query: Query)
    }

    interface InvoiceItemTemplateListPresenter : Presenter<InvoiceItemTemplateListView> {
        fun search(query: Query)
        /**
         * filters defaults to null, so callers can refresh without passing any filter attributes.
         */
        fun refresh(filters: List<ItemTemplateFilterAttribute>? = null)
        fun loadNextPage()
    }

    interface InvoiceItemTemplateTagListView : ListView<InvoiceItemTemplate> {
        fun onItemTagsReady(tags: List<Tag>)
    }

    interface InvoiceItemTemplateTagListPresenter : Presenter<InvoiceItemTemplateTagListView> {
        fun downloadTags()
        /**
         * Tag names are required here, while filters stays optional with a null default.
         */
        fun refresh(tags: List<String>, filters: List<ItemTemplateFilterAttribute>? = null)
        fun loadNextPage()
    }

    interface ReeceItemListView : ListView<ReeceItem> {
        fun showError(error: ReeceItemListViewError)

        enum class ReeceItemListViewError {
            // The only error case; it signals a search query judged too short.
            SEARCH_QUERY_IS_SHORT
        }
    }

    interface ReeceItemListPresenter : Presenter<ReeceItemListView> {
        fun load(query: String)
        fun refresh()
        fun resetSearch()
        fun loadNextPage()
    }
}
