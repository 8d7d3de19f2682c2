/*
 * Wraps the two template APIs as Single sources for the presenters. The plain list passes through
 * defaultSubscribeAndObserve unchanged. The filled template is requested with the job id as a
 * query map and rebuilt as a CustomerCommunicationTemplate that holds only subject and message.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.communication.interactor

import com.lanlavex.fieldpulse.model.CoreCustomerTemplate
import com.lanlavex.fieldpulse.model.CustomerCommunicationTemplate
import com.lanlavex.fieldpulse.model.Message
import com.lanlavex.fieldpulse.model.Subject
import com.lanlavex.fieldpulse.model.TemplateType
import com.lanlavex.fieldpulse.network.api.CommunicationTemplateApi
import com.lanlavex.fieldpulse.network.api.CustomCommunicationTemplateApi
import com.lanlavex.fieldpulse.utils.defaultSubscribeAndObserve

import io.reactivex.Single

import javax.inject.Inject

class CommunicationTemplatesInteractorImpl @Inject constructor(
    private val api: CommunicationTemplateApi,
    private val customApi: CustomCommunicationTemplateApi
) : CommunicationTemplateInteractor {
    override fun loadTemplates(): Single<List<CoreCustomerTemplate>> {
        return api.templates().defaultSubscribeAndObserve()
    }

    override fun loadFilledTemplate(
        templateId: String,
        jobId: String
    ): Single<CustomerCommunicationTemplate> {
        return customApi.filledTemplate(
            templateId,
            mapOf("job_id" to jobId)
        ).defaultSubscribeAndObserve()
            .map {
                // The first two constructor arguments are left empty and the type is fixed to SMS.
                // A null subject becomes an empty Subject, while the message is passed on as
                // returned.
                CustomerCommunicationTemplate(
                    "", "", TemplateType.SMS,
                    Subject(it.result.subject ?: ""), Message(it.result.message)
                )
            }
    }
}
