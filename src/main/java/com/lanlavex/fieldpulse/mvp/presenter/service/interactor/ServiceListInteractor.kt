/*
 * Declares job list loading: one overload pages through a list type with an optional parent,
 * request type, user, query and limit of 25 per page; the other loads jobs for a date.
 */
package com.lanlavex.fieldpulse.mvp.presenter.service.interactor

import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.RequestType
import io.reactivex.Single
import org.joda.time.DateTime

interface ServiceListInteractor {
    fun load(
        parentBundle: ParentBundle = ParentBundle.NONE,
        requestType: RequestType = RequestType.DEFAULT,
        serviceListType: JobListType,
        userId: String? = null,
        query: String? = null,
        page: Int,
        limit: Int = 25,
        oneUser: Boolean
    ): Single<List<Job>>

    fun load(date: DateTime, serviceListType: JobListType, oneUser: Boolean): Single<List<Job>>
}
