/*
 * Hands out page numbers starting at startPage, with itemsPerPage as page size.
 */
package com.lanlavex.fieldpulse.model

class Pager(val itemsPerPage: Int = 25, private val startPage: Int = 0) {

    private var currentPage: Int = startPage

    fun reset(): () -> Unit = { currentPage = 0 }

    fun nextPage(): Int {
        // Post-increment: returns the current page, then advances, so with startPage 0 the calls
        // yield 0, 1, 2.
        return currentPage++
    }
}
