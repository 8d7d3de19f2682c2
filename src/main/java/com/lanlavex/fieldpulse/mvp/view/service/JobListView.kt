/*
 * Declares a paged job list screen that clears and renders job pages and reports its job count and
 * list type. It also toggles the paging, refresh and empty-list indicators.
 */
package com.lanlavex.fieldpulse.mvp.view.service

import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.mvp.view.UpdateJobStatusView
import com.lanlavex.fieldpulse.model.JobList

interface JobListView : UpdateJobStatusView {

    fun clear()

    fun renderServiceList(jobList: JobList)

    fun refresh()

    fun servicesCount(): Int

    fun showPagingProgress(show: Boolean)

    fun showNoServicesMessage()

    fun hideNoServicesMessage()

    fun showRefresh(show: Boolean)

    fun serviceListType(): JobListType

}
