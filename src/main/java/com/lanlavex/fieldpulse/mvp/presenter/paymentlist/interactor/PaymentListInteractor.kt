/*
 * Declares loading one page of invoice payments, with the page, the limit and the query parameters
 * all taken from the specification.
 */
package com.lanlavex.fieldpulse.mvp.presenter.paymentlist.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.InvoicePayment
import com.lanlavex.fieldpulse.mvp.presenter.paymentlist.PaymentsSpecification
import io.reactivex.Single

interface PaymentListInteractor : Interactor {
    fun loadPayments(specification: PaymentsSpecification): Single<List<InvoicePayment>>
}
