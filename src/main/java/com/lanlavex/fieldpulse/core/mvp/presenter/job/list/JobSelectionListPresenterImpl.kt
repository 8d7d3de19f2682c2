/*
 * Presents a pageable list of all jobs for a user and parent bundle, loading 25 at a time.
 * Paginator drives loading. Its pageLoader turns the init and last arguments it supplies into a
 * JobListSpecificationImpl for JobListType.ALL and asks the interactor for that page. Its
 * ViewController callbacks become calls on the attached view, each skipped when no view is
 * present. refreshJobList and loadNextJobsPage simply forward to the paginator, and detach
 * releases it before the base presenter detaches.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.list

import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.mvp.contract.JobListContract
import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor
import com.lanlavex.fieldpulse.core.util.Paginator
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.ParentBundle

import javax.inject.Inject

class JobSelectionListPresenterImpl @Inject constructor(
    private val userId: String,
    private val parentBundle: ParentBundle,
    private val jobListInteractor: JobListInteractor
) : BaseDisposablePresenter<JobListContract.JobListVieww>(),
    JobListContract.JobListPresenter<JobListContract.JobListVieww> {

    private val paginator =
        Paginator(
            limit = JOBS_LIMIT,
            pageLoader = { init, last ->
                jobListInteractor.loadJobList(
                    JobListSpecificationImpl(
                        userId, parentBundle,
                        JobListType.ALL,
                        init, last
                    )
                )
            },
            viewController = object : Paginator.ViewController<Job> {
                // Empty-state and refresh loading share the blocking dialog loader, while later
                // pages use the inline paging indicator in showPageProgress.
                override fun showEmptyProgress(show: Boolean) {
                    if (show) {
                        view?.showDialogLoading()
                    } else {
                        view?.hideDialogLoading()
                    }
                }

                override fun showEmptyError(show: Boolean, error: Throwable?) {

                }

                override fun showEmptyView(show: Boolean) {
                    view?.showNoJobsAvailable(show)
                }

                // The view takes a JobList, so the given list is copied into a new JobList on each
                // update.
                override fun showData(show: Boolean, data: List<Job>) {
                    view?.showJobList(data.toCollection(JobList()))
                }

                // Any load error shows the view's generic error without passing the Throwable on.
                override fun showErrorMessage(error: Throwable) {
                    view?.showError()
                }

                override fun showRefreshProgress(show: Boolean) {
                    if (show) {
                        view?.showDialogLoading()
                    } else {
                        view?.hideDialogLoading()
                    }
                }

                override fun showPageProgress(show: Boolean) {
                    view?.showPagingProgress(show)
                }
            }
        )

    override fun refreshJobList() {
        paginator.refresh()
    }

    override fun loadNextJobsPage() {
        paginator.loadNewPage()
    }

    override fun detach() {
        paginator.release()
        super.detach()
    }

    companion object {
        private const val JOBS_LIMIT = 25
    }
}
