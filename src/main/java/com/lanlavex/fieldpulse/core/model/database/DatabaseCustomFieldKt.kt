/*
 * Converts custom fields between the database row and the domain model, filling nulls with
 * defaults.
 */
@file:JvmName("DatabaseCustomFieldKt")

package com.lanlavex.fieldpulse.core.model.database

import com.lanlavex.fieldpulse.model.CustomField

/**
 * The second argument is always null, and value is passed last.
 */
fun DatabaseCustomField.asDomainModel() = CustomField(
    id,
    null,
    name,
    position,
    permission,
    editPermission,
    parentObject,
    type,
    projectId,
    fieldId,
    isActive,
    value
)

/**
 * A null id value throws NullPointerException. Other nulls become "" or 0, and isActive becomes
 * true.
 */
fun CustomField.asDatabaseModel() = DatabaseCustomField(
    id = id.value!!,
    name = name ?: "",
    position = position ?: 0,
    permission = permission ?: "",
    editPermission = editPermission ?: "",
    parentObject = `object` ?: "",
    type = type ?: "",
    projectId = projectId ?: "",
    fieldId = fieldId ?: "",
    value = value ?: "",
    isActive = isActive ?: true,
)
