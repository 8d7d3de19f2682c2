/*
 * Holds a stored tag; the type string is mapped to TagType on read.
 */
package com.lanlavex.fieldpulse.core.model.database

data class DatabaseTag(
    val id: String,

    val title: String,

    val type: String,

    val color: String?,
)
