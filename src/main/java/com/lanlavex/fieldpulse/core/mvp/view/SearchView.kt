/*
 * A View that shows a list of T and returns its current items.
 */
package com.lanlavex.fieldpulse.core.mvp.view

interface SearchView<T> : View {
    fun showItemsList(items: List<T>)
    fun items(): List<T>
}
