/*
 * Pairs a presenter with one argument-free load request and a view whose single callback takes a
 * whole JobTemplateList, with no paging methods on either side.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.JobTemplateList
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface ServiceTemplateListContract {

    interface ServiceTemplateListPresenter : Presenter<ServiceTemplateListView> {
        fun loadServiceTemplateList()
    }

    interface ServiceTemplateListView : View {
        fun onServiceTemplateListReady(jobTemplates: JobTemplateList)
    }
}
