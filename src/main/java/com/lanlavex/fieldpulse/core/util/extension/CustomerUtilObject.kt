package com.lanlavex.fieldpulse.core.util.extension

import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Customer

/**
 * The customer helpers of CustomerUtil.kt for callers that name the class, as in
 * CustomerUtil.stringValue(type).
 */
object CustomerUtil {

    @JvmStatic
    fun stringValue(type: CustomerListType): String = type.stringValue()

    @JvmStatic
    fun filteredCustomFieldList(customer: Customer, remoteCustomField: CustomFieldList): CustomFieldList =
        customer.filteredCustomFieldList(remoteCustomField)
}
