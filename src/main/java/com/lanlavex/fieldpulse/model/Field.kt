/*
 * Describes one named, typed form field at a position, with a changeable value.
 */
package com.lanlavex.fieldpulse.model

data class Field(
    val name: String,
    val type: FieldType,
    val position: Int,
    var value: String? = null
)
