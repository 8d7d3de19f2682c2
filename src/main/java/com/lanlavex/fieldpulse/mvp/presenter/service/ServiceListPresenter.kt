/*
 * Contract for the job list presenter: loading by search query and user or by date, paging and
 * refresh, and changing job status.
 */
package com.lanlavex.fieldpulse.mvp.presenter.service

import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.model.UpdateStatusMode
import com.lanlavex.fieldpulse.mvp.presenter.Presenter
import com.lanlavex.fieldpulse.mvp.view.service.JobListView

import org.joda.time.DateTime

interface ServiceListPresenter : Presenter<JobListView> {
    fun load(query: String? = null, userId: String? = null)
    /**
     * mode defaults to LoadingMode.DEFAULT_LOADING. In the other load overload, query and userId
     * default to null.
     */
    fun load(date: DateTime, oneUser: Boolean, mode: LoadingMode = LoadingMode.DEFAULT_LOADING)
    fun loadNextPage()
    fun refresh()
    fun updateService(job: Job, statusMode: UpdateStatusMode)
    fun updateStatusForService(job: Job)
}
