/*
 * Presents a single user: load fetches the user through UserInteractor, shows a loading indicator
 * chosen by LoadingMode, and renders the user or an error. onSuccess and onError do the same as
 * load's callbacks, and also hide the content loading.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.user

import com.lanlavex.fieldpulse.core.mvp.contract.UserContract
import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserInteractor
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.model.User

class UserPresenterImpl(val interactor: UserInteractor) :
	BaseDisposablePresenter<UserContract.UserView>(),
	UserContract.UserPresenter {

	//region user => load
	override fun load(userId: String, mode: LoadingMode) {
		val userResponse = interactor.load(userId)
			.doOnSubscribe {
				// Modes other than DEFAULT_LOADING and DIALOG show no indicator, but
				// doAfterTerminate still calls hideContentLoading when the request ends.
				when (mode) {
					LoadingMode.DEFAULT_LOADING -> view?.showContentLoading()
					LoadingMode.DIALOG -> view?.showDialogLoading()
					else -> {}
				}
			}
			.doAfterTerminate { view?.hideContentLoading() }
			.subscribe({ view?.renderUser(it) }, {
				view?.showError()
			})

		add(userResponse)
	}

	override fun update(customerId: String, body: Customer) {
	}

	override fun onSuccess(user: User) {
		view?.hideContentLoading()
		view?.renderUser(user)
	}

	override fun onError(e: Throwable) {
		view?.hideContentLoading()
		view?.showError()
	}
	//endregion
}
