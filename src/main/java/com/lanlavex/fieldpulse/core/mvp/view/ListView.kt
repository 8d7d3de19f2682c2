/*
 * View contract for showing, refreshing and clearing items of type T.
 */
package com.lanlavex.fieldpulse.core.mvp.view

interface ListView<T>: View {
    fun showItems(items: Collection<T>)
    /**
     * Returns zero unless an implementer overrides it.
     */
    fun itemsCount() = 0
    fun showRefresh(show: Boolean)
    fun showPagingProgress(show: Boolean) {}
    fun showNoItemsMessage(show: Boolean)
    fun clearItems()
}
