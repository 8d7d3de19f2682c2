/*
 * Holds a template's message body together with a subject that may be null.
 */
package com.lanlavex.fieldpulse.model

data class TemplateMessage(
    val subject: String?,
    val message: String
) {
}
