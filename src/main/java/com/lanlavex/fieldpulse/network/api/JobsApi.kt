/*
 * The job resource: a read and an update that keep the whole Response, edit and create with
 * ServiceUpdateObject, delete, three overloads of the job list, recurring jobs and job templates.
 * Read and update wrap NetworkJob in Response, so HTTP failures reach the caller as values, while
 * the other calls fail their Single.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.JobTemplateList
import com.lanlavex.fieldpulse.model.JobUpdateBody
import com.lanlavex.fieldpulse.model.ServiceUpdateObject
import com.lanlavex.fieldpulse.network.model.NetworkJob
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface JobsApi {

    /**
     * The whole response is kept: the current user's open timesheet comes in the
     * FieldPulse-User-Timesheet header.
     */
    @GET("jobs/{id}")
    fun get(@Path("id") id: String, @QueryMap params: Map<String, String>): Single<Response<NetworkJob>>

    /**
     * Like get, this keeps the Response, so the caller checks success and reads headers itself;
     * the body is a JobUpdateBody, not the ServiceUpdateObject that updateForEdit sends.
     */
    @PUT("jobs/{id}")
    fun update(@Path("id") id: String, @Body body: JobUpdateBody): Single<Response<NetworkJob>>

    @PUT("jobs/{id}")
    fun updateForEdit(@Path("id") id: String?, @Body body: ServiceUpdateObject): Single<NetworkJob>

    /**
     * Creation shares ServiceUpdateObject with updateForEdit and answers the new job without a
     * Response wrapper.
     */
    @POST("jobs")
    fun create(@Body body: ServiceUpdateObject): Single<NetworkJob>

    @DELETE("jobs/{id}")
    fun delete(@Path("id") id: String): Completable

    /**
     * Every map except filterQuery is optional, and each null scalar is left out of the query, so
     * services(filter) sends only the filter.
     */
    @GET("jobs")
    fun services(
        @QueryMap filterQuery: Map<String, String>,
        @QueryMap assignments: Map<String, String> = emptyMap(),
        @QueryMap include: Map<String, String> = emptyMap(),
        @QueryMap sort: Map<String, String> = emptyMap(),
        @Query("use_date") useDate: Boolean? = null,
        @Query("search") search: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("page") page: Int? = null,
        @Query("history") history: Boolean? = null
    ): Single<List<NetworkJob>>

    /**
     * An overload with search and limit and a required include_assignments flag, which is always
     * sent as true or false.
     */
    @GET("jobs")
    fun services(
        @QueryMap queryMap: Map<String, String>,
        @Query("search") search: String?,
        @Query("limit") limit: Int?,
        @Query("include_assignments") fetchAssignments: Boolean
    ): Single<List<NetworkJob>>

    /**
     * Overloads are told apart by their parameter types, and here page comes before limit, the
     * reverse of the order used elsewhere, so argument order matters.
     */
    @GET("jobs")
    fun services(
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Single<List<NetworkJob>>

    /**
     * Recurring jobs come from their own path but decode into the same NetworkJob list as ordinary
     * jobs.
     */
    @GET("recurring-jobs")
    fun recurringJobs(
        @QueryMap queryMap: Map<String, String>,
        @Query("limit") limit: Int?,
        @Query("include_assignments") fetchAssignments: Boolean
    ): Single<List<NetworkJob>>

    @GET("job-templates")
    fun getJobTemplates(): Single<JobTemplateList>
}
