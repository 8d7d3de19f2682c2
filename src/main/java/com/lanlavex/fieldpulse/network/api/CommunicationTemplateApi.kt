/*
 * Fetches every communication template in one unpaged request, emitted once as a list.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.CoreCustomerTemplate
import io.reactivex.Single
import retrofit2.http.GET

interface CommunicationTemplateApi {

    @GET("communication-templates")
    fun templates(): Single<List<CoreCustomerTemplate>>
}
