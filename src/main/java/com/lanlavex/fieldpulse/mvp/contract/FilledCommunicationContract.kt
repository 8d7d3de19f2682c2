/*
 * Pairs a presenter that fills a customer communication template for a job with its view.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.CustomerCommunicationTemplate
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface FilledCommunicationContract {
    interface FilledCommunicationView : View {
        /**
         * Hands back the filled template, the original it came from, and a job id.
         */
        fun onCommunicationReady(filled: CustomerCommunicationTemplate, original: CustomerCommunicationTemplate, jobId: String)
    }

    interface FilledCommunicationPresenter : Presenter<FilledCommunicationView> {
        fun loadCommunication(template: CustomerCommunicationTemplate, jobId: String)
    }

}
