/*
 * Rebuilds a domain Job from its stored row and attaches only the custom fields the given user may
 * see. Stored field values are read first. Their definitions are then looked up by id and filtered
 * by active flag, viewer role and object type. Each remaining definition is paired with its stored
 * value.
 */
package com.lanlavex.fieldpulse.mvp.presenter.service.interactor

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.database.DatabaseJob
import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.model.CustomField
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.possibleRolesForView

object JobFromDatabaseBuilder {

    fun build(database: CoreDatabase, databaseJob: DatabaseJob, currentUser: User): Job {
        // A job with no stored custom fields gives an empty list, so the later steps run on
        // nothing.
        val customFieldList = database.customFieldsDao
                .getCustomFieldsForJob(databaseJob.id)?.customFields
                ?: CustomFieldList()
        val customFieldsFromDatabase = database.customFieldsDao
                .getFieldsByIds(customFieldList.mapNotNull { it.fieldId }.toTypedArray())
                .map { it.asDomainModel() }
                .filter { customField ->
                    customField.isActive == true
                            && customField.possibleRolesForView()
                            .any { it == currentUser.role }
                }.filter { customField -> "job".equals(customField.`object`) }
                .toCollection(CustomFieldList())
                .map { customField ->
                    CustomField.create(
                            customField,
                            customFieldList.first { it.fieldId == customField.id?.value }.value
                    )
                }
        val domainJob = databaseJob.asDomainModel()
        domainJob.customFields = customFieldsFromDatabase.toCollection(CustomFieldList())
        return domainJob
    }

}
