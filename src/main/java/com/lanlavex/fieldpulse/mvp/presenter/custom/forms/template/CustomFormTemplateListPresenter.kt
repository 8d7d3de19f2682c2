/*
 * Presenter for a list view of custom form templates, where load starts fetching for a parent.
 * CustomFormTemplateListObserver hands the loaded list to onSuccess, or the failure to onError.
 */
package com.lanlavex.fieldpulse.mvp.presenter.custom.forms.template

import com.lanlavex.fieldpulse.model.CustomFormTemplate
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.mvp.presenter.Presenter
import com.lanlavex.fieldpulse.mvp.view.template.TemplateListView

interface CustomFormTemplateListPresenter : Presenter<TemplateListView<CustomFormTemplate>> {
    fun load(mode: LoadingMode, parent: Parent)
    fun onSuccess(templates: List<CustomFormTemplate>)
    fun onError(t: Throwable)
}
