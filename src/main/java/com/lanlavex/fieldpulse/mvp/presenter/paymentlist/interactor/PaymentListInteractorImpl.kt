/*
 * Fetches a page of payments from the payments API and passes the result through the shared
 * subscribe-and-observe helper.
 */
package com.lanlavex.fieldpulse.mvp.presenter.paymentlist.interactor

import com.lanlavex.fieldpulse.model.InvoicePayment
import com.lanlavex.fieldpulse.mvp.presenter.paymentlist.PaymentsSpecification
import com.lanlavex.fieldpulse.network.api.PaymentsApi
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Single

class PaymentListInteractorImpl(private val paymentsApi: PaymentsApi) : PaymentListInteractor {

    /**
     * The filter map is sent first, then limit and page as separate arguments, in that order.
     */
    override fun loadPayments(specification: PaymentsSpecification): Single<List<InvoicePayment>> =
        paymentsApi.payments(specification.toParametersMap(), specification.limit, specification.page)
            .defaultSubscribeAndObserve()
}
