/*
 * Converts customer records from the network payload to the cached DatabaseCustomer row, and from
 * that row to the domain Customer, so data flows network, then database, then domain. Each step
 * converts the assigned user with that object's own mapper. The other fields are copied one to one
 * or renamed.
 */
package com.lanlavex.fieldpulse.core.model.database

import com.lanlavex.fieldpulse.core.util.DateFormatType
import com.lanlavex.fieldpulse.core.util.DateHelper
import com.lanlavex.fieldpulse.core.util.searchable
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.network.model.NetworkCustomer

/**
 * Throws NullPointerException if id or its value is null, so only customers the server has already
 * assigned an id can be cached. A null status is stored as "current customer", null tag values are dropped,
 * and a missing tag list becomes an empty array.
 */
fun NetworkCustomer.asDatabaseModel(): DatabaseCustomer {

    // updatedAt is parsed with the dash date pattern through DateHelper. assignedTo keeps only its
    // wrapped value, while the assigned user object is turned into its own database model, or
    // stays null when absent.
    return DatabaseCustomer(
        id = id?.value!!,
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        alternativePhone = alternativePhone,
        email = email,
        alternativeEmail = alternativeEmail,
        firstAddress = firstAddress,
        secondAddress = secondAddress,
        city = city,
        state = state,
        zipCode = zipCode,
        notes = notes,
        jobNotes = jobNotes,
        secondaryFirstName = secondaryFirstName,
        secondaryLastName = secondaryLastName,
        secondaryPhone = secondaryPhone,
        secondaryEmail = secondaryEmail,
        accountType = accountType,
        companyName = companyName,
        companyId = companyId,
        status = status ?: "current customer",
        userId = userId,
        differentBillingAddress = differentBillingAddress,
        billingAddress1 = billingAddress1,
        billingAddress2 = billingAddress2,
        billingCity = billingCity,
        billingState = billingState,
        billingZipCode = billingZipCode,
        hasAvailableForms = hasAvailableForms,
        searchable = searchable,
        sortKey = sortKey,
        updatedAt = DateHelper.parseDate(updatedAt, DateFormatType.DASH.pattern),
        tags = tags?.mapNotNull { it.value }?.toTypedArray() ?: arrayOf(),
        parentCustomerId = parentCustomerId,
        assignedTo = assignedTo?.value,
        assignedUser = assigned?.asDatabaseModel()
    )
}

/**
 * Ship fields come from the primary address columns and mail fields from the billing columns. The
 * stored accountType string is resolved through Customer.AccountType.fromValue. Custom fields
 * start as an empty CustomFieldList. hasAvailableForms, searchable, sortKey and updatedAt are not
 * carried into the domain Customer.
 */
fun DatabaseCustomer.asDomainModel(): Customer {
    return Customer(
        id = id,
        firstName = firstName,
        lastName = lastName,
        shipAddress1 = firstAddress,
        shipAddress2 = secondAddress,
        shipCity = city,
        companyId = companyId,
        companyName = companyName,
        userId = userId,
        email = email,
        alternativeEmail = alternativeEmail,
        notes = notes,
        jobNotes = jobNotes,
        phone = phone,
        alternativePhone = alternativePhone,
        shipState = state,
        shipZipCode = zipCode,
        type = Customer.AccountType.fromValue(accountType),
        secondFName = secondaryFirstName,
        secondLName = secondaryLastName,
        secondPhone = secondaryPhone,
        alternativeSecondEmail = secondaryEmail,
        status = status,
        sameAsShipping = differentBillingAddress,
        mailAddress1 = billingAddress1,
        mailAddress2 = billingAddress2,
        mailCity = billingCity,
        mailState = billingState,
        mailZipCode = billingZipCode,
        customFieldList = CustomFieldList()
    ).also {
        // These four values are set after construction, not passed to the constructor. toList
        // copies the tags array into a new list, so later changes to the row's array do not show
        // in the customer.
        it.assignedUser = assignedUser?.asDomainModel()
        it.assignedTo = assignedTo
        it.tags = tags.toList()
        it.parentCustomerId = parentCustomerId
    }
}
