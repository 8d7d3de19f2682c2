/*
 * Searches items by a text query, paged through a Paginator ten items at a time. load stores the
 * query and then either refreshes the paginator or, for queries under three characters, stops
 * paging and shows a short-query error. refresh and loadNextPage work from the stored query. The
 * loader reads searchQuery at request time, so the query must be stored before the paginator is
 * refreshed.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item

import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.util.Paginator
import com.lanlavex.fieldpulse.model.invoice.item.ReeceItem
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateListContract.ReeceItemListPresenter
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateListContract.ReeceItemListView
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateListContract.ReeceItemListView.ReeceItemListViewError
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.ReeceItemsInteractor
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.specification.ReeceItemsSpecificationImpl
import com.lanlavex.fieldpulse.network.model.error.toAppError

import javax.inject.Inject

class ReeceItemListPresenterImpl @Inject constructor(private val itemsInteractor: ReeceItemsInteractor) :
    BaseDisposablePresenter<ReeceItemListView>(), ReeceItemListPresenter {

    private var searchQuery: String = ""

    /**
     * Example: "ab" has length 2, so paging is released and restarted, the list is cleared and the
     * short-query error is shown. "abc" clears the list and refreshes the paginator.
     */
    override fun load(query: String) {
        searchQuery = query
        if (isValidQuery(query)) {
            view?.clearItems()
            paginator.refresh()
        } else {
            paginator.release()
            paginator.restart()
            view?.clearItems()
            view?.showError(ReeceItemListViewError.SEARCH_QUERY_IS_SHORT)
        }
    }

    override fun refresh() {
        if (isValidQuery(searchQuery))
            paginator.refresh()
        else {
            view?.clearItems()
            view?.showError(ReeceItemListViewError.SEARCH_QUERY_IS_SHORT)
        }
    }

    override fun loadNextPage() {
        paginator.loadNewPage()
    }

    /**
     * Only the stored query is cleared. The view and paginator are untouched, so a later refresh
     * shows the short-query error.
     */
    override fun resetSearch() {
        searchQuery = ""
    }

    override fun detach() {
        paginator.release()
        super.detach()
    }

    /**
     * The loader builds its specification from the query, limit and offset current at request
     * time. It flattens the iterable that search emits and gathers it back into a List.
     */
    private val paginator = Paginator(
        REECE_ITEMS_LIMIT,
        { limit, offset ->
            itemsInteractor.search(ReeceItemsSpecificationImpl(searchQuery, limit, offset)).flattenAsObservable { it }.toList()
        },
        object : Paginator.ViewController<ReeceItem> {

            override fun showEmptyProgress(show: Boolean) {
                if (show) view?.showContentLoading() else view?.hideContentLoading()
            }

            // The error is not passed on, so a failed first load shows the same no-items message
            // as an empty result.
            override fun showEmptyError(show: Boolean, error: Throwable?) {
                view?.showNoItemsMessage(show)
            }

            override fun showEmptyView(show: Boolean) {
                view?.showNoItemsMessage(show)
            }

            override fun showData(show: Boolean, data: List<ReeceItem>) {
                if (show) {
                    view?.showItems(data)
                } else {
                    view?.clearItems()
                }
            }

            override fun showErrorMessage(error: Throwable) {
                view?.showError(error.toAppError())
            }

            override fun showRefreshProgress(show: Boolean) {
                view?.showRefresh(show)
            }

            override fun showPageProgress(show: Boolean) {
                view?.showPagingProgress(show)
            }
        },
    )

    // A search needs at least three characters
    private fun isValidQuery(query: String): Boolean = query.length >= 3

    companion object {
        private const val REECE_ITEMS_LIMIT = 10
    }
}
