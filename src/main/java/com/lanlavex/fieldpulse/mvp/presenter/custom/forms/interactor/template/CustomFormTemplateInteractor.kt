/*
 * Declares the contract for loading custom form templates, one by id or a filtered list for a
 * parent, each delivered to a caller-supplied Rx observer, plus delete and save.
 */
package com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.template

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.CustomFormTemplate
import com.lanlavex.fieldpulse.model.Parent

import io.reactivex.observers.DisposableObserver

interface CustomFormTemplateInteractor : Interactor {

    fun get(id: String, observer: DisposableObserver<CustomFormTemplate>)

    fun get(parent: Parent, observer: DisposableObserver<List<CustomFormTemplate>>)

    fun delete(id: String)

    fun save(form: CustomFormTemplate)
}
