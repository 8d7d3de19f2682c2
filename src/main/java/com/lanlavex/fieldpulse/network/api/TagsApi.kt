/*
 * Lists tags filtered by caller-built query parameters and creates a tag, using TagResponse as
 * both the request body and the answer.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.TagResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface TagsApi {

    @GET("tags")
    fun tagList(@QueryMap params: Map<String, String>): Single<List<TagResponse>>

    @POST("tags")
    fun createTag(@Body tag: TagResponse): Single<TagResponse>
}
