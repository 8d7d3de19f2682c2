/*
 * Gson fills the properties from customer JSON by their SerializedName keys. Parcelize generates
 * the Parcel code, so a customer with its nested parent, assigned user, files and custom fields
 * can ride in an Intent or Bundle. Every primary parameter has a default, so the JVM class gets a
 * no-argument constructor and keys missing from a response keep those defaults. The computed names
 * and addresses are rebuilt from the stored parts on every read and are neither parcelled nor
 * serialized. Because equals and copy cover every primary property, two customers differ if any
 * nested value differs.
 */
package com.lanlavex.fieldpulse.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A customer of the company. The JSON names are the server's, as in NetworkCustomer.
 */
@Parcelize
data class Customer(
    @SerializedName("id") var id: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("account_type") var accountType: AccountType? = null,
    @SerializedName("company_name") var companyName: String? = null,
    @SerializedName("company_id") var companyId: String? = null,
    @SerializedName("user_id") var userId: String? = null,
    /** One of the list statuses, e.g. "current customer" or "lead". */
    @SerializedName("status") var status: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("alt_phone") var altPhone: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("alt_email") var altEmail: String? = null,
    @SerializedName("address_1") var address: String? = null,
    @SerializedName("address_2") var address2: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("zip_code") var zipCode: String? = null,
    @SerializedName("notes") var notes: String? = null,
    @SerializedName("job_notes") var jobNotes: String? = null,
    @SerializedName("secondary_first_name") var secondaryFirstName: String? = null,
    @SerializedName("secondary_last_name") var secondaryLastName: String? = null,
    @SerializedName("secondary_phone") var secondaryPhone: String? = null,
    @SerializedName("secondary_email") var secondaryEmail: String? = null,
    @SerializedName("different_billing_address") var isDifferentBillingAddress: Boolean = false,
    @SerializedName("billing_address_1") var billingAddress1: String? = null,
    @SerializedName("billing_address_2") var billingAddress2: String? = null,
    @SerializedName("billing_city") var billingCity: String? = null,
    @SerializedName("billing_state") var billingState: String? = null,
    @SerializedName("billing_zip_code") var billingZipCode: String? = null,
    @SerializedName("customfields") var customFields: CustomFieldList = CustomFieldList(),
    /** Tag ids. */
    @SerializedName("tags") var tags: List<String> = emptyList(),
    @SerializedName("assigned_to") var assignedTo: String? = null,
    @SerializedName("assigned") var assignedUser: User? = null,
    @SerializedName("parent_id") var parentCustomerId: String? = null,
    @SerializedName("parent") var parentCustomer: Customer? = null,
    @SerializedName("files") var files: List<File>? = null,
    @SerializedName("deleted_at") var deletedAt: String? = null
) : Parcelable {

    /**
     * The form the local database mapping fills, with its stored names: ship* is the service
     * address, mail* the billing address, and sameAsShipping carries the stored
     * different-billing-address flag.
     */
    constructor(
        id: String?, firstName: String?, lastName: String?,
        shipAddress1: String?, shipAddress2: String?, shipCity: String?,
        companyId: String?, companyName: String?, userId: String?,
        email: String?, alternativeEmail: String?, notes: String?, jobNotes: String?,
        phone: String?, alternativePhone: String?, shipState: String?, shipZipCode: String?,
        type: AccountType?, secondFName: String?, secondLName: String?, secondPhone: String?,
        alternativeSecondEmail: String?, status: String?, sameAsShipping: Boolean,
        mailAddress1: String?, mailAddress2: String?, mailCity: String?, mailState: String?,
        mailZipCode: String?, customFieldList: CustomFieldList
    ) : this(
        id = id, firstName = firstName, lastName = lastName, accountType = type,
        companyName = companyName, companyId = companyId, userId = userId, status = status,
        phone = phone, altPhone = alternativePhone, email = email, altEmail = alternativeEmail,
        address = shipAddress1, address2 = shipAddress2, city = shipCity, state = shipState,
        zipCode = shipZipCode, notes = notes, jobNotes = jobNotes,
        secondaryFirstName = secondFName, secondaryLastName = secondLName,
        secondaryPhone = secondPhone, secondaryEmail = alternativeSecondEmail,
        isDifferentBillingAddress = sameAsShipping,
        billingAddress1 = mailAddress1, billingAddress2 = mailAddress2, billingCity = mailCity,
        billingState = mailState, billingZipCode = mailZipCode, customFields = customFieldList
    )

    // Any non-null deleted_at marks the customer deleted; its content isn't read.
    val isDeleted: Boolean
        get() = deletedAt != null

    /** "First Last", leaving out a missing part. */
    val fullName: String
        get() = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")

    // Same rule as fullName, for the secondary contact: a null or blank part is left out. For
    // example, "Ann" and " " give "Ann", and two nulls give an empty string.
    val secondaryFullName: String
        get() = listOfNotNull(secondaryFirstName, secondaryLastName).filter { it.isNotBlank() }.joinToString(" ")

    /** The company name for a company account, the person's name otherwise. */
    val presentationName: String
        get() = if (accountType == AccountType.COMPANY && !companyName.isNullOrBlank()) companyName!! else fullName

    /** As in search results: "Parent: Customer" for a sub-customer. */
    val searchableName: String
        get() = parentCustomer?.let { "${it.presentationName}: $presentationName" } ?: presentationName

    /** The service address on one line, e.g. "1 Main St, Springfield, IL, 62701". */
    val fullAddress: String
        get() = joinAddress(address, address2, city, state, zipCode)

    // Joins the billing parts the same way, without looking at isDifferentBillingAddress, so it
    // can be non-empty while that flag is false.
    val fullBillingAddress: String
        get() = joinAddress(billingAddress1, billingAddress2, billingCity, billingState, billingZipCode)

    // Drops null, empty and whitespace-only parts before joining with ", ", so no doubled commas
    // appear. For example, "1 Main St", null, "Springfield", "", "62701" gives "1 Main St,
    // Springfield, 62701". Kept parts aren't trimmed.
    private fun joinAddress(vararg parts: String?) = parts.filter { !it.isNullOrBlank() }.joinToString(", ")

    // value holds the same lowercase string that each constant's SerializedName gives Gson, so
    // fromValue and the JSON agree on spelling.
    enum class AccountType(val value: String) {
        @SerializedName("individual") INDIVIDUAL("individual"),
        @SerializedName("company") COMPANY("company");

        // The match is exact and case-sensitive, so "Company" gives null, not COMPANY.
        companion object {
            /**
             * Null or an unknown value gives null.
             */
            @JvmStatic
            fun fromValue(value: String?): AccountType? = values().firstOrNull { it.value == value }
        }
    }
}
