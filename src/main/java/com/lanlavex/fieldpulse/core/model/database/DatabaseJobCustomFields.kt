package com.lanlavex.fieldpulse.core.model.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.lanlavex.fieldpulse.core.model.database.converter.CustomFieldListConverter
import com.lanlavex.fieldpulse.model.CustomFieldList

/**
 * A job's custom field values (table job_custom_fields), one row per job.
 */
@Entity(tableName = "job_custom_fields")
@TypeConverters(CustomFieldListConverter::class)
data class DatabaseJobCustomFields(
    @PrimaryKey val jobId: String,
    val customFieldList: CustomFieldList
) {
    // Readers use the same name as on DatabaseCustomerCustomFields.
    val customFields: CustomFieldList get() = customFieldList
}
