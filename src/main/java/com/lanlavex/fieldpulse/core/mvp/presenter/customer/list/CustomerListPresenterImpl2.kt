/*
 * Drives a customer list screen in two ways: paged loading through a Paginator whose pages come
 * from the interactor using the current mode, and a one-shot search that bypasses the paginator.
 * The paginator reports its states through the ViewController callbacks, which forward them to the
 * view only while one is attached. refresh stores the mode before restarting paging, so later page
 * loads use it. detach releases the paginator before the base class clears the view and disposes
 * the search subscriptions.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.customer.list

import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerGroupListContract.CustomerGroupListPresenter
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerGroupListContract.CustomerGroupListView
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerGroupListContract.CustomersMode
import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerListInteractor2
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerModeListSpecification
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerSearchSpecification
import com.lanlavex.fieldpulse.core.util.Paginator
import com.lanlavex.fieldpulse.core.util.Paginator.ViewController
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.ParentBundle

import javax.inject.Inject

class CustomerListPresenterImpl2 @Inject constructor(
        private val userId: String,
        private val parentBundle: ParentBundle,
        private val listType: CustomerListType,
        private val interactor: CustomerListInteractor2
) : BaseDisposablePresenter<CustomerGroupListView>(), CustomerGroupListPresenter {

    companion object {
        private const val DEFAULT_CUSTOMERS_LIMIT = 25
        private const val RECENT_CUSTOMERS_LIMIT = 20
    }

    private var mode: CustomersMode = CustomersMode.ALL

    /**
     * Page size is 20 for the RECENT list type and 25 for every other type. The pageLoader reads
     * the mode property each time it runs, not when the paginator is constructed.
     */
    private val paginator = Paginator(
            limit = if (listType == CustomerListType.RECENT) RECENT_CUSTOMERS_LIMIT else DEFAULT_CUSTOMERS_LIMIT,
            pageLoader = { page, limit ->
                interactor.loadCustomers(
                        CustomerModeListSpecification(
                                customerListType = listType,
                                userId = userId,
                                parentBundle = parentBundle,
                                customersMode = mode,
                                limit = limit,
                                page = page
                        )
                )
                        .flattenAsObservable { it }
                        .toList()
            },
            viewController = object : ViewController<Customer> {

                override fun showEmptyProgress(show: Boolean) {
                    if (show) view?.showContentLoading() else view?.hideContentLoading()
                }

                // On this path the view only leaves the loading state; the error argument is not
                // passed on.
                override fun showEmptyError(show: Boolean, error: Throwable?) {
                    view?.hideContentLoading()
                }

                override fun showEmptyView(show: Boolean) {
                    view?.showNoItemsMessage(show)
                    view?.hideContentLoading()
                }

                override fun showData(show: Boolean, data: List<Customer>) {
                    view?.showItems(data)
                    view?.hideContentLoading()
                }

                override fun showErrorMessage(error: Throwable) {
                    view?.showError()
                    view?.hideContentLoading()
                }

                override fun showRefreshProgress(show: Boolean) {
                    view?.showRefresh(show)
                }

                override fun showPageProgress(show: Boolean) {
                    view?.showPagingProgress(show)
                }
            }
    )

    override fun refresh(mode: CustomersMode) {
        // The mode must be stored before paginator.refresh() so that the page loader builds its
        // specification with the new mode. The view is cleared and its empty message hidden first.
        this.mode = mode
        view?.showContentLoading()
        view?.clearItems()
        view?.showNoItemsMessage(false)
        paginator.refresh()
    }

    override fun loadNextPage() {
        paginator.loadNewPage()
    }

    override fun search(query: String) {
        view?.clearItems()
        // Search results are not paged: a single query runs without a limit or page. Its
        // subscription is registered through add() so that detach disposes it.
        interactor.loadCustomers(CustomerSearchSpecification(query))
                .doOnSubscribe {
                    view?.showNoItemsMessage(false)
                    view?.showContentLoading()
                }
                .doAfterTerminate { view?.hideContentLoading() }
                .doOnSuccess {
                    // An empty result shows the no-items message instead of calling showItems with
                    // an empty list.
                    if (it.size > 0) {
                        view?.showItems(it)
                    } else {
                        view?.showNoItemsMessage(true)
                    }
                }
                .subscribe({}, { view?.showError() })
                .add()
    }

    override fun detach() {
        // The paginator is released before super.detach() clears the view and disposes the search
        // subscriptions.
        paginator.release()
        super.detach()
    }
}
