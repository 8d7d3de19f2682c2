/*
 * Pairs a job screen with its presenter: loadJob is answered by onJobReady with a JobBundle, and
 * updateInvoicePayment is answered by onPaymentUpdated.
 */
package com.lanlavex.fieldpulse.core.mvp.contract

import com.lanlavex.fieldpulse.core.model.database.DatabaseJob
import com.lanlavex.fieldpulse.core.mvp.presenter.base.Presenter
import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.InvoicePayment

interface JobContract {

    interface JobView: View {
        fun onJobReady(bundle: JobBundle)

        fun onPaymentUpdated()
    }

    /**
     * Either field may be null, so a view must handle a missing job or company.
     */
    data class JobBundle(val job: DatabaseJob?, val company: Company?)

    interface JobPresenter: Presenter<JobView> {
        fun loadJob(id: String)

        fun updateInvoicePayment(payment: InvoicePayment)
    }

}
