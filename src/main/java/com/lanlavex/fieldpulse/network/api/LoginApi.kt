package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.core.mvp.presenter.login.interactor.LoginResponse
import com.lanlavex.fieldpulse.network.model.CreateUserBody
import com.lanlavex.fieldpulse.network.model.CreateUserResponse
import com.lanlavex.fieldpulse.network.model.EmailValidatorResponse
import com.lanlavex.fieldpulse.network.model.SlackNotification
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/** Signing in and signing up: calls made without a session, so no bearer token is added. */
interface LoginApi {

    /** A refused login answers 401 (403 when access is denied) with {"error": true, "code"}. */
    @FormUrlEncoded
    @POST("authorize")
    fun authorize(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("timezone") timeZone: String,
        @Field("latitude") latitude: Double?,
        @Field("longitude") longitude: Double?
    ): Single<LoginResponse>

    /** Mails the address a link to set a new password. */
    @FormUrlEncoded
    @POST("password/reset")
    fun resetPassword(@Field("email") email: String): Single<Boolean>

    @FormUrlEncoded
    @POST("registration/validate-email")
    fun validateEmail(@Field("email") email: String): Single<EmailValidatorResponse>

    @POST("registration")
    fun createCompany(@Body body: CreateUserBody): Single<CreateUserResponse>

    /** The onboarding service has its own host: callers pass the whole URL. */
    @POST
    fun slackNotification(@Url url: String, @Body notification: SlackNotification): Single<ResponseBody>
}
