/*
 * Loads one job as a JobContract.JobBundle, and updates an invoice payment, returning the payment
 * as it comes back.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.view.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.core.mvp.contract.JobContract
import com.lanlavex.fieldpulse.model.InvoicePayment
import io.reactivex.Single

interface JobInteractor : Interactor {
    fun loadJob(id: String): Single<JobContract.JobBundle>
    fun updateInvoicePayment(payment: InvoicePayment): Single<InvoicePayment>
}
