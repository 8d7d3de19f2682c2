/*
 * Loads a parent's custom forms of one list type page by page through the interactor: load fetches
 * the next page, while refresh restarts from page 1 after clearing the view's items. Both share
 * currentPage, which advances only after a successful response, and lastNumberOfResults, which
 * isScrollNeed uses to decide whether another page may exist.
 */
package com.lanlavex.fieldpulse.mvp.presenter.custom.forms

import com.lanlavex.fieldpulse.model.CustomForm
import com.lanlavex.fieldpulse.model.CustomFormListType
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.contract.CustomFormListContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.CustomFormInteractor
import com.lanlavex.fieldpulse.network.model.error.toAppError

import timber.log.Timber

class CustomFormListPresenterImpl(
        val parent: ParentBundle,
        val listType: CustomFormListType,
        val interactor: CustomFormInteractor) : BaseDisposablePresenter<CustomFormListContract.CustomFormListView>(),
        CustomFormListContract.CustomFormListPresenter {

    /**
     * Page to request next; a failed request leaves it unchanged, so the next call asks for the
     * same page again.
     */
    private var currentPage = 1
    /**
     * Size of the latest successful page; starting at 25 makes isScrollNeed return true before
     * anything has loaded.
     */
    private var lastNumberOfResults = 25

    override fun load(mode: LoadingMode) {
        // Default mode shows content loading, pagination shows paging progress, other modes show
        // nothing; both indicators are hidden when the request ends.
        val disposable = interactor.get(parent, listType, currentPage)
                .doOnSubscribe {
                    when (mode) {
                        LoadingMode.DEFAULT_LOADING -> view?.showContentLoading()
                        LoadingMode.PAGINATION -> view?.showPagingProgress(true)
                        LoadingMode.REFRESH -> {
                        }
                        LoadingMode.DIALOG -> {
                        }
                        LoadingMode.SEARCH -> {}
                    }
                }
                .doAfterTerminate {
                    view?.hideContentLoading()
                    view?.showPagingProgress(false)
                }
                .doOnSuccess {
                    onSuccess(it)
                    currentPage++
                }
                .subscribe({}, { e ->
                    view?.showError(e.toAppError())
                    Timber.d(e)
                })
        add(disposable)
    }

    override fun refresh(mode: LoadingMode) {
        // Resetting first means page 1 is fetched and, on success, currentPage becomes 2.
        currentPage = 1
        val disposable = interactor.get(parent, listType, currentPage)
                .doOnSubscribe {
                    view?.clearItems()
                    when (mode) {
                        LoadingMode.DEFAULT_LOADING -> view?.showContentLoading()
                        LoadingMode.PAGINATION -> {
                        }
                        LoadingMode.REFRESH -> {
                        }
                        LoadingMode.DIALOG -> view?.showDialogLoading()
                        LoadingMode.SEARCH -> {}
                    }
                }
                .doAfterTerminate {
                    view?.hideContentLoading()
                    // The dialog indicator is shown and hidden only in DIALOG mode, while content
                    // loading is hidden in every mode.
                    if (mode == LoadingMode.DIALOG) view?.hideDialogLoading()
                }
                .doOnSuccess {
                    onSuccess(it)
                    currentPage++
                }
                .subscribe({}, { e ->
                    view?.showError(e.toAppError())
                    Timber.d(e)
                })
        add(disposable)
    }

    private fun onSuccess(forms: List<CustomForm>) {
        // Recorded before the view update; the no-items message appears only when the view reports
        // no items and this page is empty.
        lastNumberOfResults = forms.size
        view?.let { view ->
            if (!(view.itemsCount() == 0 && forms.isEmpty())) {
                view.showNoItemsMessage(false)
                view.showItems(forms)
            } else view.showNoItemsMessage(true)
        }
    }

    override fun isScrollNeed(): Boolean {
        // Example: a page of 25 results gives true, one of 12 gives false.
        return lastNumberOfResults >= 25
    }
}
