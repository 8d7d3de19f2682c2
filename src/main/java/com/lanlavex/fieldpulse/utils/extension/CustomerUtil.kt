/*
 * Merges a customer's stored custom field values into a remote field list and decides whether a
 * customer record can be opened.
 */
package com.lanlavex.fieldpulse.utils.extension

import com.lanlavex.fieldpulse.model.CustomField
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Customer

fun Customer.filteredCustomFieldList(remoteCustomField: CustomFieldList): CustomFieldList {
    // Keyed by field id. If two stored fields share an id, the later one wins.
    val fields = customFields.map { it.fieldId to it }.toMap()
    val filteredFields= remoteCustomField
        .asSequence()
        .map {
            if (it.id?.value in fields) {
                CustomField.create(it, fields[it.id?.value]?.value)
            } else {
                it
            }
        }
        .toCollection(CustomFieldList())
    return filteredFields
}

fun Customer?.isOpenable(): Boolean {
    if (this == null || isDeleted == true) {
        return false
    }

    return true
}
