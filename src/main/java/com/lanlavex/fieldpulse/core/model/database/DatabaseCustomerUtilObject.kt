package com.lanlavex.fieldpulse.core.model.database

import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.network.model.NetworkCustomer

/**
 * The mappers of DatabaseCustomerUtil.kt for callers that name the class, as in
 * DatabaseCustomerUtil.asDatabaseModel(networkCustomer).
 */
object DatabaseCustomerUtil {

    @JvmStatic
    fun asDatabaseModel(customer: NetworkCustomer): DatabaseCustomer = customer.asDatabaseModel()

    @JvmStatic
    fun asDomainModel(customer: DatabaseCustomer): Customer = customer.asDomainModel()
}
