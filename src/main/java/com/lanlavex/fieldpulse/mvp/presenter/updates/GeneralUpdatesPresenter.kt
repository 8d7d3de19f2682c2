/*
 * Drives a paged list of updates of one UpdateListType through a Paginator, which pulls pages of
 * UPDATES_LIMIT items from the interactor and reports loading, empty, error and data states
 * through the ViewController below. Every ViewController callback goes through the nullable view,
 * so none of them does anything while no view is attached. The presenter records the
 * lastItemsCount of each downloaded page and passes it with the data to the view. The view calls
 * loadNextUpdatesPage and refreshUpdates, and detach releases the paginator.
 */
package com.lanlavex.fieldpulse.mvp.presenter.updates

import com.lanlavex.fieldpulse.core.util.Paginator
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.model.UpdateListType
import com.lanlavex.fieldpulse.mvp.contract.UpdatesContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdateListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdateListSpecificationImpl
import javax.inject.Inject
import timber.log.Timber

class GeneralUpdatesPresenter @Inject constructor(
    private val listType: UpdateListType,
    private val interactor: UpdateListInteractor
) : BaseDisposablePresenter<UpdatesContract.UpdateListView>(), UpdatesContract.UpdateListPresenter {

    /**
     * Set as a side effect of each page download and read in showData, so the view always receives
     * the count from the most recent response.
     */
    private var lastItemsCount: Int = 0

    /**
     * UPDATES_LIMIT goes to Paginator as its first argument, and each request is built from the
     * page and pageSize values the Paginator supplies.
     */
    private val paginator: Paginator<Update> = Paginator(
        UPDATES_LIMIT,
        { page, pageSize ->
            interactor.downloadUpdates(UpdateListSpecificationImpl(listType, page, pageSize))
                .flattenAsObservable { result ->
                    lastItemsCount = result.lastItemsCount
                    // Flattening the result and then collecting it with toList turns each response
                    // into a Single of its updates, and lastItemsCount is stored before any item
                    // is emitted.
                    result.list
                }
                .toList()
        },
        object : Paginator.ViewController<Update> {

            override fun showEmptyProgress(show: Boolean) {
                if (show) view?.showContentLoading() else view?.hideContentLoading()
            }

            override fun showEmptyError(show: Boolean, error: Throwable?) {
                // The error is only logged at debug level, and the empty-list message stands in
                // for an error display.
                Timber.d(error)
                view?.showRefresh(false)
                view?.showNoItemsMessage(show)
            }

            override fun showEmptyView(show: Boolean) {
                view?.showRefresh(false)
                view?.showNoItemsMessage(show)
            }

            override fun showData(show: Boolean, data: List<Update>) {
                // The show flag is ignored, so the view receives the data every time this is
                // called.
                view?.showItems(data, lastItemsCount)
            }

            override fun showErrorMessage(error: Throwable) {
                Timber.d(error)
                view?.showError()
            }

            override fun showRefreshProgress(show: Boolean) {
                view?.showRefresh(show)
            }

            override fun showPageProgress(show: Boolean) {
                view?.showPagingProgress(show)
            }
        }
    )

    override fun loadNextUpdatesPage() {
        paginator.loadNewPage()
    }

    override fun refreshUpdates() {
        // Items are cleared from the view before the refresh, so stale rows do not remain next to
        // the reloaded first page.
        view?.clearItems()
        paginator.refresh()
    }

    override fun detach() {
        paginator.release()
        super.detach()
    }

    companion object {
        private const val UPDATES_LIMIT = 25
    }
}
