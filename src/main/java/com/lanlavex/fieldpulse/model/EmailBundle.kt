/*
 * Holds one outgoing email's sender, recipients, subject, body, cc and an optional attachment
 * pair, linked to a parent bundle.
 */
package com.lanlavex.fieldpulse.model

open class EmailBundle(
    open val parentBundle: ParentBundle,
    open val emailFrom: String?,
    open val emailFromName: String?,
    open val emailTo: Array<String>,
    open val subject: String?,
    open val emailBody: String?,
    open val cc: String?,
    open val attachment: Pair<String, String>? = null
)
