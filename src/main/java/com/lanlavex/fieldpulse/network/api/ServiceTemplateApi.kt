/*
 * Reads, creates, updates and deletes a single job template under the job-templates path, sending
 * and answering the same JobTemplate type; listing is in ServiceTemplateListApi.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.JobTemplate
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ServiceTemplateApi {

    @GET("job-templates/{id}")
    fun template(@Path("id") id: String): Single<JobTemplate>

    @POST("job-templates")
    fun create(@Body template: JobTemplate): Single<JobTemplate>

    @PUT("job-templates/{id}")
    fun update(@Path("id") id: String, @Body template: JobTemplate): Single<JobTemplate>

    /**
     * Completes without a value when the delete succeeds.
     */
    @DELETE("job-templates/{id}")
    fun delete(@Path("id") id: String): Completable
}
