/*
 * Shows jobs in a JobListView in one of two ways: a paged list, where a Paginator asks the
 * interactor for each page using the stored query and user id, or a single load for a date, which
 * a ScheduleFilter can narrow. A status change runs through JobStatusUpdateUtil. Its view
 * controller calls back into updateService, which builds an update object and sends it, then tells
 * the view to refresh on success. The load and refresh calls set query and userId before they
 * restart the paginator, because its page loader reads those fields on every request. detach also
 * releases the paginator and the status flow.
 */
package com.lanlavex.fieldpulse.mvp.presenter.service

import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.model.ScheduleFilter
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.interactor.EditJobInteractor
import com.lanlavex.fieldpulse.core.mvp.view.UpdateJobStatusView
import com.lanlavex.fieldpulse.core.util.JobStatusUpdateUtil
import com.lanlavex.fieldpulse.core.util.Paginator
import com.lanlavex.fieldpulse.core.util.ScheduleFilterHelper
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.RequestType
import com.lanlavex.fieldpulse.model.ServiceUpdateObject
import com.lanlavex.fieldpulse.model.UpdateStatusMode
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceListInteractor
import com.lanlavex.fieldpulse.mvp.view.service.JobListView
import com.lanlavex.fieldpulse.network.model.JobViewModel

import org.joda.time.DateTime

import timber.log.Timber

