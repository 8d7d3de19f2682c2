package com.lanlavex.fieldpulse.network.model

import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.IdFieldList
import com.lanlavex.fieldpulse.model.User
import com.google.gson.annotations.SerializedName

/**
 * A customer as the server sends it; the keys are those of Customer. assigned, parent,
 * has_available_forms, customfields and files come only when asked for (rel[...] and
 * dynamic_attributes[...]).
 */
data class NetworkCustomer(
    @SerializedName("id") val id: IdField?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("alt_phone") val alternativePhone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("alt_email") val alternativeEmail: String?,
    @SerializedName("address_1") val firstAddress: String?,
    @SerializedName("address_2") val secondAddress: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("zip_code") val zipCode: String?,
    @SerializedName("notes") val notes: String?,
    @SerializedName("job_notes") val jobNotes: String?,
    @SerializedName("secondary_first_name") val secondaryFirstName: String?,
    @SerializedName("secondary_last_name") val secondaryLastName: String?,
    @SerializedName("secondary_phone") val secondaryPhone: String?,
    @SerializedName("secondary_email") val secondaryEmail: String?,
    @SerializedName("account_type") val accountType: String?,
    @SerializedName("company_name") val companyName: String?,
    @SerializedName("company_id") val companyId: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("different_billing_address") val differentBillingAddress: Boolean,
    @SerializedName("billing_address_1") val billingAddress1: String?,
    @SerializedName("billing_address_2") val billingAddress2: String?,
    @SerializedName("billing_city") val billingCity: String?,
    @SerializedName("billing_state") val billingState: String?,
    @SerializedName("billing_zip_code") val billingZipCode: String?,
    @SerializedName("has_available_forms") val hasAvailableForms: Boolean,
    /** A colon-separated search path; its last two parts make the shown name (see CoreExtensions). */
    @SerializedName("searchable") val searchable: String?,
    @SerializedName("sort_key") val sortKey: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("deleted_at") val deletedAt: String?,
    @SerializedName("tags") val tags: IdFieldList?,
    @SerializedName("parent_id") val parentCustomerId: String?,
    @SerializedName("parent") val parentCustomer: Customer?,
    @SerializedName("assigned_to") val assignedTo: IdField?,
    @SerializedName("assigned") val assigned: User?,
    @SerializedName("customfields") val customFields: CustomFieldList?,
    @SerializedName("files") val files: List<File>? = null
)
