/*
 * View callbacks for a job status update: the saved-job response, a task-status dialog that
 * answers through a callback, an invoices-paid dialog, and a final call carrying the
 * UpdateStatusMode and job.
 */
package com.lanlavex.fieldpulse.core.mvp.view

import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.UpdateStatusMode

interface UpdateJobStatusView : View
{
    fun onJobUpdated(updatedJob: EditJobContract.SavedJobResponse)
    // The Boolean answer comes back through finishTasks rather than as a return value.
    fun showChangeTasksStatusDialog(job: Job, finishTasks: (finishTasks: Boolean) -> Unit)
    fun showMarkInvoicesPaidDialog(jobInvoices: InvoiceList, job: Job, finishTasks: Boolean, finishInvoiceAndTasksMode: UpdateStatusMode)
    fun onJobUpdateFlowFinished(finishInvoiceAndTasksMode: UpdateStatusMode, job: Job)
}
