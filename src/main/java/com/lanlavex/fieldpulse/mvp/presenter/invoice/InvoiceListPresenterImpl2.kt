/*
 * Drives an invoice list that pages through results and also runs a separate one-shot search. The
 * paginator's page loader asks the interactor for each page using the current sort and
 * selectedStatus, and its view controller turns paging states into view calls. refresh resets the
 * view, cancels any running search and restarts paging. search skips the paginator and writes its
 * results to the view directly. detach releases the paginator before the base presenter detaches.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice

import com.lanlavex.fieldpulse.core.util.Paginator
import com.lanlavex.fieldpulse.model.AllInvoices
import com.lanlavex.fieldpulse.model.EstimateTab
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoiceCategory
import com.lanlavex.fieldpulse.model.InvoiceEstimateStatus
import com.lanlavex.fieldpulse.model.InvoiceTab
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.RecordsScope
import com.lanlavex.fieldpulse.model.Sort
import com.lanlavex.fieldpulse.model.SortItem
import com.lanlavex.fieldpulse.model.SortOrder
import com.lanlavex.fieldpulse.mvp.contract.InvoiceListContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceListInteractor2
import com.lanlavex.fieldpulse.mvp.presenter.invoice.specification.InvoiceListStatusSpecification
import com.lanlavex.fieldpulse.mvp.presenter.invoice.specification.SearchInvoiceSpecification
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class InvoiceListPresenterImpl2 @Inject constructor(
        category: InvoiceCategory,
        private val scope: RecordsScope,
        private val authorId: String,
        private val parentBundle: ParentBundle,
        private val interactor: InvoiceListInteractor2
) : BaseDisposablePresenter<InvoiceListContract.InvoiceListView>(), InvoiceListContract.InvoiceListPresenter {

    /**
     * Starts with newest opened date first. setSort replaces it without reloading, so a new order
     * applies only from the next page, refresh or search.
     */
    private var sort: Sort = Sort(SortItem.OPENED_DATE, SortOrder.DESCENDING)
    private var searchDisposable: Disposable? = null
    /**
     * The initial filter is the ALL tab of the status family that matches the category. refresh
     * later overwrites it with the caller's tab.
     */
    private var selectedStatus: InvoiceEstimateStatus =

            when (category) {
                InvoiceCategory.INVOICE -> InvoiceTab.ALL
                InvoiceCategory.ESTIMATE -> EstimateTab.ALL
                InvoiceCategory.ALL -> AllInvoices.ALL
            }

    /**
     * The paginator builds the next request from whatever sort and selectedStatus hold at this
     * moment.
     */
    override fun loadNextPage() {
        paginator.loadNewPage()
    }

    companion object {
        /**
         * Number of invoices asked for per page; the paginator passes it to the loader as the
         * limit.
         */
        private const val INVOICES_LIMIT: Int = 25
    }

    /**
     * The loader lambda reads sort and selectedStatus on each call rather than capturing them
     * once, so refresh and setSort take effect without rebuilding the paginator.
     * flattenAsObservable followed by toList turns the loaded collection back into a single list.
     */
    private val paginator = Paginator<Invoice>(INVOICES_LIMIT,
            pageLoader = { offset, limit ->
                interactor.loadInvoices(sort,
                        InvoiceListStatusSpecification(offset, limit, scope, selectedStatus, parentBundle, authorId)).flattenAsObservable { invoice -> (invoice) }.toList()
            },
            viewController = object : Paginator.ViewController<Invoice> {
                override fun showEmptyProgress(show: Boolean) {
                    if (show) {
                        view?.showContentLoading()
                    } else {
                        view?.hideContentLoading()
                    }
                }

                // A failure with nothing on screen shows the no-items message instead of error
                // text, and also unblocks input that refresh had blocked.
                override fun showEmptyError(show: Boolean, error: Throwable?) {
                    view?.blockViews(false)
                    view?.showNoItemsMessage(show)
                    error?.printStackTrace()
                }

                override fun showEmptyView(show: Boolean) {
                    view?.blockViews(false)
                    view?.showNoItemsMessage(show)
                }

                // Input is unblocked even when show is false, so the view never stays blocked
                // after a load ends.
                override fun showData(show: Boolean, data: List<Invoice>) {
                    view?.blockViews(false)
                    if (show) view?.showItems(data)
                }

                // Used when items are already shown; the throwable's message can be null and is
                // passed as is.
                override fun showErrorMessage(error: Throwable) {
                    view?.blockViews(false)
                    view?.showError(error.message)
                    error.printStackTrace()
                }

                override fun showRefreshProgress(show: Boolean) {
                    view?.showRefresh(show)
                }

                override fun showPageProgress(show: Boolean) {
                    view?.showPagingProgress(show)
                }
            })

    /**
     * Input is blocked and the list cleared first. Any running search is disposed so its results
     * cannot land in the refreshed list. The status is set before paginator.refresh so the first
     * page uses it. Paginator callbacks unblock the view again.
     */
    override fun refresh(status: InvoiceEstimateStatus) {
        view?.blockViews(true)
        view?.clearItems()
        view?.showNoItemsMessage(false)
        searchDisposable?.dispose()
        selectedStatus = status
        paginator.refresh()
    }

    /**
     * The authorId parameter shadows the constructor property, so search uses the caller's value.
     * Results do not go through the paginator. A search still running is dropped for the new one.
     */
    override fun search(searchQuery: String, authorId: String, tab: InvoiceEstimateStatus) {
        view?.clearItems()
        searchDisposable?.dispose()
        // The subscription is stored so the next search or refresh can cancel it. It is also added
        // to the presenter's disposables so detach disposes it.
        searchDisposable = interactor.loadInvoices(sort,
                SearchInvoiceSpecification(1, tab, scope, parentBundle, authorId, searchQuery)).doOnSubscribe {
            view?.showNoItemsMessage(false)
            view?.showContentLoading()
        }.doAfterTerminate {
            view?.hideContentLoading()
        }.doOnSuccess { invoices ->
            if (invoices.isNotEmpty()) {
                view?.showItems(invoices)
                view?.showNoItemsMessage(false)
            } else {
                view?.showNoItemsMessage(true)
            }
        }.doOnError {
            // An error only shows the empty message; the subscribe error handler below prints the
            // trace.
            view?.showNoItemsMessage(true)
        }.subscribe({

        }, {
            it.printStackTrace()
        }).also { add(it) }
    }

    override fun setSort(sort: Sort) {
        this.sort = sort
    }

    /**
     * The paginator is released before the base presenter detaches.
     */
    override fun detach() {
        paginator.release()
        super.detach()
    }
}
