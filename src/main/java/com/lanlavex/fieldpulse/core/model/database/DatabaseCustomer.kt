package com.lanlavex.fieldpulse.core.model.database

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

/**
 * A customer as the local database keeps it (table "customers"); made from NetworkCustomer and
 * turned into Customer in DatabaseCustomerUtil. tags holds tag ids; the assigned user is stored in
 * the same row under the "embedded" prefix.
 */
@Entity(tableName = "customers")
data class DatabaseCustomer(
    @PrimaryKey val id: String,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val alternativePhone: String?,
    val email: String?,
    val alternativeEmail: String?,
    val firstAddress: String?,
    val secondAddress: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val notes: String?,
    val jobNotes: String?,
    val secondaryFirstName: String?,
    val secondaryLastName: String?,
    val secondaryPhone: String?,
    val secondaryEmail: String?,
    val accountType: String?,
    val companyName: String?,
    val companyId: String?,
    val status: String?,
    val userId: String?,
    val differentBillingAddress: Boolean,
    val billingAddress1: String?,
    val billingAddress2: String?,
    val billingCity: String?,
    val billingState: String?,
    val billingZipCode: String?,
    val hasAvailableForms: Boolean,
    val searchable: String?,
    val sortKey: String?,
    val updatedAt: DateTime?,
    val tags: Array<String>,
    val parentCustomerId: String?,
    val assignedTo: String?,
    @Embedded(prefix = "embedded") val assignedUser: DatabaseUser?
)
