/*
 * Gson model of a communication trigger in which every field is nullable, with snake_case JSON
 * keys for the flag, template name and email data.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

data class CommunicationTriggerData(
    val id: IdField?,
    @SerializedName("is_enabled")
    val isEnabled: Boolean?,
    @SerializedName("customer_template_name")
    val templateName: String?,
    val trigger: Trigger?,
    @SerializedName("email_data")
    val emailData: EmailData?
)
