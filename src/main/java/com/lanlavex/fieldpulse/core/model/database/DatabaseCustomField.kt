/*
 * Custom field row as held locally, with every column non-null.
 */
package com.lanlavex.fieldpulse.core.model.database

data class DatabaseCustomField(
    val id: String,
    val name: String,
    val position: Int,
    val permission: String,
    val editPermission: String,
    val parentObject: String,
    val type: String,
    val projectId: String,
    val fieldId: String,
    val value: String,
    val isActive: Boolean,
)
