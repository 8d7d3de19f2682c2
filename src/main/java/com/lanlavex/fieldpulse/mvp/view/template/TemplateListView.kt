/*
 * Declares a generic list screen that receives items of type T, reports its size and toggles an
 * empty-list message.
 */
package com.lanlavex.fieldpulse.mvp.view.template

import com.lanlavex.fieldpulse.core.mvp.view.View

interface TemplateListView<T> : View {

    fun clear()

    fun refresh()

    fun itemsSize(): Int

    fun onItemsReceived(items: List<T>)

    fun showNoItemsMessage()

    fun hideNoItemsMessage()

}
