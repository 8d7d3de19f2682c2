/*
 * Loads the payments of one parent in pages through a Paginator and routes its state changes to
 * the list view. The Paginator holds the paging state. This presenter forwards loadNextPage and
 * refresh to it, clears the view before a refresh, and releases the Paginator after the base
 * detach.
 */
package com.lanlavex.fieldpulse.mvp.presenter.paymentlist

import com.lanlavex.fieldpulse.core.util.Paginator
import com.lanlavex.fieldpulse.model.InvoicePayment
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.contract.PaymentListContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.paymentlist.interactor.PaymentListInteractor

class PaymentListPresenterImpl(
    private val interactor: PaymentListInteractor,
    private val parent: ParentBundle
) : BaseDisposablePresenter<PaymentListContract.PaymentListView>(),
    PaymentListContract.PaymentListPresenter {
    /**
     * Assigned once in init. Its loader builds a new PaymentListSpecification for each request
     * from the page and limit the Paginator supplies.
     */
    private val paginator: Paginator<InvoicePayment>

    init {
        // flattenAsObservable then toList re-collects the loaded items into the List the Paginator
        // expects. An empty result still yields an empty list.
        paginator = Paginator(PAYMENT_LIMIT,
            { page: Int, limit: Int ->
                interactor.loadPayments(PaymentListSpecification(page, limit, parent))
                    .flattenAsObservable { it }
                    .toList()
            },
            object : Paginator.ViewController<InvoicePayment> {
                // Initial-load progress and next-page progress both use the same dialog loader.
                override fun showEmptyProgress(show: Boolean) {
                    if (show) view?.showDialogLoading() else view?.hideDialogLoading()
                }

                // The show flag and error are not used, so the view gets the same showError as for
                // page errors.
                override fun showEmptyError(show: Boolean, error: Throwable?) {
                    view?.showError()
                }

                override fun showEmptyView(show: Boolean) {
                    view?.showNoItemsMessage(show)
                }

                // The Paginator's full data list is handed over, and the show flag is not
                // consulted.
                override fun showData(show: Boolean, data: List<InvoicePayment>) {
                    view?.showItems(data)
                }

                override fun showErrorMessage(error: Throwable) {
                    view?.showError()
                }

                override fun showRefreshProgress(show: Boolean) {
                    view?.showRefresh(show)
                }

                override fun showPageProgress(show: Boolean) {
                    if (show) view?.showDialogLoading() else view?.hideDialogLoading()
                }
            })
    }

    override fun loadNextPage() {
        paginator.loadNewPage()
    }

    override fun refresh() {
        // Items are cleared first, so old rows are gone before the reloaded data arrives.
        view?.clearItems()
        paginator.refresh()
    }

    override fun detach() {
        super.detach()
        paginator.release()
    }

    companion object {
        /**
         * Passed as the limit of every page request.
         */
        private const val PAYMENT_LIMIT = 1000
    }
}
