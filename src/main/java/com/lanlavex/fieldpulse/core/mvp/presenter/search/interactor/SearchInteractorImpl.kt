/*
 * Base for search interactors: unsubscribe cancels whatever subscription subclass search
 * implementations keep in queryDisposable.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.search.interactor

import com.lanlavex.fieldpulse.core.mvp.presenter.search.SearchPresenter

import io.reactivex.disposables.Disposable

abstract class SearchInteractorImpl<T> : SearchInteractor<T> {

    protected var queryDisposable: Disposable? = null

    /**
     * A null or already disposed handle is left as it is.
     */
    override fun unsubscribe() {
        queryDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                queryDisposable = null
            }
        }
    }

    abstract override fun search(query: String, presenter: SearchPresenter<T>)
}
