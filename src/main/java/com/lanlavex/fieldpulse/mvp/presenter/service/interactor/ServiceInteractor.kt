/*
 * Contract to fetch a job by id or update an existing one, each returned as a Single.
 */
package com.lanlavex.fieldpulse.mvp.presenter.service.interactor

import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.JobUpdateBody
import io.reactivex.Single

interface ServiceInteractor {

    fun fetch(serviceId: String): Single<Job>

    fun update(updateObject: JobUpdateBody, originService: Job): Single<Job>

}
