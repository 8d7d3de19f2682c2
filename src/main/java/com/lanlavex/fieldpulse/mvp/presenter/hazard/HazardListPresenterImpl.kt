/*
 * Both methods run the same chain against the interactor and differ only in the search argument:
 * null for the full list, or the user's text. Each one shows loading on subscribe and hides it
 * after the chain terminates. It then passes the list to the view and registers the subscription
 * through add.
 */
package com.lanlavex.fieldpulse.mvp.presenter.hazard

import com.lanlavex.fieldpulse.core.mvp.view.HazardDialogView
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter

class HazardListPresenterImpl constructor (private val hazardListInteractor: HazardListInteractor)
    : BaseDisposablePresenter<HazardDialogView>(), HazardListPresenter {

    override fun loadList() {
        val res = hazardListInteractor.loadHazard(null)
                .doOnSubscribe { view?.showContentLoading() }
                .doAfterTerminate { view?.hideContentLoading() }
                .subscribe({
                    view?.showHazardList(it)
                }, {
                    // Errors are not shown to the user; the view only stops loading.
                    view?.hideContentLoading()
                })
        add(res)
    }

    override fun search(text: String) {
        // An empty text produces the same request as loadList, because the interactor sends an
        // empty search either way.
        val res = hazardListInteractor.loadHazard(text)
                .doOnSubscribe { view?.showContentLoading() }
                .doAfterTerminate { view?.hideContentLoading() }
                .subscribe({
                    view?.showHazardList(it)
                }, {
                    view?.hideContentLoading()
                })
        add(res)
    }
}
