/*
 * Declares the email-sending contract: invoice emails resolve to a Boolean, customer template
 * emails resolve to a ResponseCode, and HazardCo emails only complete or fail.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.EmailBody
import com.lanlavex.fieldpulse.model.ResponseCode
import com.lanlavex.fieldpulse.mvp.model.HazardCoEmailBody

import io.reactivex.Completable
import io.reactivex.Single

interface EmailInteractor : Interactor {

    fun sendInvoiceEmail(invoiceId: String, emailBody: EmailBody): Single<Boolean>

    fun sendCustomerTemplateEmail(emailBody: EmailBody): Single<ResponseCode>

    fun sendHazardCoEmail(emailBody: HazardCoEmailBody): Completable
}
