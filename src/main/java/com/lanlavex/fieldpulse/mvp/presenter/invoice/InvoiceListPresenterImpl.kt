/*
 * Loads invoice pages for a list screen through InvoiceListInteractor and feeds them to
 * InvoiceListView. load and handleScroll page forward from currentPage, while search restarts at
 * page 1 with the view's search text; both use the same sort and parentBundle. A requestGeneration
 * counter is bumped on each fresh start and captured per request, so a response arriving after a
 * newer start is ignored. The size of the last received page decides whether scrolling should
 * fetch more.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice

import com.lanlavex.fieldpulse.model.InvoiceCategory
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Sort
import com.lanlavex.fieldpulse.model.SortItem
import com.lanlavex.fieldpulse.model.SortOrder
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.service.servicelist.ProgressMode
import com.lanlavex.fieldpulse.mvp.view.invoice.InvoiceListView
import com.lanlavex.fieldpulse.network.model.error.toAppError
import timber.log.Timber

class InvoiceListPresenterImpl(private val parentBundle: ParentBundle, private val interactor: InvoiceListInteractor, ) :
    BaseDisposablePresenter<InvoiceListView>(), InvoiceListPresenter {
    /**
     * Starts at 25 so isScrollNeeded is true before the first response arrives.
     */
    private var lastNumberOfResults: Int = 25
    private var currentPage = 1
    /**
     * Captured by each request; a mismatch on success means a newer search or reload has begun.
     * Example: a scroll request takes generation 3, search bumps it to 4, and the late scroll
     * result is dropped.
     */
    private var requestGeneration = 0
    private var sort = Sort(SortItem.OPENED_DATE, SortOrder.DESCENDING)

    override fun load(authorId: String?) {
        handleScroll(authorId, true, ProgressMode.DIALOG)
    }

    private fun onInvoicesReceived(list: InvoiceList) {
        lastNumberOfResults = list.size

        view?.let {
            // The empty message appears only when nothing was received and nothing is already
            // listed; an empty later page with rows on screen keeps the list.
            if (list.isEmpty() && it.invoicesCount() == 0) {
                it.showNoInvoicesMessage()
            } else {
                it.hideNoInvoicesMessage()
                it.onInvoiceListReceived(list)
            }
        }
    }

    override fun isScrollNeeded(): Boolean {
        // A page of 25 or more means more may follow; a page of 12 means the end was reached.
        return lastNumberOfResults >= 25
    }

    override fun setSort(sort: Sort) {
        this.sort = sort
    }

    override fun search(authorId: String?) {
        view?.let { v ->
            // A search always starts from the first page
            val generation = ++requestGeneration
            // Reset before the request is built so page 1 is passed to the interactor; a blank
            // search text is sent as null.
            resetCurrentPage()
            add(
                interactor.load(
                    parentBundle,
                    v.invoiceListType(),
                    currentPage,
                    sort,
                    authorId,
                    v.getSearchText().takeIf { searchText -> searchText.isNotEmpty() }
                )
                    .doOnSubscribe {
                        v.clear()
                        // With pagination off, handleScroll sends no request while the view
                        // reports it disabled.
                        v.setPaginationEnabled(false)
                        v.hideNoInvoicesMessage()
                        v.showContentLoading()
                    }
                    .doAfterTerminate {
                        v.hideContentLoading()
                    }
                    .doOnSuccess {
                        if (generation == requestGeneration) onInvoicesReceived(it)
                    }
                    .subscribe({ }, { error ->
                        view?.showError(error.toAppError())
                        Timber.d(error)
                    })
            )
        }
    }

    override fun handleScroll(authorId: String?, fromStart: Boolean, progressMode: ProgressMode) {
        if (fromStart) {
            requestGeneration++
            resetCurrentPage()
            view?.clear()
        }

        // No view or disabled pagination means no request, even for a fromStart call that has
        // already cleared the list.
        if (view?.isPaginationEnabled() == true) {
            val generation = requestGeneration
            add(
                interactor.load(
                    parentBundle,
                    view?.invoiceListType() ?: InvoiceCategory.ALL,
                    currentPage,
                    sort,
                    authorId
                )
                    .doOnSubscribe {
                        // Only DIALOG shows the content loader; hideContentLoading still runs
                        // after termination in every mode.
                        when (progressMode) {
                            ProgressMode.DIALOG -> {
                                view?.showContentLoading()
                            }
                            else -> {
                                // ignored
                            }
                        }
                    }
                    .doAfterTerminate {
                        view?.hideContentLoading()
                    }
                    .doOnSuccess {
                        if (generation == requestGeneration) {
                            onInvoicesReceived(it)
                            // The page counter advances only for current responses, so a stale
                            // response never moves the page.
                            currentPage++
                        }
                    }
                    .subscribe({ }, { error ->
                        view?.showError(error.toAppError())
                        Timber.d(error)
                    })
            )
        }
    }

    private fun resetCurrentPage() {
        currentPage = 1
    }
}
