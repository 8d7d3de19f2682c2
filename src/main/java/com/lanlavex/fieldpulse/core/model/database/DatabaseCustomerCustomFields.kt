package com.lanlavex.fieldpulse.core.model.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.lanlavex.fieldpulse.core.model.database.converter.CustomFieldListConverter
import com.lanlavex.fieldpulse.model.CustomFieldList

/**
 * A customer's custom field values (table customer_custom_fields), one row per customer; the
 * field definitions they point at by fieldId live in custom_fields.
 */
@Entity(tableName = "customer_custom_fields")
@TypeConverters(CustomFieldListConverter::class)
data class DatabaseCustomerCustomFields(
    @PrimaryKey val customerId: String,
    val customFields: CustomFieldList
)
