package com.lanlavex.fieldpulse.network.api

import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AvatarApi {

    /** The image bytes are the whole body, typed by their mime type. */
    @POST("users/{id}/avatar")
    fun create(@Path("id") userId: String, @Body image: RequestBody): Single<ResponseBody>
}
