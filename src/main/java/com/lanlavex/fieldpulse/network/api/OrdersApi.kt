/*
 * Suspend calls for orders: a paged list, a read, create, update, mark, email and delete, and the
 * list of pickup branches. Calls answering a bare NetworkOrder or list throw HttpException on a
 * non-2xx answer, while create and update return Response and leave that check to the caller.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.order.CreateOrderRequest
import com.lanlavex.fieldpulse.model.order.UpdateOrderRequest
import com.lanlavex.fieldpulse.network.model.OrderEmailRequest
import com.lanlavex.fieldpulse.network.model.orders.NetworkBranch
import com.lanlavex.fieldpulse.network.model.orders.NetworkOrder
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** Purchase orders to suppliers. */
interface OrdersApi {

    /**
     * limit and page are required, so every listing is paged; the other filters come through
     * queryFields.
     */
    @GET("orders")
    suspend fun getOrderList(
        @QueryMap queryFields: Map<String, String>,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): List<NetworkOrder>

    /**
     * relationshipFields go in as query parameters beside the id in the path.
     */
    @GET("orders/{id}")
    suspend fun getOrder(
        @Path("id") id: String,
        @QueryMap relationshipFields: Map<String, String>
    ): NetworkOrder

    @POST("orders")
    suspend fun createOrder(@Body order: CreateOrderRequest): Response<NetworkOrder>

    @PUT("orders/{id}")
    suspend fun updateOrder(@Path("id") id: String, @Body order: UpdateOrderRequest): Response<NetworkOrder>

    /** Marks the order as ordered. */
    @POST("orders/{id}/mark")
    suspend fun markOrder(@Path("id") id: String): NetworkOrder

    /** Sends the order to its supplier and answers the order as sent. */
    @POST("orders/{id}/email")
    suspend fun emailOrder(@Path("id") id: String, @Body email: OrderEmailRequest): NetworkOrder

    /**
     * Delete answers the deleted order rather than an empty body, so the answer is decoded like
     * the others and fails on a non-2xx status.
     */
    @DELETE("orders/{id}")
    suspend fun deleteOrder(@Path("id") id: String): NetworkOrder

    /** The Reece branches an order can be picked up from. */
    @GET("reece/branches")
    suspend fun getReeceBranches(): List<NetworkBranch>
}
