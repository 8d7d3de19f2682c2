/*
 * Runs the interactor's logout stream and reflects it in the view: the loading dialog shows on
 * subscribe and hides after termination, and onLogoutSucceed fires only on completion. Errors are
 * printed and otherwise ignored.
 */
package com.lanlavex.fieldpulse.mvp.presenter.login

import com.lanlavex.fieldpulse.mvp.contract.SignInOutContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import javax.inject.Inject

class SignOutPresenterImpl @Inject constructor(
    private val interactor: SignOutInteractor
) : BaseDisposablePresenter<SignInOutContract.LogoutView>(), SignInOutContract.SignInOutPresenter {

    override fun logout() {
        with(interactor) {
            // The empty error consumer keeps errors away from RxJava's global handler.
            // doOnComplete runs before doAfterTerminate, so onLogoutSucceed is called while the
            // dialog is still showing.
            val disposable =
                logout()
                    .doOnSubscribe { view?.showDialogLoading() }
                    .doAfterTerminate { view?.hideDialogLoading() }
                    .doOnError { it.printStackTrace() }
                    .doOnComplete { view?.onLogoutSucceed() }
                    .subscribe(
                        {

                        },
                        {
                        }
                    )
            add(disposable)
        }
    }
}
