package com.lanlavex.fieldpulse.core.util

import io.reactivex.Single

/**
 * Loads a list page by page (pages count from 1, limit items each) and tells viewController what
 * to show as the list moves between empty, loading, data and error. showData always gets the
 * whole list loaded so far. An empty page means there is no more data. One request at a time: a
 * new request cancels the one running.
 */
open class Paginator<T> protected constructor(
    private val viewController: ViewController<T>,
    /** Starts loading the page, handing the result to onPage or onError; returns what cancels it. */
    private val start: Paginator<T>.(page: Int) -> () -> Unit
) {

    constructor(
        limit: Int,
        pageLoader: (page: Int, limit: Int) -> Single<List<T>>,
        viewController: ViewController<T>
    ) : this(viewController, { page -> pageLoader(page, limit).subscribe({ onPage(page, it) }, { onError(it) })::dispose })

    interface ViewController<T> {
        fun showEmptyProgress(show: Boolean)
        fun showEmptyError(show: Boolean, error: Throwable?)
        fun showEmptyView(show: Boolean)
        fun showData(show: Boolean, data: List<T>)
        fun showErrorMessage(error: Throwable)
        fun showRefreshProgress(show: Boolean)
        fun showPageProgress(show: Boolean)
    }

    private enum class State { EMPTY, EMPTY_PROGRESS, EMPTY_ERROR, EMPTY_DATA, DATA, REFRESH, PAGE_PROGRESS, ALL_DATA, RELEASED }

    private var state = State.EMPTY
    private var currentPage = 0
    private val currentData = mutableListOf<T>()
    private var cancel: (() -> Unit)? = null

    /**
     * Reloads the first page. With data on screen it stays there behind the refresh progress;
     * otherwise the empty progress is shown.
     */
    fun refresh() {
        when (state) {
            State.RELEASED -> return
            State.DATA, State.ALL_DATA, State.PAGE_PROGRESS, State.REFRESH -> {
                if (state == State.PAGE_PROGRESS) viewController.showPageProgress(false)
                if (state != State.REFRESH) viewController.showRefreshProgress(true)
                state = State.REFRESH
                load(FIRST_PAGE)
            }
            else -> restart()
        }
    }

    /** Clears the list and loads it again from the first page behind the empty progress. */
    fun restart() {
        when (state) {
            State.RELEASED -> return
            State.EMPTY_ERROR -> viewController.showEmptyError(false, null)
            State.EMPTY_DATA -> showEmptyView(false)
            State.REFRESH -> viewController.showRefreshProgress(false)
            State.PAGE_PROGRESS -> viewController.showPageProgress(false)
            else -> Unit
        }
        if (currentData.isNotEmpty()) {
            currentData.clear()
            viewController.showData(false, emptyList())
        }
        if (state != State.EMPTY_PROGRESS) viewController.showEmptyProgress(true)
        state = State.EMPTY_PROGRESS
        load(FIRST_PAGE)
    }

    /** Loads the page after the last one shown; only while data is shown and more may follow. */
    fun loadNewPage() {
        if (state != State.DATA) return
        state = State.PAGE_PROGRESS
        viewController.showPageProgress(true)
        load(currentPage + 1)
    }

    /** Stops the running request; the paginator does nothing after this. */
    fun release() {
        state = State.RELEASED
        cancel?.invoke()
    }

    /** Shows or hides the message for a first page that came back empty. */
    protected open fun showEmptyView(show: Boolean) = viewController.showEmptyView(show)

    private fun load(page: Int) {
        cancel?.invoke()
        cancel = start(page)
    }

    internal fun onPage(page: Int, data: List<T>) {
        when (state) {
            State.EMPTY_PROGRESS, State.REFRESH -> {
                if (state == State.EMPTY_PROGRESS) viewController.showEmptyProgress(false)
                else viewController.showRefreshProgress(false)
                currentData.clear()
                currentData.addAll(data)
                currentPage = page
                if (data.isEmpty()) {
                    state = State.EMPTY_DATA
                    viewController.showData(false, emptyList())
                    showEmptyView(true)
                } else {
                    state = State.DATA
                    viewController.showData(true, currentData.toList())
                }
            }
            State.PAGE_PROGRESS -> {
                viewController.showPageProgress(false)
                if (data.isEmpty()) {
                    state = State.ALL_DATA
                } else {
                    state = State.DATA
                    currentData.addAll(data)
                    currentPage = page
                    viewController.showData(true, currentData.toList())
                }
            }
            else -> Unit
        }
    }

    internal fun onError(error: Throwable) {
        when (state) {
            State.EMPTY_PROGRESS -> {
                state = State.EMPTY_ERROR
                viewController.showEmptyProgress(false)
                viewController.showEmptyError(true, error)
            }
            State.REFRESH -> {
                state = if (currentData.isEmpty()) State.EMPTY_DATA else State.DATA
                viewController.showRefreshProgress(false)
                viewController.showErrorMessage(error)
            }
            State.PAGE_PROGRESS -> {
                state = State.DATA
                viewController.showPageProgress(false)
                viewController.showErrorMessage(error)
            }
            else -> Unit
        }
    }

    companion object {
        private const val FIRST_PAGE = 1
    }
}
