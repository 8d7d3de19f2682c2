/*
 * Runs a subscription change for the view: a loading dialog is shown, the service call is
 * subscribed, and on either outcome the dialog is hidden before success or error is reported. The
 * returned Company is ignored.
 */
package com.lanlavex.fieldpulse.mvp.presenter.subscription

import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.SubscriptionAction
import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter

import io.reactivex.disposables.Disposable

class SubscriptionPresenterImpl(private val service: SubscriptionService)
    : BaseDisposablePresenter<SubscriptionContract.SubscriptionView>(),
      SubscriptionContract.SubscriptionPresenter {

    override fun updateSubscription(action: SubscriptionAction) {
        view?.showDialogLoading()
        val disposable: Disposable = service.changeSubscription(action)
                .subscribe({ company: Company ->
                    view?.hideDialogLoading()
                    view?.onSubscriptionChanged()
                }, { err ->
                    view?.hideDialogLoading()
                    // The error value is not inspected, so every failure maps to the same view
                    // callback.
                    view?.onSubscriptionChangeError()
                })
        add(disposable)
    }
}
