package com.lanlavex.fieldpulse.network.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

interface PdfApi {

    /** The PDF of a record; parent is the lower-case Parent name (job, invoice, project...). */
    @GET("pdf/{parent}/{id}")
    fun generate(@Path("parent") parent: String, @Path("id") id: String): Single<ResponseBody>
}
