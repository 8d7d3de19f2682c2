package com.lanlavex.fieldpulse.engage.io.database.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer

/**
 * Room generates the implementation; the two customers() queries return paging factories ordered
 * by sortKey, so paged lists stay in a stable order.
 */
@Dao
interface CustomersDao {

    /**
     * Any inserted row whose key clashes with a stored row replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg customer: DatabaseCustomer)

    /**
     * Removes every customer row.
     */
    @Query("delete from customers")
    fun clear()

    /**
     * Returns null when no row has this id.
     */
    @Query("select * from customers where id=:id")
    fun getCustomer(id: String): DatabaseCustomer?

    @Query("select * from customers order by sortKey")
    fun customers(): DataSource.Factory<Int, DatabaseCustomer>

    /**
     * cond is a LIKE pattern over searchable; the caller adds the wildcards.
     */
    @Query("select * from customers where searchable like :cond order by sortKey")
    fun customers(cond: String): DataSource.Factory<Int, DatabaseCustomer>

    /**
     * Returns null when no row has this phone; the match is exact, not a pattern.
     */
    @Query("select * from customers where phone = :phone")
    fun getCustomerByPhone(phone: String): DatabaseCustomer?
}
