package com.lanlavex.fieldpulse.mvp.presenter.custom.forms.template

import com.lanlavex.fieldpulse.model.CustomFormTemplate
import io.reactivex.observers.DisposableObserver

/**
 * Hands the loaded template, or the failure's message, to the presenter.
 */
class CustomFormTemplateObserver(
    private val presenter: CustomFormTemplatePresenter
) : DisposableObserver<CustomFormTemplate>() {

    override fun onNext(template: CustomFormTemplate) = presenter.onSuccess(template)

    override fun onError(e: Throwable) = presenter.onError(e.message.orEmpty())

    override fun onComplete() = Unit
}