class ServiceListPresenterImpl(private val user: User,
                               private val parentBundle: ParentBundle,
                               private val mInteractor: ServiceListInteractor,
                               private val mListType: JobListType,
                               private val editJobInteractor: EditJobInteractor,
                               private val mOneUser: Boolean,
                               private val requestType: RequestType = RequestType.DEFAULT)
    : BaseDisposablePresenter<JobListView>(),
    ServiceListPresenter {
    companion object {
        /**
         * Page size given to the paginator, so each page request asks for at most 25 jobs.
         */
        private const val JOBS_LIMIT = 25
    }

    /**
     * Search text read by the page loader and by showRefreshProgress. It is stored as null rather
     * than empty, so both treat an empty search as no search.
     */
    private var query: String? = null
    private var userId: String? = null

    /**
     * Checks subtasks and invoices through the edit interactor, then calls update with the mode it
     * picked. The view is passed as a lambda, so it is read when the util calls it, not captured
     * at construction.
     */
    private val jobStatusUpdateFlow: JobStatusUpdateUtil = JobStatusUpdateUtil(
            user = user,
            subtasksRequest = { jobId -> editJobInteractor.proceedTasksChecking(jobId) },
            invoicesRequest = { jobId -> editJobInteractor.proceedInvoicesChecking(jobId) },
            viewController = object : JobStatusUpdateUtil.
                    BaseJobStatusUpdateViewController({ view as UpdateJobStatusView? }) {
                override fun update(job: Job, statusMode: UpdateStatusMode) {
                    updateService(job, statusMode)
                }
            })

    /**
     * Only the date-based load uses this filter; paged results are shown unfiltered.
     */
    var filter: ScheduleFilter? = null
    /**
     * The loader reads userId and query each time a page is requested, so every page matches the
     * most recent load or refresh call.
     */
    private val paginator = Paginator<Job>(JOBS_LIMIT,
            pageLoader = { limit, offset ->
                mInteractor.load(parentBundle,
                        requestType,
                        mListType,
                        userId,
                        query,
                        limit,
                        offset,
                        mOneUser)
            },
            viewController = object : Paginator.ViewController<Job> {
                override fun showEmptyProgress(show: Boolean) {
                    if (show) {
                        view?.clear()
                        view?.showContentLoading()
                    } else {
                        view?.hideContentLoading()
                    }
                }

                override fun showEmptyError(show: Boolean, error: Throwable?) {
                    if (show) {
                        view?.showNoServicesMessage()
                    } else {
                        view?.hideNoServicesMessage()
                    }
                }

                override fun showEmptyView(show: Boolean) {
                    if (show) {
                        view?.showNoServicesMessage()
                    } else {
                        view?.hideNoServicesMessage()
                    }
                }

                override fun showData(show: Boolean, data: List<Job>) {
                    // Page data is copied into a JobList, the collection type the view renders.
                    view?.renderServiceList(data.toCollection(JobList()))
                }

                override fun showErrorMessage(error: Throwable) {
                    Timber.d(error)
                }

                override fun showRefreshProgress(show: Boolean) {
                    // With no query, refresh uses the pull-to-refresh indicator and keeps the
                    // current rows. With a query, the list is cleared and full content loading is
                    // shown, because the search results replace the list.
                    if (query.isNullOrEmpty()) {
                        view?.showRefresh(show)
                        view?.hideContentLoading()
                    } else {
                        if (show) {
                            view?.clear()
                            view?.showContentLoading()
                        } else {
                            view?.hideContentLoading()
                        }
                    }
                }

                override fun showPageProgress(show: Boolean) {
                    view?.showPagingProgress(show)
                }
            })

    override fun load(query: String?, userId: String?) {
        // Normalises blank input, so load("", id) stores null and the loader sends no query.
        this.query = if (query.isNullOrEmpty()) null else query
        this.userId = userId
        paginator.refresh()
    }

    override fun updateStatusForService(job: Job) {
        jobStatusUpdateFlow.start(job)
    }

    override fun updateService(job: Job, statusMode: UpdateStatusMode) {
        // Maps the mode onto two flags. For example, FINISH_TASKS_FINISH_INVOICES sets both to
        // true, while FINISH_INVOICES sets only finishInvoices.
        val finishTasks = statusMode == UpdateStatusMode.UPDATE_STATUS_FINISH_TASKS ||
                statusMode == UpdateStatusMode.UPDATE_STATUS_FINISH_TASKS_FINISH_INVOICES
        val finishInvoices = statusMode == UpdateStatusMode.UPDATE_STATUS_FINISH_INVOICES ||
                statusMode == UpdateStatusMode.UPDATE_STATUS_FINISH_TASKS_FINISH_INVOICES
        // After conversion, locationCoordinates is cleared and the job's locationCoords is sent as
        // userLocation instead.
        val updateObject: ServiceUpdateObject? = JobViewModel().
                builder(job).
                setFinishTasks(finishTasks).
                setStatus(job.status).
                setAssignments(job.assignments).
                setFinishInvoices(finishInvoices).
                build().
                convertToUpdateObject().copy(locationCoordinates = null, userLocation = job.locationCoords)

        val disposable = editJobInteractor.updateJob(updateObject!!)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnError { it.printStackTrace() }
                .doOnSuccess {
                    view?.hideDialogLoading()
                    view?.refresh()
                }
                .subscribe({ }, { view?.showError(it.message) })
        add(disposable)
    }

    /**
     * Fetches all jobs for one date in a single request and skips the paginator. The subscription
     * is added to the presenter's disposables.
     */
    override fun load(date: DateTime, oneUser: Boolean, mode: LoadingMode) {
        val disposable = mInteractor.load(date, mListType, oneUser)
                .doOnSubscribe {
                    view?.clear()
                    view?.hideNoServicesMessage()
                    view?.showContentLoading()
                }
                .doAfterTerminate {
                    view?.hideContentLoading()
                }
                .doOnError {
                    Timber.d(it)
                    view?.hideContentLoading()
                    view?.showNoServicesMessage()
                }
                .subscribe({
                    // An empty response shows the no-services message. With a filter set, the
                    // message also appears when filtering removes every job.
                    if (it.isNotEmpty()) {
                        view?.hideNoServicesMessage()
                        filter?.let { filter ->
                            ScheduleFilterHelper(filter, it.toCollection(JobList())).filter().let { items ->
                                view?.renderServiceList(items)
                                if (items.isEmpty()) view?.showNoServicesMessage()
                            }
                        } ?: run {
                            // With no filter, every job returned is rendered as is.
                            view?.renderServiceList(it.toCollection(JobList()))
                        }
                    } else {
                        view?.showNoServicesMessage()
                    }
                }, {
                    Timber.d(it)
                })
        add(disposable)
    }

    /**
     * Disposes the presenter's own subscriptions first, then stops the status flow and the
     * paginator, so no callback reaches a detached view.
     */
    override fun detach() {
        super.detach()
        jobStatusUpdateFlow.detach()
        paginator.release()
    }

    override fun refresh() {
        // Clears only the search text; userId is kept, so the reload is the unsearched list for
        // the same user.
        query = null
        view?.clear()
        paginator.refresh()
    }

    override fun loadNextPage() {
        paginator.loadNewPage()
    }
}
