/*
 * Fetches customers from the network API as a cold Flow that emits one Result each time it is
 * collected. On success, each API customer passes through its database model and then its domain
 * model. Failures of any kind become Result.failure, and the work runs on Dispatchers.IO through
 * flowOn.
 */
package com.lanlavex.fieldpulse.core.io.repository

import com.lanlavex.fieldpulse.core.io.specification.customer.CustomerListSpecification
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerUtil
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.network.api.CustomerApi2
import com.lanlavex.fieldpulse.network.util.BaseRepository
import com.lanlavex.fieldpulse.network.util.ResourceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class CustomersRepository(
    private val customerApi: CustomerApi2,
) : BaseRepository() {

    fun getCustomers(specification: CustomerListSpecification): Flow<Result<List<Customer>>> {
        return flow<Result<List<Customer>>> {
            when (val result = safeApiCall {
                customerApi.coroutineCustomers(specification.toParametersMap())
            }) {
                is ResourceResult.Success -> {
                    emit(Result.success(result.result.map { DatabaseCustomerUtil.asDomainModel(DatabaseCustomerUtil.asDatabaseModel(it)) }))
                }
                is ResourceResult.Failure -> {
                    // Throwing here hands the failure to catch below, so API errors and exceptions
                    // from the mapping both reach callers as Result.failure rather than ending the
                    // flow with an error.
                    throw Exception(result.error.error.message)
                }
            }
        }.catch {
            // The error is logged at debug level, then emitted as a value; the flow then completes
            // normally.
            Timber.d(it)
            emit(Result.failure(it))
        }.flowOn(Dispatchers.IO)
    }
}
