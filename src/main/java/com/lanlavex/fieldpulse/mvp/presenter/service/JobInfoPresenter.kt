/*
 * Contract for the job detail presenter: loading and saving one job, starting a status change,
 * reporting results to the view, running communication triggers and following SWMS updates for a
 * job.
 */
package com.lanlavex.fieldpulse.mvp.presenter.service

import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.mvp.presenter.Presenter
import com.lanlavex.fieldpulse.mvp.presenter.service.servicelist.ProgressMode
import com.lanlavex.fieldpulse.mvp.view.service.JobInfoView

interface JobInfoPresenter: Presenter<JobInfoView> {
    fun load(id: String, mode: ProgressMode = ProgressMode.DIALOG)
    fun update(service: Job)
    fun updateServiceStatus(service: Job)
    fun onSuccess(service: Job)
    fun onError(message: String)
    fun runTrigger(triggerId: String, jobId: String)
    /**
     * Each subscription should be paired with unsubscribeFromSwmsUpdates when the screen no longer
     * needs updates.
     */
    fun subscribeForSwmsUpdates(jobId: String)
    fun unsubscribeFromSwmsUpdates()
}
