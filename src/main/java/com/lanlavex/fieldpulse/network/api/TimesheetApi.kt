/*
 * Reads one or many timesheets with caller-built query parameters and creates, updates and deletes
 * them, exchanging Timesheet bodies.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.Timesheet
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface TimesheetApi {

    @GET("timesheets/{id}")
    fun getTimesheet(@Path("id") id: String, @QueryMap params: Map<String, String>): Single<Timesheet>

    /**
     * Answers a plain list. No paging parameters are declared, so any paging has to travel in
     * params.
     */
    @GET("timesheets")
    fun getTimesheets(@QueryMap params: Map<String, String>): Single<List<Timesheet>>

    @POST("timesheets")
    fun create(@Body timesheet: Timesheet): Single<Timesheet>

    @PUT("timesheets/{id}")
    fun update(@Path("id") id: String, @Body timesheet: Timesheet): Single<Timesheet>

    /**
     * Completes on success with no value.
     */
    @DELETE("timesheets/{id}")
    fun delete(@Path("id") id: String): Completable
}
