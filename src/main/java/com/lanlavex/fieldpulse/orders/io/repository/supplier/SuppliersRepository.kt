/*
 * Fetches suppliers, Reece branches with the catalogue address, and creates suppliers through
 * three network APIs. Each flow maps network models to app models, and its catch step logs any
 * thrown error and emits it as a failed Result instead of rethrowing.
 */
package com.lanlavex.fieldpulse.orders.io.repository.supplier

import com.lanlavex.fieldpulse.network.api.ItemsApi
import com.lanlavex.fieldpulse.network.api.OrdersApi
import com.lanlavex.fieldpulse.network.api.SupplierApi
import com.lanlavex.fieldpulse.network.backendUrl
import com.lanlavex.fieldpulse.network.model.orders.SupplierRequest
import com.lanlavex.fieldpulse.orders.model.ReeceData
import com.lanlavex.fieldpulse.orders.model.Supplier
import com.lanlavex.fieldpulse.orders.model.toBranch
import com.lanlavex.fieldpulse.orders.model.toSupplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

/**
 * Like OrdersRepository: each function returns a cold flow that emits one Result on
 * Dispatchers.IO, failures included.
 */
class SuppliersRepository(
    private val ordersApi: OrdersApi,
    private val itemsApi: ItemsApi,
    private val supplierApi: SupplierApi
) {

    fun getSuppliers(search: String?): Flow<Result<List<Supplier>>> = flow {
        // search may be null and is handed to the API as it is; each returned supplier is mapped
        // with toSupplier.
        emit(Result.success(supplierApi.getSuppliers(search).map { it.toSupplier() }))
    }.catch { cause: Throwable ->
        Timber.e(cause)
        emit(Result.failure(cause))
    }.flowOn(Dispatchers.IO)

    /** The branches to pick up from and the Reece catalogue address; both must load. */
    fun getReeceData(): Flow<Result<ReeceData>> = flow {
        // The branch call and the catalogue call run one after the other. If either throws, no
        // partial ReeceData is emitted, only the failure.
        val branches = ordersApi.getReeceBranches().map { it.toBranch() }
        // blockingGet blocks until the Rx call finishes; flowOn puts that wait on Dispatchers.IO.
        val catalogueUrl = itemsApi
            .getReeceCatalogueLink(backendUrl("https://sandbox.company.example/reece/get-redirect-punchout-url"))
            .blockingGet()
        emit(Result.success(ReeceData(branches, catalogueUrl)))
    }.catch { cause: Throwable ->
        Timber.e(cause)
        emit(Result.failure(cause))
    }.flowOn(Dispatchers.IO)

    fun createSupplier(supplierRequest: SupplierRequest): Flow<Result<Supplier>> = flow {
        emit(Result.success(supplierApi.createSupplier(supplierRequest).toSupplier()))
    }.catch { cause: Throwable ->
        Timber.d(cause)
        // The original cause is logged only at debug level. The failure emitted is a
        // CreateSupplierError that carries the request which failed.
        emit(Result.failure(CreateSupplierError(supplierRequest)))
    }.flowOn(Dispatchers.IO)
}
