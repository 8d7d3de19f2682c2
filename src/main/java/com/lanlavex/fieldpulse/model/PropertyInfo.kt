/*
 * Holds a property's title and an optional description that may be null.
 */
package com.lanlavex.fieldpulse.model

data class PropertyInfo(val title: String, val description: String?)
