/*
 * Reaches the subtasks endpoints for paged and filtered listing, single reads, creation, update
 * and deletion, exchanging Subtask or TaskList bodies.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.Subtask
import com.lanlavex.fieldpulse.model.TaskList
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TaskApi {

    /**
     * The three maps are merged into one query string, so a key present in two of them is sent
     * twice. Page is always sent, and the Observable emits a single TaskList.
     */
    @GET("subtasks")
    fun subtasks(
        @QueryMap filter: Map<String, String>,
        @QueryMap assignments: Map<String, String>,
        @QueryMap include: Map<String, String>,
        @Query("page") page: Int
    ): Observable<TaskList>

    @GET("subtasks/{id}")
    fun task(@Path("id") id: String, @QueryMap params: Map<String, String>): Single<Subtask>

    /**
     * Same path as subtasks, but with one caller-built map and no page parameter.
     */
    @GET("subtasks")
    fun taskList(@QueryMap params: Map<String, String>): Single<TaskList>

    @POST("subtasks")
    fun create(@Body task: Subtask): Single<Subtask>

    @PUT("subtasks/{id}")
    fun update(@Path("id") id: String, @Body task: Subtask): Single<Subtask>

    @DELETE("subtasks/{id}")
    fun deleteTask(@Path("id") id: String): Completable
}
