package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.network.model.FilledTemplateResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/** Read without unwrapping (see FilledTemplateResponse). */
interface CustomCommunicationTemplateApi {

    /** The template's subject and message with placeholders filled from the record in params (job_id). */
    @GET("communication-templates/{id}/filled")
    fun filledTemplate(@Path("id") templateId: String, @QueryMap params: Map<String, String>): Single<FilledTemplateResponse>
}
