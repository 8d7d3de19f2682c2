/*
 * Each call is a suspend POST returning Response<ResponseBody>, so a non-2xx answer does not throw
 * and the caller checks isSuccessful; network failures still throw.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.network.model.CompanyUpdateBody
import com.lanlavex.fieldpulse.network.model.OnboardingStepCompletedBody
import com.lanlavex.fieldpulse.network.model.SlackNotification
import com.lanlavex.fieldpulse.network.model.UserUpdateBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The onboarding service has its own host: callers pass whole URLs. Only success is read. */
interface OnboardingApi {

    /**
     * The url replaces the Retrofit base URL entirely, and the body object goes through the
     * configured converter.
     */
    @POST
    suspend fun updateFounder(@Url url: String, @Body body: UserUpdateBody): Response<ResponseBody>

    @POST
    suspend fun updateCompany(@Url url: String, @Body body: CompanyUpdateBody): Response<ResponseBody>

    @POST
    suspend fun markStepCompleted(@Url url: String, @Body body: OnboardingStepCompletedBody): Response<ResponseBody>

    /**
     * Sends no body at all; the url alone carries the request.
     */
    @POST
    suspend fun registerStripe(@Url url: String): Response<ResponseBody>

    @POST
    suspend fun secondSlackNotification(@Url url: String, @Body notification: SlackNotification): Response<ResponseBody>
}
