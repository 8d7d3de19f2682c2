/*
 * Presenter for a single custom form template: fetch, save and delete. CustomFormTemplateObserver
 * reports back through onSuccess with the template, or through onError with the failure's message,
 * which is empty when the failure has none.
 */
package com.lanlavex.fieldpulse.mvp.presenter.custom.forms.template

import com.lanlavex.fieldpulse.model.CustomFormTemplate
import com.lanlavex.fieldpulse.mvp.presenter.Presenter
import com.lanlavex.fieldpulse.mvp.view.customform.CustomFormTemplateView

interface CustomFormTemplatePresenter : Presenter<CustomFormTemplateView> {
    fun fetch()
    fun fetch(id: String?)
    fun save(template: CustomFormTemplate)
    fun delete(template: CustomFormTemplate)
    fun onSuccess(template: CustomFormTemplate)
    fun onSuccess(templates: List<CustomFormTemplate>)
    fun onError(message: String)
}
