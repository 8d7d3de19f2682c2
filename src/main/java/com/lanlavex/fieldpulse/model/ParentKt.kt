/*
 * Lower-case singular label for a parent kind.
 */
@file:JvmName("ParentKt")

package com.lanlavex.fieldpulse.model

/**
 * NONE, STANDALONE, FORM and CUSTOM_FORM_TEMPLATE have no label and return the empty string.
 */
fun Parent.parentName(): String {
    return when (this) {
        Parent.PROJECT -> "project"
        Parent.JOB -> "job"
        Parent.CUSTOMER -> "customer"
        Parent.USER -> "user"
        Parent.INVOICE -> "invoice"
        Parent.SUBTASK -> "subtask"
        Parent.ESTIMATE -> "estimate"
        else -> ""
    }
}
