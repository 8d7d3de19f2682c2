/*
 * Declares fetching the whole job template list, unpaged, as one JobTemplateList.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.service.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.JobTemplateList
import io.reactivex.Single

interface ServiceTemplateListInteractor : Interactor {
    fun loadTemplates(): Single<JobTemplateList>
}
