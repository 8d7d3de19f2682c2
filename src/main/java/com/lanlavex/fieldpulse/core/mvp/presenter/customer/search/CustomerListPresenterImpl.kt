/*
 * Shows a paged list of customers for one user, parent and list type, plus a separate search whose
 * results are sorted by relevance. fetch and refresh ask the interactor for one page, show the
 * loading indicator that matches the mode, and pass the result to onSuccess, which updates the
 * view; currentPage then moves forward. search sets searchMode, and while it is set fetch does
 * nothing, until refresh clears the flag. Every subscription is added to the base presenter's
 * disposables.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.customer.search

import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerListContract
import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.search.interactor.CustomerListInteractor
import com.lanlavex.fieldpulse.core.util.extension.calculateSearchWeight
import com.lanlavex.fieldpulse.model.CustomerList
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.User

import io.reactivex.Single

import timber.log.Timber

class CustomerListPresenterImpl(
        private val user: User,
        private val parentBundle: ParentBundle,
        private val listType: CustomerListType,
        private val interactor: CustomerListInteractor
) : BaseDisposablePresenter<CustomerListContract.CustomerListView>(), CustomerListContract.CustomerListPresenter {

    private var searchMode: Boolean = false
    /**
     * Page size sent to the interactor: 20 for RECENT lists and 25 for every other type.
     */
    private val customersLimit: Int = if (listType == CustomerListType.RECENT) RECENT_CUSTOMERS_LIMIT else DEFAULT_CUSTOMERS_LIMIT
    private var currentPage: Int = 1
    /**
     * Holds the size of the most recent result, which isScrollNeed compares with 50; starting at
     * 50 lets the first scroll ask for more.
     */
    private var lastNumberOfResults: Int = 50

    /**
     * The empty message appears only when the result is empty and the view holds no customers, so
     * an empty later page keeps the earlier rows on screen.
     */
    private fun onSuccess(customers: CustomerList) {
        lastNumberOfResults = customers.size
        view?.apply {
            if (customers.isEmpty() && customersCount() == 0) {
                noCustomersMessage(true)
            } else {
                noCustomersMessage(false)
                renderCustomerList(customers)
            }
        }
    }

    override fun load(query: String?, mode: LoadingMode) {
        // A non-null query is searched; otherwise only REFRESH restarts from the first page.
        query?.let {
            search(it)
        } ?: fetch(mode == LoadingMode.REFRESH, null, mode)
    }

    override fun fetch(fromStart: Boolean, query: String?, mode: LoadingMode) {
        // While a search is showing, fetch is a no-op, so scroll pagination cannot append list
        // pages to search results.
        if (!searchMode) {
            // For example, a PAGINATION call after two successful pages asks for page 3, while
            // fromStart or REFRESH goes back to page 1.
            currentPage = if (fromStart || mode == LoadingMode.REFRESH) 1 else currentPage
            // currentPage advances only in doOnSuccess, so a failed request asks for the same page
            // again next time.
            interactor.fetch(user, parentBundle, listType, currentPage, customersLimit)
                    .doOnSubscribe {
                        // The view is cleared on subscribe, right before the request starts, not
                        // when the result arrives.
                        if (fromStart) {
                            currentPage = 1
                            view?.clear()
                        }
                        when (mode) {
                            LoadingMode.PAGINATION -> view?.showDialogLoading()
                            LoadingMode.DEFAULT_LOADING -> view?.showContentLoading()
                            else -> {
                            }
                        }
                    }
                    .doAfterTerminate { view?.hideContentLoading() }
                    .doOnSuccess { onSuccess(it); currentPage++ }
                    .subscribe({}, { Timber.d(it) })
                    .apply { add(this) }
        }
    }

    /**
     * Unlike fetch, refresh ignores searchMode and resets it on subscribe, so it also leaves
     * search and restarts at page 1.
     */
    override fun refresh(mode: LoadingMode) {
        currentPage = 1
        interactor.fetch(user, parentBundle, listType, currentPage, customersLimit)
                .doOnSubscribe {
                    when (mode) {
                        LoadingMode.PAGINATION -> view?.showDialogLoading()
                        LoadingMode.DEFAULT_LOADING -> view?.showContentLoading()
                        else -> {
                        }
                    }
                    searchMode = false
                    view?.clear()
                    currentPage = 1
                }
                .doAfterTerminate { view?.hideContentLoading() }
                .doOnSuccess { onSuccess(it); currentPage++ }
                .subscribe({}, { Timber.d(it) })
                .apply { add(this) }
    }

    /**
     * Returns true when the last result held 50 or more customers.
     */
    override fun isScrollNeed(): Boolean = lastNumberOfResults >= 50

    /**
     * Search results are not paged and leave currentPage as it is.
     */
    override fun search(query: String) {
        interactor.search(query)
                .flatMap {
                    // The list is sorted by weight in ascending order and then reversed, so the
                    // highest weight comes first; weights 1, 5, 3 end up as 5, 3, 1.
                    Single.just(it.sortedWith(compareBy { customer -> customer.calculateSearchWeight(query) })
                            .reversed()
                            .toCollection(CustomerList()))
                }
                .doOnSubscribe {
                    view?.clear()
                    view?.showContentLoading()
                    searchMode = true
                }
                .doAfterTerminate { view?.hideContentLoading() }
                .doOnSuccess { onSuccess(it) }
                .subscribe({}, { Timber.d(it); view?.showError() })
                .apply { add(this) }
    }

    companion object {
        private const val DEFAULT_CUSTOMERS_LIMIT: Int = 25
        private const val RECENT_CUSTOMERS_LIMIT: Int = 20
    }
}
