/*
 * Declares what a job detail screen is told: the job (which may be null), its tags, refresh
 * requests, a swipe-refresh indicator, and a communication trigger popup tied to a log type id.
 */
package com.lanlavex.fieldpulse.mvp.view.service

import com.lanlavex.fieldpulse.core.mvp.view.UpdateJobStatusView
import com.lanlavex.fieldpulse.model.CommunicationTriggerData
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.ServiceTag

interface JobInfoView : UpdateJobStatusView {

    fun showService(service: Job?)

    fun showTags(tags: List<ServiceTag>)

    fun refresh()

    fun showCommunicationTriggerPopup(communicationTrigger: CommunicationTriggerData, logTypeId: String)

    fun showSwipeRefresh()
}
