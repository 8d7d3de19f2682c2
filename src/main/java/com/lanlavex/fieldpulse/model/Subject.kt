package com.lanlavex.fieldpulse.model

/**
 * The subject line of an email template.
 */
data class Subject(val value: String)
