/*
 * Lightweight project reference: optional id, title and optional customer.
 */
package com.lanlavex.fieldpulse.model

data class ProjectInfo(val id: String?, val title: String, val customer: Customer?)
