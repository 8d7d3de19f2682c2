/*
 * Implements the email contract by forwarding each call to EmailApi. The invoice and customer
 * template calls subscribe on the IO scheduler and deliver results on the Android main thread. The
 * HazardCo call first converts its body into a request object, then applies
 * defaultSubscribeAndObserve.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor

import com.lanlavex.fieldpulse.model.EmailBody
import com.lanlavex.fieldpulse.model.HazardCoEmailBodyRequest
import com.lanlavex.fieldpulse.model.ResponseCode
import com.lanlavex.fieldpulse.mvp.model.HazardCoEmailBody
import com.lanlavex.fieldpulse.network.api.EmailApi
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EmailInteractorImpl(
    private val emailApi: EmailApi
) : EmailInteractor {

    override fun sendInvoiceEmail(invoiceId: String, emailBody: EmailBody): Single<Boolean> {
        return emailApi.sendInvoiceEmail(invoiceId, emailBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun sendCustomerTemplateEmail(emailBody: EmailBody): Single<ResponseCode> {
        return emailApi.sendCustomerTemplateEmail(emailBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun sendHazardCoEmail(emailBody: HazardCoEmailBody): Completable {
        val body = emailBody.toRequestBody()
        return emailApi.sendHazardCoEmail(body).defaultSubscribeAndObserve()
    }

    /**
     * Copies the fields in constructor order and drops empty strings from attachment IDs and CC
     * addresses, so ["a", "", "b"] becomes ["a", "b"]; the CC list ends as an array while
     * attachments stay a list.
     */
    private fun HazardCoEmailBody.toRequestBody() =
        HazardCoEmailBodyRequest(
            fromName,
            fromEmail,
            toEmail,
            subject,
            body,
            attachmentIds.filter { it.isNotEmpty() },
            jobId,
            ccEmails.filter { it.isNotEmpty() }.toTypedArray()
        )

    // Nothing to release
    override fun unsubscribe() {}
}
