/*
 * Defines the job editing flow. The presenter loads a job with its parent context, teams, users
 * and templates, saves or deletes the job, and runs communication triggers. The view, built on
 * UpdateJobStatusView, receives each result through a nullable callback. EditJobData and
 * EditJobResponse differ in holding the project as ProjectInfo or Project.
 */
package com.lanlavex.fieldpulse.core.mvp.contract

import com.lanlavex.fieldpulse.core.model.TeamsAndUsers
import com.lanlavex.fieldpulse.core.mvp.presenter.base.Presenter
import com.lanlavex.fieldpulse.core.mvp.view.UpdateJobStatusView
import com.lanlavex.fieldpulse.model.CommunicationTriggerData
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.HazardCoSwms
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.JobTemplateList
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Project
import com.lanlavex.fieldpulse.model.ProjectInfo
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.model.JobViewModel

interface EditJobContract {
    interface EditJobPresenter : Presenter<EditJobView> {
        fun deleteJob(id: String)
        fun loadData(jobId: String?, parentBundle: ParentBundle)
        fun loadUsersAndTeams()
        fun saveJob(job: JobViewModel)
        fun startJobUpdateFlow(job: Job)
        fun subscribeForSwmsUpdates(jobId: String)
        /**
         * postAction has the same function type as the one showCommunicationTriggerPopup takes.
         */
        fun runTrigger(triggerId: String, jobId: String, postAction: () -> Unit)
        fun loadJobTemplates()
    }

    interface EditJobView : UpdateJobStatusView {
        fun onJobCreated(response: SavedJobResponse?)
        fun onEditJobDataReady(data: EditJobData?)
        fun onJobTemplatesReady(templates: JobTemplateList?)
        fun onJobDeleted()
        fun onTeamsAndUsersReady(teamsAndUsers: TeamsAndUsers?)
        fun onSwmsAttached(hazardCoSwms: HazardCoSwms?)
        fun showCommunicationTriggerPopup(
            triggerData: CommunicationTriggerData?,
            jobId: String?,
            postAction: () -> Unit,
        )

        data class EditJobData(
            val job: Job?,
            val customer: Customer?,
            val project: ProjectInfo?,
            val customFields: CustomFieldList?,
        ) {
            // company and user are declared outside the constructor, so they are left out of the
            // generated equals, hashCode, copy and toString, and must be assigned after
            // construction.
            var company: Company? = null
            var user: User? = null
        }
    }

    /**
     * Unlike EditJobData, customFields here is a var and can be replaced after construction.
     */
    data class EditJobResponse(
        val job: Job?,
        val customer: Customer?,
        val project: Project?,
        var customFields: CustomFieldList?,
    ) {
        var company: Company? = null
        var user: User? = null
    }

    data class SavedJobResponse(
        val job: Job?,
        val servicesForScheduling: JobList,
    )
}
