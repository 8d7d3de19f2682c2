/*
 * Sends emails: an invoice by its id, a customer template email, and a hazardco/email request,
 * each as one POST.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.EmailBody
import com.lanlavex.fieldpulse.model.HazardCoEmailBodyRequest
import com.lanlavex.fieldpulse.model.ResponseCode
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface EmailApi {

    /** True once the invoice (or estimate) went out. */
    @POST("invoices/{id}/email")
    fun sendInvoiceEmail(@Path("id") invoiceId: String, @Body email: EmailBody): Single<Boolean>

    /**
     * Takes the same EmailBody as the invoice email but posts it to the generic emails endpoint,
     * answering a ResponseCode instead of a Boolean.
     */
    @POST("emails")
    fun sendCustomerTemplateEmail(@Body email: EmailBody): Single<ResponseCode>

    /**
     * The answer body is dropped; only success or an HTTP error reaches the caller.
     */
    @POST("hazardco/email")
    fun sendHazardCoEmail(@Body email: HazardCoEmailBodyRequest): Completable
}
