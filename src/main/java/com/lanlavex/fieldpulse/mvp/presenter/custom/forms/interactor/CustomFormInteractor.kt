/*
 * Data access for custom forms. It fetches one form by id, or one page of a parent's forms for a
 * list type. It saves a form and emits the result, and it deletes by id as a Completable.
 */
package com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.CustomForm
import com.lanlavex.fieldpulse.model.CustomFormListType
import com.lanlavex.fieldpulse.model.ParentBundle
import io.reactivex.Completable
import io.reactivex.Single

interface CustomFormInteractor : Interactor {
    fun get(id: String): Single<CustomForm>
    fun get(parent: ParentBundle, listType: CustomFormListType, page: Int): Single<List<CustomForm>>
    fun save(form: CustomForm): Single<CustomForm>
    fun delete(id: String): Completable
}
