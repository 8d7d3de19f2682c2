/*
 * Presents the template list: load asks the interactor for a parent's templates, and a list
 * observer routes the results back to onSuccess or onError, which update the attached view if
 * there is one.
 */
package com.lanlavex.fieldpulse.mvp.presenter.custom.forms.template

import com.lanlavex.fieldpulse.model.CustomFormTemplate
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.template.CustomFormTemplateInteractor
import com.lanlavex.fieldpulse.mvp.view.template.TemplateListView

class CustomFormTemplateListPresenterImpl(private val interactor: CustomFormTemplateInteractor) :
    CustomFormTemplateListPresenter {

    private var view: TemplateListView<CustomFormTemplate>? = null

    override fun load(mode: LoadingMode, parent: Parent) {
        when (mode) {
            // A refresh skips the full content spinner; other modes show it.
            LoadingMode.REFRESH -> Unit
            else -> view?.showContentLoading()
        }
        interactor.get(parent, CustomFormTemplateListObserver(this))
    }

    override fun onSuccess(templates: List<CustomFormTemplate>) {
        view?.apply {
            // The no-items message appears only when the view holds nothing and the response is
            // empty; otherwise the list, even an empty one, goes to the view.
            if (itemsSize() == 0 && templates.isEmpty()) showNoItemsMessage() else {
                hideNoItemsMessage()
                onItemsReceived(templates)
            }
            hideContentLoading()
        }
    }

    override fun onError(t: Throwable) {
        view?.hideContentLoading()
    }

    override fun attach(view: TemplateListView<CustomFormTemplate>) {
        this.view = view
    }

    override fun detach() {
        view = null
        interactor.unsubscribe()
    }

    override fun isAttached() = view != null
}
