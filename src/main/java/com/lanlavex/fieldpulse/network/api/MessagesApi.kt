package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.network.model.NetworkMessage
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/** Engage text messages of conversations. */
interface MessagesApi {

    @GET("messages")
    fun getMessagesForConversation(@QueryMap params: Map<String, String>): Call<List<NetworkMessage>>

    /** A multipart body: the message fields and any attached media. */
    @POST("messages")
    suspend fun sendMessage(@Body message: MultipartBody): Response<NetworkMessage>

    @POST("conversations/{id}/read")
    fun markConversationAsRead(@Path("id") conversationId: String): Call<String>
}
