/*
 * Presenter and view for loading communication templates: the presenter takes a customer id, and
 * the view receives the customer with its tags, paired with a mutable list of templates.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.CustomerAndTags
import com.lanlavex.fieldpulse.model.CustomerCommunicationTemplate
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface CommunicationTemplateContract {

    interface CommunicationTemplatePresenter : Presenter<CommunicationTemplateView> {

        fun loadCommunicationTemplates(customerId: String)
    }

    interface CommunicationTemplateView : View {

        fun onCommunicationTemplatesReady(
            communicationTemplates: Pair<CustomerAndTags, MutableList<CustomerCommunicationTemplate>>
        )
    }
}
