/*
 * Turns an Update into a display action and decodes its changed fields. getAction first matches
 * the object class against lowercased model names. For CREATE updates the class alone picks the
 * action. For any other type, whether the fields JSON has a "status" key also counts, and Job
 * updates also split on ASSIGNMENT versus UPDATE. getFields parses the same fields JSON into a
 * class the caller picks, using the shared Gson instance. Combinations that match nothing yield
 * null.
 */
package com.lanlavex.fieldpulse.utils.extension

import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.Subtask
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.model.comment.Comment
import com.lanlavex.fieldpulse.model.util.GsonProvider
import com.lanlavex.fieldpulse.utils.Helper
import java.util.Locale

fun Update.getAction(): Update.Action? {
    // A missing object class returns null before the type is even looked at.
    val objectClass = objectClass ?: return null

    var action: Update.Action? = null

    // CREATE returns inside this block, so the status-based checks below never apply to created
    // objects.
    if (type == Update.Type.CREATE) {
        // This is an exact match against the lowercased simple name, so "customer" matches but
        // "Customer" does not, while form and comment below match in any case.
        if (objectClass == Customer::class.java.simpleName.lowercase(Locale.getDefault())) {
            action = Update.Action.CREATED_CUSTOMER
        } else if (objectClass == Job::class.java.simpleName.lowercase(Locale.getDefault())) {
            action = Update.Action.CREATED_SERVICE
        } else if (objectClass.equals("form", true)) {
            action = Update.Action.CREATED_FORM
        } else if (objectClass == Subtask::class.java.simpleName.lowercase(Locale.getDefault())) {
            action = Update.Action.CREATED_TASK
        } else if (objectClass == Invoice::class.java.simpleName.lowercase(Locale.getDefault())) {
            action = Update.Action.CREATED_INVOICE
        } else if (objectClass == File::class.java.simpleName.lowercase(Locale.getDefault())) {
            // For files the action is not fixed but comes from the update's file.
            action = fetchActionFromFile(file)
        } else if (objectClass.equals(Comment::class.java.simpleName, true)) {
            action = Update.Action.CREATED_COMMENT
        }
        return action
    }

    // Any other update type is resolved from the object class and the changed fields
    if (objectClass == Invoice::class.java.simpleName.lowercase(Locale.getDefault()) && fields?.asJsonObject?.get("status") != null) {
        action = Update.Action.CHANGED_INVOICE_STATUS
    } else if (objectClass.equals("form", true)) {
        // Form updates never give null here: a status key means a status change, and anything
        // else, including null fields, means an information change.
        action = if (fields?.asJsonObject?.get("status") != null) {
            Update.Action.CHANGED_FORM_STATUS
        } else {
            Update.Action.CHANGED_FORM_INFORMATION
        }
    } else if (objectClass == Subtask::class.java.simpleName.lowercase(Locale.getDefault()) && fields?.asJsonObject?.get("status") != null) {
        action = Update.Action.CHANGED_TASK_STATUS
    } else if (objectClass == Job::class.java.simpleName.lowercase(Locale.getDefault())) {
        // A null type leaves action null, and types other than ASSIGNMENT and UPDATE map to null
        // too.
        type?.let { type ->
            action = when (type) {
                Update.Type.ASSIGNMENT -> Update.Action.CHANGED_SERVICE_ASSIGNMENT
                Update.Type.UPDATE -> {
                    if (fields?.asJsonObject?.get("status") != null) {
                        Update.Action.CHANGED_SERVICE_STATUS
                    } else {
                        Update.Action.CHANGED_SERVICE_INFORMATION
                    }
                }

                else -> null
            }
        }
    }

    return action
}



/**
 * Null fields return null without logging. Otherwise the object class and raw fields are logged
 * before Gson maps them onto fieldsType.
 */
fun <T> Update.getFields(fieldsType: Class<T>): T? =
    if (fields == null) {
        null
    } else {
        Helper.defaultLogger("Update getFields JSON ").log("Update getFields JSON ", "$objectClass: $fields")
        GsonProvider.gson().fromJson(fields, fieldsType)
    }
