/*
 * Holds two thin interactors over separate APIs: one loads, saves and deletes single job
 * templates, and the other fetches the whole template list. Both pass their results through the
 * shared subscribe-and-observe helper.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.service.interactor

import com.lanlavex.fieldpulse.model.JobTemplate
import com.lanlavex.fieldpulse.model.JobTemplateList
import com.lanlavex.fieldpulse.network.api.ServiceTemplateApi
import com.lanlavex.fieldpulse.network.api.ServiceTemplateListApi
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Completable
import io.reactivex.Single

class ServiceTemplateInteractorImpl(private val api: ServiceTemplateApi) : ServiceTemplateInteractor {

    override fun loadTemplate(id: String): Single<JobTemplate> = api.template(id).defaultSubscribeAndObserve()

    /**
     * A null id creates the template; otherwise it is updated under its id, and the stored copy is
     * emitted.
     */
    override fun saveTemplate(template: JobTemplate): Single<JobTemplate> =
        template.id.let { id -> if (id == null) api.create(template) else api.update(id, template) }.defaultSubscribeAndObserve()

    override fun deleteTemplate(id: String): Completable = api.delete(id).defaultSubscribeAndObserve()
}

class ServiceTemplateListInteractorImpl(private val api: ServiceTemplateListApi) : ServiceTemplateListInteractor {

    override fun loadTemplates(): Single<JobTemplateList> = api.templates().defaultSubscribeAndObserve()
}
