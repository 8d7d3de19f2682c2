package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.network.model.InvoiceFiles
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * An upload sends the file's bytes as the body; its parent and names go as query parameters
 * (parent-id, parent-type, display-name, clockInNotes, file-extension).
 */
interface FileApi {

    @POST("files")
    suspend fun uploadWithProgress(
        @Body fileData: RequestBody,
        @QueryMap parameters: Map<String, String>
    ): Response<File>

    @POST("files")
    fun upload(@Body fileData: RequestBody, @QueryMap parameters: Map<String, String>): Single<File>

    @GET("files/{id}")
    fun file(@Path("id") id: String): Single<File>

    /** Changes the file's title and notes. */
    @PUT("files/{id}")
    fun updateFile(@Path("id") id: String, @Body info: Map<String, String>): Single<File>

    /** Answers the deleted file. */
    @DELETE("files/{id}")
    fun deleteFile(@Path("id") id: String): Single<File>

    @GET("invoices/{id}/files")
    fun filesForInvoice(@Path("id") invoiceId: String, @QueryMap params: Map<String, String>): Single<InvoiceFiles>
}
