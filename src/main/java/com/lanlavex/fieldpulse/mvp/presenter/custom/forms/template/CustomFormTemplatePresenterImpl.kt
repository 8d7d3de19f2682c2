/*
 * Presents a single template: fetch shows loading and asks the interactor by id, and the
 * observer's results come back through onSuccess or onError to the view.
 */
package com.lanlavex.fieldpulse.mvp.presenter.custom.forms.template

import com.lanlavex.fieldpulse.model.CustomFormTemplate
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.template.CustomFormTemplateInteractor
import com.lanlavex.fieldpulse.mvp.view.customform.CustomFormTemplateView

class CustomFormTemplatePresenterImpl(private val mInteractor: CustomFormTemplateInteractor) : CustomFormTemplatePresenter {
    private var view: CustomFormTemplateView? = null

    override fun fetch(id: String?) {
        view?.showContentLoading()
        mInteractor.get(id ?: "", CustomFormTemplateObserver(this))
    }

    override fun onSuccess(template: CustomFormTemplate) {
        view?.onTemplateReceived(template)
        view?.hideContentLoading()
    }

    override fun onSuccess(templates: List<CustomFormTemplate>) {}

    override fun onError(message: String) {
        // Loading is hidden before the error is shown.
        view?.hideContentLoading()
        view?.showError(message)
    }

    override fun delete(template: CustomFormTemplate) {}

    override fun fetch() {}

    override fun save(template: CustomFormTemplate) {
    }

    override fun attach(view: CustomFormTemplateView) {
        this.view = view
    }

    /**
     * Detach only drops the view; the interactor keeps its subscriptions, so late results reach
     * the null-safe calls and are ignored.
     */
    override fun detach() {
        view = null
    }

    override fun isAttached() = view != null
}
