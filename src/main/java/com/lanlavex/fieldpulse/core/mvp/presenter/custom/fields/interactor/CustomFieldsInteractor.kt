package com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Parent
import io.reactivex.Single

interface CustomFieldsInteractor : Interactor {
    /**
     * The custom field definitions of one object type (customer, job, project...).
     */
    fun loadCustomFieldsForParent(parent: Parent): Single<CustomFieldList>
}
