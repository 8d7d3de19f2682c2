/*
 * Extensions translating a ParentBundle's parent kind into a request key and a comment target
 * type.
 */
@file:JvmName("ParentBundleUtils")

package com.lanlavex.fieldpulse.model

import com.lanlavex.fieldpulse.model.comment.CommentableType

/**
 * Unlike Parent.attributeName, USER, ESTIMATE, NONE and STANDALONE fall through to the empty
 * string here.
 */
fun ParentBundle.attributeName(): String {
    return when (parent) {
        Parent.JOB -> "job_id"
        Parent.PROJECT -> "project_id"
        Parent.CUSTOMER -> "customer_id"
        Parent.CUSTOM_FORM_TEMPLATE -> "template_id"
        Parent.INVOICE -> "invoice_id"
        Parent.FORM -> "form_id"
        Parent.SUBTASK -> "subtask_id"
        else -> ""
    }
}

/**
 * Only these five kinds have comment types; every other parent, including FORM and NONE, gives
 * UNKNOWN.
 */
fun ParentBundle.toCommentable(): CommentableType {
    return when (parent) {
        Parent.JOB -> CommentableType.JOB
        Parent.PROJECT -> CommentableType.PROJECT
        Parent.CUSTOMER -> CommentableType.CUSTOMER
        Parent.INVOICE -> CommentableType.INVOICE
        Parent.SUBTASK -> CommentableType.SUBTASK
        else -> CommentableType.UNKNOWN
    }
}
