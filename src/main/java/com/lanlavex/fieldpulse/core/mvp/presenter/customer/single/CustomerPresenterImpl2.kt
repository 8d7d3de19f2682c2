/*
 * Presenter that loads or updates a single customer through the injected interactor and shows the
 * result in a CustomerInfoView. Each request is a Single registered with the base presenter
 * through add. A loading indicator is shown before the request and hidden once it terminates, and
 * a successful result is rendered. Errors are printed and logged with Timber. The view is accessed
 * null-safely, so view calls are skipped when none is attached.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.customer.single

import com.lanlavex.fieldpulse.core.mvp.contract.CustomerContract
import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInteractor
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.CustomerAndTags
import com.lanlavex.fieldpulse.model.LoadingMode
import timber.log.Timber
import javax.inject.Inject

class CustomerPresenterImpl2 @Inject constructor(
    private val interactor: CustomerInteractor
): BaseDisposablePresenter<CustomerContract.CustomerInfoView>(), CustomerContract.CustomerInfoPresenter {
    /**
     * The when expression only picks an indicator to show. Its value is discarded by run. For
     * modes other than the three listed, nothing is shown, yet hideContentLoading still runs after
     * termination.
     */
    override fun load(customerId: String, mode: LoadingMode) = when (mode) {
        LoadingMode.DEFAULT_LOADING -> view?.showContentLoading()
        LoadingMode.PAGINATION, LoadingMode.DIALOG -> view?.showDialogLoading()
        else -> {}
    }.run {
        add(
            interactor.fetch(customerId)
                .doOnSubscribe {
                }
                .doAfterTerminate {
                    // Mirrors the branch above, so PAGINATION and DIALOG hide the dialog and every
                    // other mode hides the content loading.
                    when (mode) {
                        LoadingMode.PAGINATION, LoadingMode.DIALOG -> view?.hideDialogLoading()
                        else -> view?.hideContentLoading()
                    }
                }
                .doOnError { it.printStackTrace() }
                .doOnSuccess { view?.renderCustomer(it) }
                .subscribe({ }, { Timber.d(it) })
        )
    }

    override fun update(customerId: String, body: Customer) {
        // Update and re-fetch are chained: the view renders the freshly fetched customer, not the
        // update response. If the update fails, the fetch is skipped and the error is only logged.
        add(
            interactor.updateCustomer(customerId, body)
                .flatMap { interactor.fetch(customerId) }
                .doOnSubscribe {
                    // The dialog is shown on subscription and hidden after success or error alike.
                    view?.showDialogLoading()
                }
                .doAfterTerminate {
                    view?.hideDialogLoading()
                }
                .doOnError { it.printStackTrace() }
                .doOnSuccess { view?.renderCustomer(it) }
                .subscribe({ }, { Timber.d(it) })
        )
    }
}
