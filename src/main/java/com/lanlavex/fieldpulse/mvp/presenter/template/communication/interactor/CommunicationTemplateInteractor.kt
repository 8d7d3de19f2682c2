/*
 * Declares listing the customer communication templates and loading one template filled in for a
 * job, chosen by template id and job id.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.communication.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.CoreCustomerTemplate
import com.lanlavex.fieldpulse.model.CustomerCommunicationTemplate
import io.reactivex.Single

interface CommunicationTemplateInteractor : Interactor {
    fun loadTemplates(): Single<List<CoreCustomerTemplate>>
    fun loadFilledTemplate(templateId: String, jobId: String): Single<CustomerCommunicationTemplate>
}
