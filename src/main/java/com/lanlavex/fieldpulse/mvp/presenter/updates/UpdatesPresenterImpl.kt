/*
 * Loads updates for one ParentBundle page by page, saves each response through the interactor and
 * passes the resulting UpdateList to the view. Two fields form the paging state: currentPage is
 * set back to 1 by loadUpdates or by handleScroll with fromStart, and it advances only after a
 * successful response. lastNumberOfResults records the last reported count, and isScrollNeed reads
 * it to decide whether another page should be requested.
 */
package com.lanlavex.fieldpulse.mvp.presenter.updates

import com.lanlavex.fieldpulse.core.mvp.view.UpdatesView
import com.lanlavex.fieldpulse.model.Assignment
import com.lanlavex.fieldpulse.model.AssignmentList
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.UpdateList
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.service.servicelist.ProgressMode
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdatesInteractor
import com.lanlavex.fieldpulse.network.request.BaseResponseObject
import com.lanlavex.fieldpulse.network.request.CustomFormLogResponse
import com.lanlavex.fieldpulse.network.request.LogResponse

class UpdatesPresenterImpl(
    private val interactor: UpdatesInteractor,
    private val mParent: ParentBundle
) : BaseDisposablePresenter<UpdatesView>(), UpdatesPresenter {

    /**
     * Starts at 10 so that isScrollNeed returns true before any response has arrived.
     */
    private var lastNumberOfResults = 10
    private var currentPage = 1

    override fun loadUpdates() {
        val disposable = interactor.fetch(mParent, 1)
            .doOnSubscribe {
                showProgress()
                // The reset runs on subscription, so the increment after a success leaves
                // currentPage at 2 for the next scroll.
                currentPage = 1
            }
            .doAfterTerminate { hideProgress() }
            .doOnError(this@UpdatesPresenterImpl::onFailure)
            .subscribe({ logResponse: LogResponse<BaseResponseObject> ->
                saveResponseData(logResponse)
                // Each update's assignments are replaced by blank Assignment objects, one per
                // assignment in the response, so a response with 3 assignments gives every update
                // a list of three. When response or its assignments is null, the assignments
                // become null. The count comes from modifiedUpdateList, or else from the size of
                // updates.
                onSuccess(UpdateList(logResponse.modifiedUpdateList?.list ?: emptyList()).map {
                    it.apply {
                        assignments = logResponse.response?.assignments?.map {
                            Assignment()
                        }?.toCollection(AssignmentList())
                    }
                }.toCollection(UpdateList()), logResponse.modifiedUpdateList?.lastItemsCount ?: logResponse.updates.size)
                currentPage++
            }, { it.printStackTrace() })
        add(disposable)
    }

    override fun onSuccess(updates: UpdateList, realUpdatesCount: Int) {
        // Stored even when the list is empty, so a reported count of 7 makes isScrollNeed false
        // and paging stops.
        lastNumberOfResults = realUpdatesCount
        view?.apply {
            if (!updates.isEmpty()) {
                renderUpdates(updates)
            } else {
                // The view is told to hide progress here as well as from doAfterTerminate.
                hideProgress()
                showNoUpdatesMessage()
            }
        }
    }

    override fun onFailure(t: Throwable) {
        t.printStackTrace()
        view?.onUpdatesLoadingError()
    }

    override fun showProgress() {
        view?.showUpdatesLoadingProgress()
    }

    override fun hideProgress() {
        view?.hideUpdatesLoadingProgress()
    }

    override fun saveResponseData(response: LogResponse<BaseResponseObject>) {
        when (mParent.parent) {
            Parent.FORM -> {
                // For FORM parents the response must be a CustomFormLogResponse; the cast throws
                // ClassCastException for any other type.
                interactor.save(response as CustomFormLogResponse, mParent.parent)
            }
            else -> interactor.save(response, mParent.parent)
        }
    }

    /**
     * A page reporting fewer than 10 results counts as the last page.
     */
    override fun isScrollNeed() = lastNumberOfResults >= 10

    override fun handleScroll(fromStart: Boolean, mode: ProgressMode) {
        // With fromStart the view is cleared and the next fetch starts again at page 1.
        if (fromStart) {
            currentPage = 1
            view?.clearUpdates()
        }
        when (mode) {
            // In DIALOG mode progress is shown right away, before the fetch is subscribed;
            // doOnSubscribe then shows it again.
            ProgressMode.DIALOG -> {
                view?.showUpdatesLoadingProgress()
            }
            else -> {}
        }
        // The fetch uses the page left by the last success, so after a failed request the next
        // call asks for the same page again.
        val disposable = interactor.fetch(mParent, currentPage)
            .doOnSubscribe {
                showProgress()
            }
            .doAfterTerminate { hideProgress() }
            .doOnError(this@UpdatesPresenterImpl::onFailure)
            .subscribe({ logResponse: LogResponse<BaseResponseObject> ->
                saveResponseData(logResponse)
                onSuccess(UpdateList(logResponse.modifiedUpdateList?.list ?: emptyList()).map {
                    it.apply {
                        assignments = logResponse.response?.assignments?.map {
                            Assignment()
                        }?.toCollection(AssignmentList())
                    }
                }.toCollection(UpdateList()), logResponse.modifiedUpdateList?.lastItemsCount ?: logResponse.updates.size)
                // The page advances only after a successful response.
                currentPage++
            }, { it.printStackTrace() })
        add(disposable)
    }
}
