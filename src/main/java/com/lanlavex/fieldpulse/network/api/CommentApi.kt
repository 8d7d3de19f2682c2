/*
 * Lists comments and posts new ones; the create answers the comment as stored.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.comment.Comment
import com.lanlavex.fieldpulse.model.comment.CommentList
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface CommentApi {

    /**
     * Both maps are added to the same query string, so a key present in both is sent twice.
     */
    @GET("comments")
    fun comments(
        @QueryMap filter: Map<String, String>,
        @QueryMap include: Map<String, String>
    ): Single<CommentList>

    @POST("comments")
    fun create(@Body comment: Comment): Single<Comment>
}
