package com.lanlavex.fieldpulse.network.api

import com.google.gson.JsonObject
import com.lanlavex.fieldpulse.model.Company
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.PUT

interface GeneralSettingsApi {

    /** Updates the signed-in user's company; the body is the company already serialized. */
    @PUT("company")
    fun updateCompany(@Body company: JsonObject): Single<Company>
}
