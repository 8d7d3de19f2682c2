/*
 * Loads one customer for the container screen and forwards it, or an error notice, to whatever
 * view the base presenter holds.
 */
package com.lanlavex.fieldpulse.mvp.presenter.customer

import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInfoInteractor
import com.lanlavex.fieldpulse.mvp.contract.CustomerContainerContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter

import javax.inject.Inject

import timber.log.Timber

class CustomerContainerPresenterImpl @Inject constructor(private val interactor: CustomerInfoInteractor) :
    BaseDisposablePresenter<CustomerContainerContract.CustomerContainerView>(),
    CustomerContainerContract.CustomerContainerPresenter{
    override fun loadCustomer(id: String) {
        // Side effects carry the outcome to the view; the subscribe callbacks only log errors, and
        // the disposable goes to the base class's add.
        val d = interactor.loadCustomer(id)
            .doOnError {
                it.printStackTrace()
                view?.showError()
            }
            .doOnSuccess {
                view?.onCustomerReady(it)
            }.subscribe({}, {
                Timber.d(it)
            })
        add(d)
    }
}
