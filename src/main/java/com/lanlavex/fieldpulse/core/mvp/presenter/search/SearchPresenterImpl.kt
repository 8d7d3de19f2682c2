/*
 * Drives a search screen: search shows loading and passes the query to the interactor with this
 * presenter as the callback. Later, onSuccess or onError update whichever view is attached, so
 * results that arrive after detach are dropped.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.search

import com.lanlavex.fieldpulse.core.mvp.presenter.search.interactor.SearchInteractor
import com.lanlavex.fieldpulse.core.mvp.view.SearchView

class SearchPresenterImpl<T>(
    val interactor: SearchInteractor<T>
) : SearchPresenter<T> {

    private var view: SearchView<T>? = null

    override fun attach(view: SearchView<T>) {
        this.view = view
    }

    override fun search(query: String) {
        view?.showContentLoading()
        interactor.search(query, this)
    }

    override fun onSuccess(items: List<T>) {
        view?.apply {
            showItemsList(items)
            hideContentLoading()
        }
    }

    /**
     * The message is unused; only the loading indicator is cleared.
     */
    override fun onError(message: String) {
        view?.hideContentLoading()
    }

    override fun detach() {
        this.view = null
    }

    override fun isAttached(): Boolean {
        return view != null
    }
}
