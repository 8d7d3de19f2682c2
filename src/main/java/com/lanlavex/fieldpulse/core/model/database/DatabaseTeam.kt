/*
 * Team record for the database layer: member and manager ids are plain string arrays, while
 * author, active flag and timestamps may be null.
 */
package com.lanlavex.fieldpulse.core.model.database

import org.joda.time.DateTime

data class DatabaseTeam(
        val id: String,
        val title: String,
        val description: String,
        val members: Array<String>,
        val managers: Array<String>,
        val companyId: String,
        val authorId: String?,
        val isActive: Boolean?,
        val createdAt: DateTime?,
        val updatedAt: DateTime?,
        val deletedAt: DateTime?
)
