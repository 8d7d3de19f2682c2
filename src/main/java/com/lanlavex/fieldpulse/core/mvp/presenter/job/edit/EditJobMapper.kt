/*
 * Maps an edit-job response to view data, taking the customer and project from the job when one
 * exists and otherwise from the response itself.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.edit

import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract.EditJobResponse
import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract.EditJobView.EditJobData
import com.lanlavex.fieldpulse.network.api.mapper.Mapper

class EditJobMapper : Mapper<EditJobResponse, EditJobData> {

    override fun map(source: EditJobResponse): EditJobData {

        // Custom fields are carried over only when there is no job; with a job they stay null.
        val editJobData = source.job?.let { job ->
            EditJobData(
                job = job,
                customer = job.relatedCustomer,
                project = job.project.toProjectInfo(),
                customFields = null
            )
        } ?: EditJobData(
            job = null,
            customer = source.customer,
            project = source.project?.toProjectInfo(),
            customFields = source.customFields
        )

        // Set after construction so that both branches get the company and user.
        editJobData.company = source.company
        editJobData.user = source.user

        return editJobData

    }

}
