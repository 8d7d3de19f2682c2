/*
 * Declares loading, saving and deleting one job template by id; saving emits the template as
 * stored, and deleting only completes or fails.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.service.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.JobTemplate
import io.reactivex.Completable
import io.reactivex.Single

interface ServiceTemplateInteractor : Interactor {
    fun loadTemplate(id: String): Single<JobTemplate>
    fun saveTemplate(template: JobTemplate): Single<JobTemplate>
    fun deleteTemplate(id: String): Completable
}
