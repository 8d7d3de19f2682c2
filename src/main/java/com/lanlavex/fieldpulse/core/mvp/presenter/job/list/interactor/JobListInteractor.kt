/*
 * Loads jobs for a JobListSpecification, such as JobListSpecificationImpl, which holds both the
 * server query and the local filter.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.core.util.specification.JobListSpecification
import com.lanlavex.fieldpulse.model.Job
import io.reactivex.Single

interface JobListInteractor : Interactor {
    fun loadJobList(specification: JobListSpecification): Single<List<Job>>
}
