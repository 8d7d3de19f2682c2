/*
 * Maps a CoreCustomerTemplate to CustomerCommunicationTemplate, defaulting an unrecognized type to
 * SMS and keeping a null subject null.
 */
@file:JvmName("CustomerCommunicationTemplateKt")

package com.lanlavex.fieldpulse.model

fun CoreCustomerTemplate.toCustomerTemplate() =
        CustomerCommunicationTemplate(
            id = id,
            name = name,
            templateType = TemplateType.fromValue(type) ?: TemplateType.SMS,
            subject = subject?.let { Subject(it) },
            message = Message(message),
        )
