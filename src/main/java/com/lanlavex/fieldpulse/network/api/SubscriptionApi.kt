package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.Company
import io.reactivex.Single
import retrofit2.http.POST
import retrofit2.http.Url

/** The subscription service has its own host: callers pass whole URLs. */
interface SubscriptionApi {

    /** Upgrades or downgrades the company's plan and answers the changed company. */
    @POST
    fun changeSubscription(@Url url: String): Single<Company>
}
