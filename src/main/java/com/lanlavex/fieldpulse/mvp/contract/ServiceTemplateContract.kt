/*
 * Pairs a presenter that loads, saves and deletes a JobTemplate with a plain View whose callbacks
 * receive a template or a delete notice, the presenter being typed to that view through
 * Presenter<ServiceTemplateView>.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.JobTemplate
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface ServiceTemplateContract {

    interface ServiceTemplatePresenter : Presenter<ServiceTemplateView> {
        fun loadingServiceTemplate(id: String)

        fun saveServiceTemplate(serviceTemplate: JobTemplate)

        fun deleteServiceTemplate(id: String)
    }

    interface ServiceTemplateView : View {
        fun onServiceTemplateReady(serviceTemplate: JobTemplate)

        fun onCreateServiceTemplate(serviceTemplate: JobTemplate)

        fun onDeleteServiceTemplate()
    }
}
