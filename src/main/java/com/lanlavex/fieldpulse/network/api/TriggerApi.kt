/*
 * Runs one trigger against one record by posting that record's id as the form-encoded field
 * object_id, and answers the Trigger.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.Trigger
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface TriggerApi {

    @FormUrlEncoded
    @POST("triggers/{id}/runs")
    fun run(@Path("id") triggerId: String, @Field("object_id") objectId: String): Single<Trigger>
}
