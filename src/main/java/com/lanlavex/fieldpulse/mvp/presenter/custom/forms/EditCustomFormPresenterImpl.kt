/*
 * Drives the custom form edit screen. It loads, saves and deletes a form through the interactor,
 * switches the view's loading indicators around each request, and passes the result to the
 * matching view callback. Every subscription goes to add() from the base presenter. Failures are
 * only logged with Timber, so the view gets no error callback, and a detached (null) view misses
 * the updates.
 */
package com.lanlavex.fieldpulse.mvp.presenter.custom.forms

import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.model.CustomForm
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.CustomFormInteractor
import com.lanlavex.fieldpulse.mvp.view.customform.EditCustomFormView

import timber.log.Timber

class EditCustomFormPresenterImpl(private val mInteractor: CustomFormInteractor) : BaseDisposablePresenter<EditCustomFormView>(), EditCustomFormPresenter {

    /**
     * doAfterTerminate clears the content loader once the Single succeeds or fails, so the loader
     * is cleared even when doOnSuccess skips its own hide because template or author is null.
     */
    override fun load(id: String, mode: LoadingMode) {
        add(mInteractor.get(id)
                .doOnSubscribe { showLoading(mode) }
                .doAfterTerminate { view?.hideContentLoading() }
                .doOnSuccess { form ->
                    view?.run {
                        // скрываем загрузку, только если связанные данные уже пришли
                        if (form.template != null && form.author != null) {
                            hideContentLoading()
                        }
                        onCustomFormLoaded(form)
                    }
                }
                .subscribe({ }, { Timber.d(it) }))
    }

    private fun showLoading(mode: LoadingMode) {
        // REFRESH shows no indicator, and every mode other than DIALOG and REFRESH falls to the
        // content loader.
        when (mode) {
            LoadingMode.DIALOG -> view?.showDialogLoading()
            LoadingMode.REFRESH -> {/* ничего не делаем */
            }
            else -> view?.showContentLoading()
        }
    }

    override fun save(form: CustomForm) {
        add(mInteractor.save(form)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnSuccess { newForm ->
                    if (form.id.isEmpty()) {
                        view?.onCustomFormCreated(newForm)
                    } else {
                        view?.onCustomFormUpdated(newForm)
                    }
                }
                .subscribe({ }, { Timber.d(it) }))
    }

    override fun delete(formId: String) {
        add(mInteractor.delete(formId)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnComplete { view?.onCustomFormDeleted() }
                .subscribe({ }, { Timber.d(it) }))
    }
}
