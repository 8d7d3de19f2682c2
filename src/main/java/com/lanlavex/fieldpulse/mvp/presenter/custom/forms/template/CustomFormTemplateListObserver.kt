package com.lanlavex.fieldpulse.mvp.presenter.custom.forms.template

import com.lanlavex.fieldpulse.model.CustomFormTemplate
import io.reactivex.observers.DisposableObserver

/**
 * Hands the loaded template list, or the failure, to the presenter.
 */
class CustomFormTemplateListObserver(
    private val presenter: CustomFormTemplateListPresenter
) : DisposableObserver<List<CustomFormTemplate>>() {

    override fun onNext(templates: List<CustomFormTemplate>) = presenter.onSuccess(templates)

    override fun onError(e: Throwable) = presenter.onError(e)

    override fun onComplete() = Unit
}
