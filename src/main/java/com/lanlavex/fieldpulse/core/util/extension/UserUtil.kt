/*
 * Role checks here treat a lower numeric role value as the higher rank, and the user helpers
 * return false when the user has no role. The list helper builds a UserMap keyed by user id, so a
 * later user with a duplicate id replaces an earlier one.
 */
package com.lanlavex.fieldpulse.core.util.extension

import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.model.UserMap
import java.util.Locale

/**
 * Strict comparison: a role value of 1 against Role value 3 gives true, while equal values give
 * false.
 */
fun User.isMoreThan(role: Role): Boolean {
    return this.role?.let { it.value < role.value } ?: false
}

fun User.isMoreOrEqual(role: Role): Boolean {
    return this.role?.let { it.value <= role.value } ?: false
}

fun UserList.toMap(): UserMap = this.map { it.id to it }.toMap(UserMap())

fun Role.isHigherThan(anotherRole: Role, inclusive: Boolean = true) : Boolean {
    return if(inclusive) {
        this.value <= anotherRole.value
    } else {
        this.value < anotherRole.value
    }
}

/**
 * Invoicing needs a role other than SUBCONTRACTOR or ASSIGNMENT, plus the user's own
 * invoicingEnabled flag.
 */
fun User.isInvoicingEnabled(): Boolean {
    return this.role?.let {
        it != Role.SUBCONTRACTOR && it != Role.ASSIGNMENT && this.invoicingEnabled
    } ?: false
}

/**
 * Returns null only for a null user. When both names are missing or empty, it returns a single
 * space rather than null.
 */
fun User?.nameAbbreviation(): String? {
    return this?.run {
        val first = firstName ?: ""
        val last = lastName ?: ""
        when {
            first.isNotEmpty() && last.isNotEmpty() -> "%c%c".format(first.uppercase(Locale.getDefault())[0], last.uppercase(Locale.getDefault())[0])
            first.isEmpty() && last.isEmpty() -> "%c".format(' ')
            last.isEmpty() -> "%c".format(first.uppercase(Locale.getDefault())[0])
            else -> "%c".format(last.uppercase(Locale.getDefault())[0])
        }
    }
}
