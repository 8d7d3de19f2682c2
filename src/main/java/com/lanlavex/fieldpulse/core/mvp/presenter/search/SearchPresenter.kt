/*
 * Presenter for a SearchView of T items: a query goes in through search, and a list of T or an
 * error message comes back through onSuccess and onError.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.search

import com.lanlavex.fieldpulse.core.mvp.presenter.base.Presenter
import com.lanlavex.fieldpulse.core.mvp.view.SearchView

interface SearchPresenter<T> : Presenter<SearchView<T>> {
    fun search(query: String)
    fun onSuccess(items: List<T>)
    fun onError(message: String)
}
