/*
 * Decides whether a user may see an update. Checks run in order: first restricted invoice and
 * payment actions are refused for the ASSIGNMENT and SUBCONTRACTOR roles, then invoice objects and
 * invoice-parented files are gated on role and invoicing.
 */
package com.lanlavex.fieldpulse.utils.extension

import com.lanlavex.fieldpulse.core.util.extension.isMoreThan
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.update.UpdateAction

fun User.canSee(update: Update): Boolean {
    val restrictedActions = setOf<UpdateAction>(
        UpdateAction.INVOICE_CHANGE_STATUS, UpdateAction.INVOICE_CREATE, UpdateAction.CREATE_PAYMENT
    )

    // Because this runs first, these two roles are refused for these actions whatever the later
    // checks would allow.
    if (UpdateAction.getAction(update) in restrictedActions && role in setOf(Role.ASSIGNMENT, Role.SUBCONTRACTOR)) {
        return false
    }

    if (update.objectClass.equals(Invoice::class.java.simpleName, ignoreCase = true)) {
        return isMoreThan(Role.SUBCONTRACTOR) && invoicingEnabled
    }

    if (update.objectClass.equals(File::class.java.simpleName, ignoreCase = true)) {
        val parentType = update.file?.parentType
        // Files with no parent type, or a parent other than an invoice, are visible to everyone.
        return parentType == null || !parentType.equals(Invoice::class.java.simpleName, ignoreCase = true)
            || (isMoreThan(Role.SUBCONTRACTOR) && invoicingEnabled)
    }

    return true
}
