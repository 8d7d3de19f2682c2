package com.lanlavex.fieldpulse.core.util

import com.lanlavex.fieldpulse.model.Query
import io.reactivex.Single

/**
 * A Paginator whose list may be narrowed by a search query, read on every load. A search that
 * finds nothing is reported with showNoSearchResults instead of the plain empty view.
 */
class SearchablePaginator<T>(
    limit: Int,
    private val query: () -> Query,
    pageLoader: (page: Int, limit: Int) -> Single<List<T>>,
    private val viewController: SearchableViewController<T>
) : Paginator<T>(limit, pageLoader, viewController) {

    interface SearchableViewController<T> : ViewController<T> {
        fun showNoSearchResults(show: Boolean, searchQuery: Query)
    }

    /** The search that found nothing, while its message is shown. */
    private var emptySearch: Query.SearchQuery? = null

    override fun showEmptyView(show: Boolean) {
        val search = if (show) query() as? Query.SearchQuery else emptySearch
        emptySearch = if (show) search else null
        if (search != null) viewController.showNoSearchResults(show, search) else super.showEmptyView(show)
    }
}
