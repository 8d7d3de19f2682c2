package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.invoice.item.ReeceItem
import com.lanlavex.fieldpulse.model.invoice.item.SearchBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The Reece supplier catalogue, on its own host: callers pass whole URLs. */
interface ItemsApi {

    @POST
    fun reeceItems(
        @Url link: String,
        @QueryMap parametersMap: Map<String, String>,
        @Body body: SearchBody
    ): Single<List<ReeceItem>>

    /** The address of the Reece punch-out catalogue page. */
    @GET
    fun getReeceCatalogueLink(@Url link: String): Single<String>
}
