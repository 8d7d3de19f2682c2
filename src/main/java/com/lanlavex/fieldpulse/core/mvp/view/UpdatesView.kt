/*
 * View contract for loading, rendering, clearing and refreshing an UpdateList, with separate empty
 * and error callbacks.
 */
package com.lanlavex.fieldpulse.core.mvp.view

import com.lanlavex.fieldpulse.model.UpdateList

interface UpdatesView : View {
    fun showUpdatesLoadingProgress()
    fun hideUpdatesLoadingProgress()

    fun renderUpdates(updateList: UpdateList)

    fun showNoUpdatesMessage()
    fun clearUpdates()

    fun refreshUpdates()
    fun onUpdatesLoadingError()
}
