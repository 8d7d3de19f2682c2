/*
 * Reads and deletes rows of the customers table, each read returning an Rx Single; the list
 * queries order rows by sortKey, by searchable, or by newest updatedAt first.
 */
package com.lanlavex.fieldpulse.core.io.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer
import io.reactivex.Single

/**
 * The offline customer lists; "searchable" holds the text a search matches with LIKE.
 */
@Dao
abstract class CustomersDao : BaseDao<DatabaseCustomer> {

    @Query("delete from customers")
    abstract fun clear()

    @Query("select * from customers where id = :id")
    abstract fun getCustomer(id: String): Single<DatabaseCustomer>

    @Query("select * from customers order by sortKey")
    abstract fun customers(): Single<List<DatabaseCustomer>>

    /**
     * The argument is used as the whole LIKE pattern, so the caller supplies any wildcards: "smi"
     * matches only searchable text equal to it, ASCII case aside, while "%smi%" matches any text
     * containing it.
     */
    @Query("select * from customers where searchable like :searchable order by sortKey")
    abstract fun customers(searchable: String): Single<List<DatabaseCustomer>>

    /**
     * Both recent queries keep the 20 rows with the latest updatedAt. The assigned variant filters
     * by assignedTo first and then takes its 20, so rows assigned to others never take up places.
     */
    @Query("select * from customers order by updatedAt desc limit 20")
    abstract fun recentCustomers(): Single<List<DatabaseCustomer>>

    @Query("select * from customers where assignedTo = :assignedTo order by updatedAt desc limit 20")
    abstract fun recentCustomersAssignedToMe(assignedTo: String): Single<List<DatabaseCustomer>>

    @Query("select * from customers order by searchable asc")
    abstract fun allCustomers(): Single<List<DatabaseCustomer>>

    @Query("select * from customers where assignedTo = :assignedTo order by searchable asc")
    abstract fun allCustomersAssignedToMe(assignedTo: String): Single<List<DatabaseCustomer>>

    @Query("select * from customers where status = :status order by searchable asc")
    abstract fun customersForListType(status: String): Single<List<DatabaseCustomer>>

    @Query("select * from customers where parentCustomerId = :parentCustomerId order by sortKey")
    abstract fun customersForParent(parentCustomerId: String): Single<List<DatabaseCustomer>>

    @Query("select * from customers where status = :status and assignedTo = :assignedTo order by searchable asc")
    abstract fun customersAssignedToMeForListType(status: String, assignedTo: String): Single<List<DatabaseCustomer>>

    /**
     * Returns the number of rows deleted; ids with no row add nothing, and an empty list matches
     * no row.
     */
    @Query("delete from customers where id in (:customerIds)")
    abstract fun removeAll(customerIds: List<String>): Int
}
