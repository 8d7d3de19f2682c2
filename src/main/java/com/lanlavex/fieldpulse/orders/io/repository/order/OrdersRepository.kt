/*
 * Wraps each OrdersApi call for orders (list, load, save, mark, email, delete) in a cold Flow that
 * emits a single Result. Every flow runs its network work on Dispatchers.IO through flowOn. Most
 * calls map the NetworkOrder response to the domain Order with toOrder. Upstream errors are
 * logged, then emitted by catch as Result.failure wrapping an order-specific exception, so
 * collectors get a failed Result instead of a thrown error. saveOrder alone goes through
 * safeApiCall from BaseRepository and rethrows its Failure so the same catch handling applies. The
 * ordersApi reference is the only state the calls share.
 */
package com.lanlavex.fieldpulse.orders.io.repository.order

import com.lanlavex.fieldpulse.model.order.CreateOrderRequest
import com.lanlavex.fieldpulse.model.order.UpdateOrderRequest
import com.lanlavex.fieldpulse.network.api.OrdersApi
import com.lanlavex.fieldpulse.network.model.OrderEmailRequest
import com.lanlavex.fieldpulse.network.model.orders.NetworkOrder
import com.lanlavex.fieldpulse.network.util.BaseRepository
import com.lanlavex.fieldpulse.network.util.ResourceResult
import com.lanlavex.fieldpulse.orders.model.Order
import com.lanlavex.fieldpulse.orders.model.toOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class OrdersRepository(
    private val ordersApi: OrdersApi
) : BaseRepository() {

    /**
     * The specification supplies the query map, limit and page; the page number also decides which
     * error a failure produces.
     */
    fun getOrders(specification: OrderSpecification): Flow<Result<List<Order>>> =
        flow {
            val orders = ordersApi.getOrderList(
                queryFields = specification.toParametersMap(),
                limit = specification.limit,
                page = specification.page
            ).map {
                it.toOrder()
            }
            emit(Result.success(orders))
        }.catch { cause: Throwable ->
            Timber.e(cause)
            // Only pages above 1 count as next-page failures, so a failure on page 3 gives
            // CantLoadNextPageException while page 1 gives CantLoadListException.
            val exception =
                if (specification.page > 1) CantLoadNextPageException() else CantLoadListException()
            emit(Result.failure(exception))
        }.flowOn(Dispatchers.IO)

    fun getOrder(orderId: String): Flow<Result<Order>> = flow {
        // Relationship keys passed as relationshipFields; every value is empty, so only the keys
        // carry information.
        val relations = mapOf(
            "rel[customer]" to "",
            "rel[vendor]" to "",
            "rel[assigned]" to "",
            "rel[job]" to "",
            "rel[invoice]" to "",
            "rel[project]" to ""
        )

        val order: Order = ordersApi.getOrder(
            id = orderId,
            relationshipFields = relations
        ).toOrder()
        emit(Result.success(order))
    }.catch { cause: Throwable ->
        Timber.e(cause)
        // The failed orderId is kept in the exception so the caller can tell which order could not
        // be loaded.
        val exception =
            CantLoadOrderException(orderId)
        emit(Result.failure(exception))
    }.flowOn(Dispatchers.IO)

    fun saveOrder(orderId: String?, order: UpdateOrderRequest): Flow<Result<Order>> =
        flow {
            val saveOrderResponse =
                safeApiCall {
                    // A null orderId selects create, which requires the caller to pass a
                    // CreateOrderRequest, since the cast fails for any other UpdateOrderRequest.
                    if (orderId != null)
                        ordersApi.updateOrder(
                            orderId,
                            order
                        )
                    else
                        ordersApi.createOrder(order as CreateOrderRequest)

                }
            when (saveOrderResponse) {
                is ResourceResult.Success<NetworkOrder> -> {
                    val savedOrder = saveOrderResponse.result.toOrder()
                    emit(Result.success(savedOrder))
                }
                is ResourceResult.Failure -> {
                    // Throwing here sends the API error message into catch, which wraps it as
                    // UpdateOrderException or CreateOrderException depending on orderId.
                    throw Exception(saveOrderResponse.error.error.message)
                }
            }

        }.catch { cause: Throwable ->
            val exception =
                if (orderId != null) UpdateOrderException(cause.message)
                else CreateOrderException(cause.message)
            Timber.d(cause)
            emit(Result.failure(exception))
        }.flowOn(Dispatchers.IO)

    fun markOrder(orderId: String): Flow<Result<Order>> = flow {
        val order = ordersApi.markOrder(orderId).toOrder()

        emit(Result.success(order))
    }.catch { cause: Throwable ->
        Timber.d(cause)
        val exception =
            CannotMarkOrderException()
        emit(Result.failure(exception))
    }.flowOn(Dispatchers.IO)

    fun emailOrder(
        orderId: String,
        orderEmailBody: OrderEmailRequest
    ): Flow<Result<Order>> = flow {
        val order = ordersApi.emailOrder(
            id = orderId,
            orderEmailBody
        ).toOrder()
        emit(Result.success(order))
    }.catch { cause: Throwable ->
        Timber.d(cause)
        val exception = CannotSendOrderException()
        emit(Result.failure(exception))
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike the other calls, the API response is emitted as a NetworkOrder without toOrder
     * mapping.
     */
    fun deleteOrder(orderId: String): Flow<Result<NetworkOrder>> = flow {
        val order = ordersApi.deleteOrder(orderId)
        emit(Result.success(order))
    }.catch { cause: Throwable ->
        Timber.d(cause)
        // The cause's message is carried over, so the caller sees the underlying error text.
        val exception = DeleteOrderException(cause.message)
        emit(Result.failure(exception))
    }.flowOn(Dispatchers.IO)

}
