/*
 * Converts teams between network, database and domain models: network data enters through
 * asDatabaseTeam, which turns nulls into empty values and parses date strings, and the other two
 * functions read the stored record back out.
 */
@file:JvmName("DatabaseTeamKt")

package com.lanlavex.fieldpulse.core.model.database

import com.lanlavex.fieldpulse.core.util.DateFormatType
import com.lanlavex.fieldpulse.core.util.DateHelper
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.IdFieldList
import com.lanlavex.fieldpulse.model.IdList
import com.lanlavex.fieldpulse.model.NetworkTeam
import com.lanlavex.fieldpulse.model.Team

/**
 * Throws unless the id value is non-null; null member or manager entries are dropped, the rest
 * trimmed, and a missing active flag becomes false.
 */
fun NetworkTeam.asDatabaseTeam() = DatabaseTeam(
        id = id.value!!,
        title = title ?: "",
        description = description ?: "",
        members = members?.mapNotNull { it.value?.trim() }?.toTypedArray() ?: arrayOf(),
        managers = managers?.mapNotNull { it.value?.trim() }?.toTypedArray() ?: arrayOf(),
        companyId = companyId,
        authorId = authorId,
        isActive = isActive ?: false,
        createdAt = DateHelper.parseDate(createdAt, DateFormatType.DASH.pattern),
        updatedAt = DateHelper.parseDate(updatedAt, DateFormatType.DASH.pattern),
        deletedAt = DateHelper.parseDate(deletedAt, DateFormatType.DASH.pattern)
)

/**
 * Only createdAt is written back; updatedAt and deletedAt are always null and isActive is always
 * true, whatever is stored.
 */
fun DatabaseTeam.asNetworkTeam() = NetworkTeam(
        id = IdField(id),
        title = title,
        description = description,
        members = members.fold(IdFieldList()) { list, id -> list.apply { add(IdField(id)) } },
        managers = managers.fold(IdFieldList()) { list, id -> list.apply { add(IdField(id)) } },
        companyId = companyId,
        authorId = authorId ?: "",
        createdAt = DateTimeHelper.toString(createdAt),
        updatedAt = null,
        deletedAt = null,
        isActive = true
)

fun DatabaseTeam.asDomainTeam() = Team(
        id,
        title,
        description,
        members.fold(IdList()) { list, item -> list.apply { add(item.trim()) } },
        managers.fold(IdList()) { list, item -> list.apply { add(item.trim()) } }
).apply {
    company = companyId
    user = authorId
    // The label picks the DatabaseTeam receiver over the Team being configured; a null flag
    // defaults to true here.
    active = this@asDomainTeam.isActive ?: true
}
