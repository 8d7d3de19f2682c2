/*
 * Asks the server to sync one invoice to the named integration, both values filled into the path,
 * and answers the resulting invoice.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.Invoice
import io.reactivex.Single
import retrofit2.http.POST
import retrofit2.http.Path

interface IntegrationsApi {

    @POST("invoices/{id}/sync/{integration}")
    fun syncInvoice(@Path("id") invoiceId: String, @Path("integration") integration: String): Single<Invoice>
}
