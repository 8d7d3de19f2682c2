/*
 * Extension helpers for customers and their list types. They turn list types into labels, build a
 * one-line address, and merge the server's custom field definitions with a customer's stored
 * values. Search scoring adds weights for prefix matches on name and company. The open check
 * requires a customer that is not marked deleted.
 */
package com.lanlavex.fieldpulse.core.util.extension

import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.model.CustomField
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Customer

/**
 * The when covers every enum constant, so adding one to CustomerListType stops compilation until
 * it is mapped here.
 */
fun CustomerListType.stringValue(): String {
    return when (this) {
        CustomerListType.ALL -> "all"
        CustomerListType.RECENT -> "recent"
        CustomerListType.CURRENT -> "current customer"
        CustomerListType.OPPORTUNITY -> "opportunity"
        CustomerListType.LEAD -> "lead"
        CustomerListType.LOST -> "lost"
        CustomerListType.OTHER -> "other"
    }
}

/**
 * Joins the non-empty address parts in a fixed order with ", ", skipping null or empty ones. For
 * example, address "12 Oak Rd", city "Springfield" and zip "11111" give "12 Oak Rd, Springfield,
 * 11111". A customer with no address parts gives "".
 */
fun Customer.location(): String {

    val sb = StringBuilder()

    if (!address.isNullOrEmpty()) {
        sb.append(this.address)
    }

    if (!address2.isNullOrEmpty()) {
        if (sb.isNotEmpty()) sb.append(", ")
        sb.append(this.address2)
    }

    if (!city.isNullOrEmpty()) {
        if (sb.isNotEmpty()) sb.append(", ")
        sb.append(this.city)
    }

    if (!state.isNullOrEmpty()) {
        if (sb.isNotEmpty()) sb.append(", ")
        sb.append(this.state)
    }

    if (!zipCode.isNullOrEmpty()) {
        if (sb.isNotEmpty()) sb.append(", ")
        sb.append(this.zipCode)
    }

    return sb.toString()
}

/**
 * Returns the remote fields in their own order. Where a customer field's fieldId equals the remote
 * id value, the remote field is rebuilt with the customer's value. If two customer fields share a
 * fieldId, toMap keeps the last one.
 */
fun Customer.filteredCustomFieldList(
    remoteCustomField: CustomFieldList
): CustomFieldList {
    val customerCustomFieldMap: Map<String?, CustomField> =
        customFields.map { Pair(it.fieldId, it) }.toMap()
    return remoteCustomField.asSequence().map { remoteField ->
        if (customerCustomFieldMap.containsKey(remoteField.id?.value)) {
            CustomField.create(remoteField, customerCustomFieldMap[remoteField.id?.value]?.value)
        } else {
            remoteField
        }
    }.toCollection(CustomFieldList())
}

/**
 * Sums weights for prefix matches. For "john sm", first name "John" matches fully. The last name
 * is tested against the whole search, so "Smith" gets nothing there. With two tokens, the first
 * and last name pair matches, but not fully, because "sm" is shorter than "smith". An empty search
 * makes s[0] empty, and indexOf("") is 0, so any first name counts as a match.
 */
fun Customer.calculateSearchWeight(search: String): Int {

    var searchWeight = 0

    val s = search.lowercase().split(" ")

    val fName = firstName?.lowercase()
    val lName = lastName?.lowercase()
    val compName = companyName?.lowercase()

    if (fName != null && fName.indexOf(s[0]) == 0) {
        searchWeight += if (fName.length == s[0].length) {
            WeightsForCustomerSearch.FULL_SAME_FIRST_NAME.numericValue
        } else {
            WeightsForCustomerSearch.SAME_FIRST_NAME.numericValue
        }
    }

    if (lName != null && lName.indexOf(search.lowercase()) == 0) {
        searchWeight += WeightsForCustomerSearch.SAME_LAST_NAME.numericValue
    }

    if (compName != null && compName.indexOf(search.lowercase()) == 0) {
        searchWeight += if (compName.length == search.length) {
            WeightsForCustomerSearch.FULL_SAME_COMPANY_NAME.numericValue
        } else {
            WeightsForCustomerSearch.SAME_COMPANY_NAME.numericValue
        }
    }

    // Exactly two space-separated tokens are needed, so a search of three words gets no full-name
    // weight.
    if (s.size == 2) {

        if (fName != null && fName.indexOf(s[0]) == 0) {
            if (lName != null && lName.indexOf(s[1]) == 0) {
                searchWeight += if (fName.length == s[0].length && lName.length == s[1].length) {
                    WeightsForCustomerSearch.FULL_SAME_FULL_NAME.numericValue
                } else {
                    WeightsForCustomerSearch.SAME_FULL_NAME.numericValue
                }
            }
        }

    }
    return searchWeight
}

/**
 * True only when the customer is non-null and isDeleted equals false.
 */
fun Customer?.isOpenable() = (this != null) && (isDeleted == false)
