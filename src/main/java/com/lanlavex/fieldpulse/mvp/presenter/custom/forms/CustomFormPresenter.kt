/*
 * Presenter for a CustomFormView. It loads one form by id, using DEFAULT_LOADING unless another
 * mode is given, and saves an edited form.
 */
package com.lanlavex.fieldpulse.mvp.presenter.custom.forms

import com.lanlavex.fieldpulse.model.CustomForm
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.mvp.presenter.Presenter
import com.lanlavex.fieldpulse.mvp.view.customform.CustomFormView

interface CustomFormPresenter : Presenter<CustomFormView> {
    fun load(id: String, mode: LoadingMode = LoadingMode.DEFAULT_LOADING)
    fun save(form: CustomForm)
}
