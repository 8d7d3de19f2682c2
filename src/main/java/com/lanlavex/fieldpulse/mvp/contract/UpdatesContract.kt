/*
 * Pairs an Update list view with a presenter that refreshes or loads the next page; the view adds
 * a showItems method that also takes an Int count.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.ListView
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface UpdatesContract {

    interface UpdateListView : ListView<Update> {
        fun showItems(items: Collection<Update>, lastItemsCount: Int)
    }

    interface UpdateListPresenter : Presenter<UpdateListView> {
        fun refreshUpdates()

        fun loadNextUpdatesPage()
    }
}
