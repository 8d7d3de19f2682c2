/*
 * Pairs a tag with an integer id; data-class equality compares both.
 */
package com.lanlavex.fieldpulse.model

data class NotificationInfo(val tag: String, val id: Int)
