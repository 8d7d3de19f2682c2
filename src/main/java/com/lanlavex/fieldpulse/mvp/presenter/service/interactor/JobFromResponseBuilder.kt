/*
 * Turns a job fetch response into a domain Job and saves its parts locally. The body is converted
 * to a database row and saved. Its related customer is inserted or updated, and its custom field
 * values are stored under the job id. The Job itself comes from transformResponse2Service, then
 * gets the visible custom fields and several values copied from the body. With no body nothing is
 * saved and the custom fields come out empty.
 */
package com.lanlavex.fieldpulse.mvp.presenter.service.interactor

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.io.database.dao.BaseDao
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerUtil
import com.lanlavex.fieldpulse.core.model.database.DatabaseJobCustomFields
import com.lanlavex.fieldpulse.core.model.database.asDatabaseModel
import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.model.CustomField
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.toHazardCoSwms
import com.lanlavex.fieldpulse.network.model.NetworkJob
import com.lanlavex.fieldpulse.utils.network.transformResponse2Service
import com.lanlavex.fieldpulse.model.util.possibleRolesForView
import retrofit2.Response

object JobFromResponseBuilder {

    fun build(
            database: CoreDatabase,
            response: Response<NetworkJob>,
            user: User
    ): Job? {
        val serviceNW = response.body()
        val serviceDB = serviceNW?.asDatabaseModel()
        val customer = serviceNW?.relatedCustomer?.let { DatabaseCustomerUtil.asDatabaseModel(it) }

        // insert to local database
        if (serviceDB != null) database.jobsDao.insert(serviceDB)

        customer?.let {
            val customersDao = database.customersDao as BaseDao<DatabaseCustomer>
            val id = customersDao.insert(it)

            // An insert result of -1 is taken to mean the row already exists, so the customer is
            // updated instead.
            if (id == -1L) customersDao.update(it)
        }

        val service = response.transformResponse2Service()
        // The values come from the converted body, not from service, and with no body this list is
        // empty.
        val customFieldsNetwork = serviceDB?.customFields ?: CustomFieldList()

        if (service != null && service.id != null) {
            database.customFieldsDao.insertJobCustomFields(
                    DatabaseJobCustomFields(
                            service.id!!,
                            customFieldsNetwork
                    ))
        }

        // Only fields whose definitions are already stored locally survive the lookup. The same
        // active, role and job-object filters as the database builder apply.
        val customFieldsFromDatabase = database.customFieldsDao
                .getFieldsByIds(customFieldsNetwork.mapNotNull { it.fieldId }.toTypedArray())
                .map { it.asDomainModel() }
                .filter { customField ->
                    customField.isActive == true
                            && customField.possibleRolesForView()
                            .any { it == user.role }
                }
                .filter { customField -> "job".equals(customField.`object`) }
                .toCollection(CustomFieldList())
                .map { customField ->
                    CustomField.create(
                            customField,
                            customFieldsNetwork.first { it.fieldId == customField.id?.value }.value
                    )
                }


        service?.customFields = customFieldsFromDatabase.toCollection(CustomFieldList())
        service?.communicationTriggerData = serviceNW?.communicationTriggerData
        service?.project = serviceNW?.project
        service?.hazardSwmsId = serviceNW?.hazardSwmsId
        // hazardcoSwms is set only when the body carries that response, otherwise the value from
        // the transformed service stays as it is.
        serviceNW?.hazardcoSwmsResponse?.let { service?.hazardcoSwms = it.toHazardCoSwms() }

        return service
    }

}
