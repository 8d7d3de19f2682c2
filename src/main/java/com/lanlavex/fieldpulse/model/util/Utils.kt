/*
 * Provides conversion helpers for the model layer. They build Parcelable creators, convert dates
 * and timestamps, compare roles, split email lists, map templates, and turn assignments and order
 * items into Gson JSON. Order items go from OrderItem to NetworkOrderItem, then to JSON objects
 * collected into a JsonArray.
 */
package com.lanlavex.fieldpulse.model.util

import android.os.Parcel
import android.os.Parcelable

import com.lanlavex.fieldpulse.model.Assignment
import com.lanlavex.fieldpulse.model.AssignmentList
import com.lanlavex.fieldpulse.model.CoreCustomerTemplate
import com.lanlavex.fieldpulse.model.CustomField
import com.lanlavex.fieldpulse.model.CustomerCommunicationTemplate
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.Message
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.Subject
import com.lanlavex.fieldpulse.model.TemplateType
import com.lanlavex.fieldpulse.model.order.NetworkOrderItem
import com.lanlavex.fieldpulse.model.order.OrderItem
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import org.joda.time.DateTime

/**
 * The function must be inline with a reified T because arrayOfNulls needs the concrete element
 * type. The lambda is crossinline because it runs inside the anonymous Creator object.
 */
inline fun <reified T : Parcelable> createParcel(
    crossinline createFromParcel: (Parcel) -> T
): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = createFromParcel(source)
        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }

fun String.toDateTime(): DateTime {
    return DateTimeHelper.fromFormat(this)
}

/**
 * This compares raw role values. With inclusive set it returns true when this value is less than
 * or equal to the other, and with inclusive false only when it is strictly less.
 */
fun Role.isHigherThen(anotherRole: Role, inclusive: Boolean = true): Boolean {
    val thisRole = value
    val anotherRoleValue = anotherRole.value

    return if (inclusive) thisRole <= anotherRoleValue else thisRole < anotherRoleValue
}

fun DateTime.toUnixTimestamp(): Long {
    return DateTimeHelper.toUnixTime(this)
}

/**
 * Only the whole string is trimmed, so "a@x, b@y" gives "a@x" and " b@y" with its leading space. A
 * null source gives an empty array.
 */
fun emails(source: String?): Array<String> = source?.trim()?.split(",")?.toTypedArray() ?: emptyArray()

/**
 * An unrecognised template type falls back to SMS, and a Subject is created only when the subject
 * is non-null.
 */
fun CoreCustomerTemplate.toCustomerTemplate() = CustomerCommunicationTemplate(
    id = id,
    name = name,
    templateType = TemplateType.fromValue(type) ?: TemplateType.SMS,
    subject = subject?.let { Subject(value = it) },
    message = Message(value = message)
)

/**
 * Each assignment becomes a JsonObject, and Gson serialises the list as a JSON array string.
 */
fun AssignmentList.toJson(): String {
    val jsonArray = map { it.toJson() }
    return Gson().toJson(jsonArray)
}

fun Assignment.toJson(): JsonObject {
    val json = JsonObject()
    json.addProperty("company_id", company)
    json.addProperty("subtask_id", subtask)
    json.addProperty("team_id", teamId)
    json.addProperty("user_id", userId)
    return json
}

/**
 * A null permission allows every role. Otherwise each comma-separated piece, with spaces around
 * the commas ignored, must parse with toInt, or NumberFormatException is thrown.
 */
fun CustomField.possibleRolesForView(): List<Role> {
    return permission
        ?.split(Regex("\\s*,\\s*"))
        ?.map { roleValue ->
            Role.fromValue(roleValue.toInt())
        } ?: Role.values().toList()
}

/**
 * Unlike the view check, a null editPermission yields no roles.
 */
fun CustomField.possibleRolesForEdit(): List<Role> {
    return editPermission?.split(Regex("\\s*,\\s*"))
        ?.map { roleValue ->
            Role.fromValue(roleValue.toInt())
        } ?: emptyList()
}

fun List<NetworkOrderItem>.toJsonArray(): JsonArray {
    val array = JsonArray()

    map { it.toJsonObject() }.forEach { obj ->
        array.add(obj)
    }

    return array
}

private fun NetworkOrderItem.toJsonObject(): JsonObject {
    val json = JsonObject()

    // A non-numeric or missing id is written as JSON null, because toIntOrNull returns null.
    json.addProperty("id", id?.value?.toIntOrNull())
    json.addProperty("title", title)
    json.addProperty("type", type)
    json.addProperty("unit_cost", unitCost)
    json.addProperty("price", price)
    json.addProperty("unit_measure", unitMeasure)
    json.addProperty("is_taxed", isTaxed)
    json.addProperty("quantity", quantity)
    json.addProperty("tax_rate", taxRate)
    json.addProperty("payment_status", paymentStatus)
    // A missing external id is sent as an empty string instead of null.
    json.addProperty("external_id", externalId?.value ?: "")
    json.addProperty("external_sync_status", externalSyncStatus)
    json.addProperty("external_type", externalType)

    return json
}

/**
 * Null sync status and external type become empty strings, while price and taxRate stay null when
 * absent.
 */
fun OrderItem.toNetworkOrderItem() = NetworkOrderItem(
    id = IdField(id.toInt()),
    title = title,
    type = type.rawValue,
    unitCost = unitCost.toString(),
    price = price?.toString(),
    unitMeasure = unitMeasure,
    isTaxed = isTaxed,
    quantity = quantity.toString(),
    taxRate = taxRate?.toString(),
    externalId = IdField(externalId),
    externalSyncStatus = externalSyncStatus ?: "",
    externalType = externalType ?: ""
)
