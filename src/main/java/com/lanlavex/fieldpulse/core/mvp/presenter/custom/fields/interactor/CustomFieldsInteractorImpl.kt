/*
 * Loads every custom field from CustomFieldApi and keeps, on the client side, only those that
 * belong to the given parent, returned as a CustomFieldList.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor

import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.network.api.CustomFieldApi
import com.lanlavex.fieldpulse.utils.defaultSubscribeAndObserve
import io.reactivex.Single

/**
 * The match is exact against the parent's lower-cased name, so a field whose object is written
 * "Job" is dropped. The kept fields stay in the API's order.
 */
class CustomFieldsInteractorImpl(private val api: CustomFieldApi) : CustomFieldsInteractor {

    /** The company's fields whose "object" is the parent's kind ("job", "customer", "project"...). */
    override fun loadCustomFieldsForParent(parent: Parent): Single<CustomFieldList> =
        api.customFields()
            .map { fields ->
                CustomFieldList().apply { addAll(fields.filter { it.`object` == parent.name.lowercase() }) }
            }
            .defaultSubscribeAndObserve()
}
