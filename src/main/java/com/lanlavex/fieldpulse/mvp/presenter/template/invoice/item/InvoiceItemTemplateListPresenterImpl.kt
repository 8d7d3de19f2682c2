/*
 * Drives a paged, searchable list of invoice item templates and forwards the list state to the
 * view. The `filter` field holds the current search query and filter attributes. The paginator
 * reads `filter` through lambdas each time it loads a page, so `search` and `refresh` only replace
 * `filter` and then call `restart` or `refresh` on the paginator. The anonymous view controller
 * maps each paginator callback onto one view method. `detach` calls `release` on the paginator
 * before the base class detaches.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item

import com.lanlavex.fieldpulse.core.util.SearchablePaginator
import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.lanlavex.fieldpulse.model.InvoiceItemTemplateList
import com.lanlavex.fieldpulse.model.Query
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateListContract
import com.lanlavex.fieldpulse.mvp.model.ItemTemplateFilter
import com.lanlavex.fieldpulse.mvp.model.ItemTemplateFilterAttribute
import com.lanlavex.fieldpulse.mvp.model.toSpecification
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.InvoiceItemTemplateListInteractor
import com.lanlavex.fieldpulse.ui.fragments.items.ItemSelectMode

import timber.log.Timber

class InvoiceItemTemplateListPresenterImpl(
    private val interactor: InvoiceItemTemplateListInteractor,
    private val selectMode: ItemSelectMode
) :
    BaseDisposablePresenter<InvoiceItemTemplateListContract.InvoiceItemTemplateListView>(),
    InvoiceItemTemplateListContract.InvoiceItemTemplateListPresenter {

    companion object {
        private const val TEMPLATES_LIMIT = 500
    }

    /**
     * Starts with both Active and Deactivated selected, and `refresh(null)` restores this same
     * pair.
     */
    private var filter: ItemTemplateFilter = ItemTemplateFilter(
        filterAttributes = listOf(
            ItemTemplateFilterAttribute.Type.Active,
            ItemTemplateFilterAttribute.Type.Deactivated
        )
    )

    /**
     * The query lambda and the loader lambda read `filter` when they are called rather than
     * capturing it, so a reassigned `filter` takes effect on the next load without rebuilding the
     * paginator.
     */
    private val paginator = SearchablePaginator<InvoiceItemTemplate>(
        TEMPLATES_LIMIT,
        { filter.searchQuery },
        { page, pageSize ->
            interactor.loadTemplates(filter.toSpecification(page, pageSize))
        },

        object : SearchablePaginator.SearchableViewController<InvoiceItemTemplate> {
            override fun showEmptyProgress(show: Boolean) {
                if (show) view?.showContentLoading() else view?.hideContentLoading()
            }

            override fun showEmptyView(show: Boolean) {
                // not implemented
            }

            // The error object is ignored, and the view only toggles its no-items message.
            override fun showEmptyError(show: Boolean, error: Throwable?) {
                view?.showNoItemsMessage(show)
            }

            // `clearItems` runs in both branches, so `show = false` leaves the list empty. When
            // shown, the page is copied into a fresh `InvoiceItemTemplateList`.
            override fun showData(show: Boolean, data: List<InvoiceItemTemplate>) {
                val templates =
                    InvoiceItemTemplateList()
                view?.clearItems()
                if (show) {
                    data.toCollection(templates)
                    view?.showItems(templates)
                }
            }

            override fun showNoSearchResults(show: Boolean, searchQuery: Query) {
                view?.showNoItemsFound(show, searchQuery)
            }

            override fun showErrorMessage(error: Throwable) {
                Timber.d(error)
                view?.showError()
            }

            override fun showRefreshProgress(show: Boolean) {
                view?.showRefresh(show)
            }

            override fun showPageProgress(show: Boolean) {
                view?.showPagingProgress(show)
            }
        }
    )

    /**
     * The old rows and the no-results message are cleared before the paginator restarts, so
     * results from the previous query are not shown while the new one loads.
     */
    override fun search(query: Query) {
        view?.clearItems()
        view?.showNoItemsFound(false, Query.EmptyQuery)
        filter = filter.copy(searchQuery = query)
        paginator.restart()
    }

    override fun loadNextPage() {
        paginator.loadNewPage()
    }

    /**
     * Only a null argument falls back to the Active and Deactivated default. An empty list is kept
     * as given.
     */
    override fun refresh(filters: List<ItemTemplateFilterAttribute>?) {
        filter = filter.copy(
            filterAttributes = filters ?: listOf(
                ItemTemplateFilterAttribute.Type.Active,
                ItemTemplateFilterAttribute.Type.Deactivated
            )
        )
        paginator.refresh()
    }

    override fun detach() {
        paginator.release()
        super.detach()
    }

}
