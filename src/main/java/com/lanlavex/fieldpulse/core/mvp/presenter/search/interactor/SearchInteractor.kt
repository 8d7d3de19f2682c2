/*
 * Contract for a search source that answers a query by calling back the given presenter.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.search.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.core.mvp.presenter.search.SearchPresenter

interface SearchInteractor<T>: Interactor {

    fun search(query: String, presenter: SearchPresenter<T>)
}
