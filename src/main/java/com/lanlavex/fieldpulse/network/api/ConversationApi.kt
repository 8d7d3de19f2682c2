/*
 * Reads conversations and links one to a customer, with a plain Call for the listing and a suspend
 * call returning the whole Response for the change.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.network.model.AttachCustomerBody
import com.lanlavex.fieldpulse.network.model.NetworkConversation
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ConversationApi {

    /**
     * Returns an unsent Call: nothing goes out until the caller executes or enqueues it, and every
     * filter arrives only through params.
     */
    @GET("conversations")
    fun getConversations(@QueryMap params: Map<String, String>): Call<List<NetworkConversation>>

    /** Links the conversation's phone number to a customer and answers the conversation. */
    @POST("conversations/{id}/customer")
    suspend fun attachCustomer(
        @Path("id") conversationId: String,
        @Body body: AttachCustomerBody
    ): Response<NetworkConversation>
}
