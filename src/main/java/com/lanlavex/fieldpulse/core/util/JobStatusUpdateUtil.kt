/*
 * Runs the job status change flow. It first fetches the job's subtasks and, if any exist, asks
 * whether to complete them. Then, for users with invoicing enabled and a role above subcontractor,
 * it fetches the job's invoices and offers to mark any of them paid. Otherwise it hands the job
 * straight to updateFlowFinished with the matching mode. Every UI step goes through
 * ViewController. The base controller forwards those calls to a view supplier that may return null
 * and routes the finish to its abstract update. Both requests share one CompositeDisposable that
 * detach disposes.
 */
package com.lanlavex.fieldpulse.core.util

import com.lanlavex.fieldpulse.core.mvp.view.UpdateJobStatusView
import com.lanlavex.fieldpulse.core.util.extension.UserUtil
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.TaskList
import com.lanlavex.fieldpulse.model.UpdateStatusMode
import com.lanlavex.fieldpulse.model.User
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class JobStatusUpdateUtil(
        private val user: User,
        private val subtasksRequest: (String) -> Single<TaskList>,
        private val invoicesRequest: (String) -> Single<InvoiceList>,
        private val viewController: ViewController
) {

    private val disposable = CompositeDisposable()

    interface ViewController {
        fun showProgress(show: Boolean)
        fun askMarkSubtasksAsCompleted(job: Job, markSubtasksCompleted: (Boolean) -> Unit)
        fun showMarkInvoicesPaidDialog(invoiceList: InvoiceList, job: Job, finishTasks: Boolean,
                                       statusMode: UpdateStatusMode)
        fun updateFlowFinished(job: Job, statusMode: UpdateStatusMode)
    }

    /**
     * The view is read through a function on each call, so a detached view simply turns each UI
     * call into a no-op.
     */
    abstract class BaseJobStatusUpdateViewController(
            private val view: () -> UpdateJobStatusView?
    ) : ViewController {

        override fun showProgress(show: Boolean) {
            if (show) view()?.showDialogLoading() else view()?.hideDialogLoading()
        }

        override fun askMarkSubtasksAsCompleted(job: Job, markSubtasksCompleted: (Boolean) -> Unit) {
            view()?.showChangeTasksStatusDialog(job, markSubtasksCompleted)
        }

        override fun showMarkInvoicesPaidDialog(invoiceList: InvoiceList, job: Job, finishTasks: Boolean,
                                                statusMode: UpdateStatusMode) {
            view()?.showMarkInvoicesPaidDialog(invoiceList, job, finishTasks, statusMode)
        }

        override fun updateFlowFinished(job: Job, statusMode: UpdateStatusMode) {
            update(job, statusMode)
        }


        /**
         * Receives the final job and mode once no further dialog is needed.
         */
        abstract fun update(job: Job, statusMode: UpdateStatusMode)
    }

    fun start(job: Job) {
        // Shared by both subtask outcomes, so the invoice branch runs the same way whether or not
        // the user was asked.
        val markTasksCompletedCallback = { completeAllTasks: Boolean ->
            if (UserUtil.isInvoicingEnabled(user)) {
                proceedCheckingInvoices(completeAllTasks, job)
            } else {
                // If invoicing is off, the invoice step is skipped and only the subtask answer
                // picks the mode.
                val mode = if (completeAllTasks) UpdateStatusMode.UPDATE_STATUS_FINISH_TASKS
                            else UpdateStatusMode.UPDATE_STATUS
                viewController.updateFlowFinished(job, mode)
            }
        }

        // Progress shows on subscribe and hides after either success or error.
        disposable.add(subtasksRequest(job.id)
                .doOnSubscribe { viewController.showProgress(true) }
                .doAfterTerminate { viewController.showProgress(false) }
                .doOnError(Throwable::printStackTrace)
                .doOnSuccess {
                    // With three subtasks the user is asked first; with zero the flow continues as
                    // if they declined to finish tasks.
                    if (it.size > 0)
                        viewController.askMarkSubtasksAsCompleted(job, markTasksCompletedCallback)
                    else
                        markTasksCompletedCallback(false)
                }
                .subscribe({}, {}))
    }

    /**
     * finishTasks true maps to UPDATE_STATUS_FINISH_TASKS and false to UPDATE_STATUS. The same
     * mode is passed to the paid-invoices dialog so the view can finish the update.
     */
    internal fun proceedCheckingInvoices(finishTasks: Boolean, job: Job) {
        val statusMode = if (finishTasks) UpdateStatusMode.UPDATE_STATUS_FINISH_TASKS else UpdateStatusMode.UPDATE_STATUS

        // Users at or below subcontractor level skip the invoice check
        if (!UserUtil.isMoreThan(user, Role.SUBCONTRACTOR)) {
            viewController.updateFlowFinished(job, statusMode)
            return
        }

        disposable.add(invoicesRequest(job.id)
                .doOnSubscribe { viewController.showProgress(true) }
                .doAfterTerminate { viewController.showProgress(false) }
                .doOnError(Throwable::printStackTrace)
                .doOnSuccess {
                    // With no invoices there is nothing to mark paid, so the update finishes at
                    // once.
                    if (it.isEmpty())
                        viewController.updateFlowFinished(job, statusMode)
                    else
                        viewController.showMarkInvoicesPaidDialog(it, job, finishTasks, statusMode)
                }
                .subscribe({}, {}))
    }

    /**
     * Cancels in-flight requests. A CompositeDisposable disposes anything added after this, so a
     * later start call does nothing.
     */
    fun detach() {
        disposable.dispose()
    }
}
