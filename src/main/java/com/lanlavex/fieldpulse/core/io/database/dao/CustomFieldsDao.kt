/*
 * Declares the Room queries for custom field definitions in custom_fields and for the field lists
 * stored per customer and per job. Single and list inserts and updates of DatabaseCustomField come
 * from BaseDao. The customer and job lists are saved with replace-on-conflict inserts and read
 * back one row per key. clear() empties all three tables in one transaction.
 */
package com.lanlavex.fieldpulse.core.io.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomField
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerCustomFields
import com.lanlavex.fieldpulse.core.model.database.DatabaseJobCustomFields

/**
 * Custom field definitions (custom_fields) and the values customers and jobs hold for them.
 */
@Dao
abstract class CustomFieldsDao : BaseDao<DatabaseCustomField> {

    /**
     * The count is a fresh query each time the property is read.
     */
    @get:Query("select count(*) from custom_fields")
    abstract val fieldsCount: Int

    @Query("select * from custom_fields where id in (:ids)")
    abstract fun getFieldsByIds(ids: Array<String>): List<DatabaseCustomField>

    @Query("delete from custom_fields where id in (:ids)")
    abstract fun removeByIds(ids: List<String>): Int

    /**
     * A conflict on a unique key replaces the stored row instead of failing, so saving a
     * customer's list again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCustomerCustomFields(vararg customerCustomFields: DatabaseCustomerCustomFields)

    /**
     * Returns null when the customer has no stored row.
     */
    @Query("select * from customer_custom_fields where customerId = :customerId")
    abstract fun getCustomFieldsForCustomer(customerId: String): DatabaseCustomerCustomFields?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertJobCustomFields(vararg jobCustomFields: DatabaseJobCustomFields)

    @Query("select * from job_custom_fields where jobId = :jobId")
    abstract fun getCustomFieldsForJob(jobId: String): DatabaseJobCustomFields?

    @Query("delete from job_custom_fields where jobId = :jobId")
    abstract fun deleteCustomFieldsForJob(jobId: String)

    @Query("delete from custom_fields")
    abstract fun clearFields()

    @Query("delete from customer_custom_fields")
    abstract fun clearCustomerCustomFields()

    @Query("delete from job_custom_fields")
    abstract fun clearJobCustomFields()

    /**
     * Running all three deletes in one transaction means they commit together or not at all.
     */
    @Transaction
    open fun clear() {
        clearFields()
        clearCustomerCustomFields()
        clearJobCustomFields()
    }
}
