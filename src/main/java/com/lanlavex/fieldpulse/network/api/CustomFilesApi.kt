/*
 * Two ways to download a file from a url given whole, which replaces the Retrofit base URL: an Rx
 * Single of the body, or a suspend call that keeps the full Response.
 */
package com.lanlavex.fieldpulse.network.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** Downloads a stored file from its url. */
interface CustomFilesApi {

    @GET
    fun downloadFileBytes(@Url url: String): Single<ResponseBody>

    @GET
    suspend fun downloadFileBytesCall(@Url url: String): Response<ResponseBody>
}
