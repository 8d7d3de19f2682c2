/*
 * Loads one custom form by id and saves edited forms through the interactor, handing each returned
 * form to the view; load picks its indicator from the loading mode, while save always uses the
 * dialog indicator.
 */
package com.lanlavex.fieldpulse.mvp.presenter.custom.forms

import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.model.CustomForm
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.CustomFormInteractor
import com.lanlavex.fieldpulse.mvp.view.customform.CustomFormView

import timber.log.Timber

class CustomFormPresenterImpl constructor(private val mInteractor: CustomFormInteractor) :
        BaseDisposablePresenter<CustomFormView>(), CustomFormPresenter {

    override fun load(id: String, mode: LoadingMode) {
        // Errors are logged and their message shown; the dialog indicator is hidden only in DIALOG
        // mode.
        val disposable = mInteractor.get(id)
                .doOnSubscribe { showLoading(mode) }
                .doAfterTerminate {
                    view?.hideContentLoading()
                    if (mode == LoadingMode.DIALOG) view?.hideDialogLoading()
                }
                .doOnSuccess { onSuccess(it) }
                .subscribe({}, { Timber.d(it); view?.showError(it.message) })
        add(disposable)
    }

    private fun showLoading(mode: LoadingMode) {
        // DIALOG shows the dialog indicator, REFRESH shows nothing, and any other mode shows
        // content loading.
        when (mode) {
            LoadingMode.DIALOG -> view?.showDialogLoading()
            LoadingMode.REFRESH -> {
            }
            else -> view?.showContentLoading()
        }
    }

    override fun save(form: CustomForm) {
        val disposable = mInteractor.save(form)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnSuccess { onSuccess(it) }
                .subscribe({}, { Timber.d(it) })
        add(disposable)
    }

    private fun onSuccess(form: CustomForm) {
        // Content loading is hidden here only when the form has both a template and an author; the
        // form is shown either way.
        view?.let { view ->
            if (form.template != null && form.author != null) view.hideContentLoading()
            view.showCustomForm(form)
        }
    }
}
