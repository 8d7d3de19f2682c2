/*
 * Drives the job detail screen. It loads a job together with the service tag list, saves edits and
 * status changes to the server, and runs communication triggers, reporting progress and results to
 * the attached view. Status changes go through a JobStatusUpdateUtil, which may ask the view about
 * subtasks and unpaid invoices and then ends in update. SWMS push events for the shown job trigger
 * a fresh load. Every view call uses view?., so results that arrive after the view is gone are
 * dropped.
 */
package com.lanlavex.fieldpulse.mvp.presenter.service

import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.interactor.EditJobInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.swms.PusherEventsObserver
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagListSpecificationImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.trigger.TriggerInteractor
import com.lanlavex.fieldpulse.core.util.JobStatusUpdateUtil
import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.IdList
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.JobUpdateBody
import com.lanlavex.fieldpulse.model.ServiceTag
import com.lanlavex.fieldpulse.model.TagType
import com.lanlavex.fieldpulse.model.UpdateStatusMode
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceInteractor
import com.lanlavex.fieldpulse.mvp.presenter.service.servicelist.ProgressMode
import com.lanlavex.fieldpulse.mvp.view.service.JobInfoView
import com.lanlavex.fieldpulse.utils.defaultSubscribeAndObserve

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class JobInfoPresenterImpl(
        user: User,
        private val interactor: ServiceInteractor,
        private val triggerInteractor: TriggerInteractor,
        private val editJobInteractor: EditJobInteractor,
        private val tagsInteractor: TagsInteractor,
        private val newObserver: PusherEventsObserver
) : BaseDisposablePresenter<JobInfoView>(), JobInfoPresenter {

    /**
     * The two lambdas hand task and invoice checks to editJobInteractor, and the controller maps
     * prompts and progress onto the view. When the flow ends, updateFlowFinished passes the job to
     * update, so a status change is saved by the same request as a plain edit.
     */
    private val jobStatusUpdateFlow = JobStatusUpdateUtil(
            user,
            { editJobInteractor.proceedTasksChecking(it) },
            { editJobInteractor.proceedInvoicesChecking(it) },
            object : JobStatusUpdateUtil.ViewController {
                // The flow's callback goes straight to the view dialog, so with no view attached
                // it is never called and the flow stops here.
                override fun askMarkSubtasksAsCompleted(job: Job, markSubtasksCompleted: (Boolean) -> Unit) {
                    view?.showChangeTasksStatusDialog(job, markSubtasksCompleted)
                }

                override fun showMarkInvoicesPaidDialog(invoiceList: InvoiceList, job: Job, finishTasks: Boolean, statusMode: UpdateStatusMode) {
                    view?.showMarkInvoicesPaidDialog(invoiceList, job, finishTasks, statusMode)
                }

                override fun updateFlowFinished(job: Job, statusMode: UpdateStatusMode) {
                    update(job)
                }

                override fun showProgress(show: Boolean) {
                    if (show) view?.showDialogLoading() else view?.hideDialogLoading()
                }

            }
    )

    /**
     * Kept apart from the disposables registered with add, so only unsubscribeFromSwmsUpdates ends
     * it.
     */
    private var swmsDisposable: Disposable? = null

    override fun subscribeForSwmsUpdates(jobId: String) {
        // Keeps only events whose relatedJobId, as a string, equals jobId; a null relatedJobId
        // never matches. Each match reloads the job in the default DIALOG mode.
        swmsDisposable = newObserver.getSwmsNotifications()
                .filter { it.relatedJobId?.toString() == jobId }
                .defaultSubscribeAndObserve()
                .subscribe { load(jobId) }
    }

    override fun unsubscribeFromSwmsUpdates() {
        swmsDisposable?.dispose()
    }

    override fun load(id: String, mode: ProgressMode) {
        // The zipped result arrives only after both the job and the SERVICE tag list succeed, and
        // a failure of either goes to the error handler. Elements of the tag list that are not
        // ServiceTag are dropped.
        add(Single.zip(interactor.fetch(id), tagsInteractor.loadTags(TagListSpecificationImpl(TagType.SERVICE)),
                BiFunction<Job, List<*>, ServiceWithTags> { t1, t2 -> ServiceWithTags(t1, t2.filterIsInstance<ServiceTag>()) })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // Only DIALOG mode shows the loader, but it is hidden after every termination
                    // whatever the mode.
                    if (mode == ProgressMode.DIALOG) {
                        view?.showContentLoading()
                    }
                }
                .doAfterTerminate {
                    view?.hideContentLoading()
                }
                .doOnSuccess {
                    it.service?.let { service ->
                        val selectedTagIds = service.tags ?: IdList()
                        val selectedTags = it.tags.filter { selectedTagIds.contains(it.id) }
                        service.fullTags = selectedTags
                        view?.showService(service)
                    }
                    view?.showTags(it.tags)
                }
                .doOnError {
                    view?.hideContentLoading()
                    it.printStackTrace()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Resolves the job's selected tag ids against the loaded tags. With tags 1, 2
                    // and 3 and service.tags [2], fullTags becomes [tag 2]. A null service.tags
                    // selects nothing. The full tag list is shown even when the job is null.
                    it.service?.let { service ->
                        val selectedTagIds = service.tags ?: IdList()
                        val selectedTags = it.tags.filter { selectedTagIds.contains(it.id) }
                        service.fullTags = selectedTags
                        view?.showService(service)
                    }
                    view?.showTags(it.tags)
                }) {
                    view?.hideContentLoading()
                    it.printStackTrace()
                    view?.showError(it.message ?: "")
                }
        )


    }

    /**
     * Only id, status value, notes, location and custom fields go in the body; the whole job is
     * passed alongside.
     */
    override fun update(service: Job) {
        add(interactor.update(
                JobUpdateBody(IdField(service.id), service.status?.value, service.notes, service.locationCoords, service.customFields),
                service
        )
                .doOnSubscribe {
                    view?.showSwipeRefresh()
                }
                .doAfterTerminate {
                    view?.hideContentLoading()
                }
                .doOnSuccess {
                    // Shows the saved job, then opens one popup per returned communication
                    // trigger, each given the job id. A null trigger list or a null id stops once
                    // the job is shown.
                    it?.let { service -> view?.showService(service) }
                    val services = it?.communicationTriggers ?: return@doOnSuccess
                    val serviceId = it.id ?: return@doOnSuccess
                    services.forEach { view?.showCommunicationTriggerPopup(it, serviceId) }
                }
                .doOnError {
                    // Errors are only logged. The empty error consumer keeps RxJava from reporting
                    // them as unhandled.
                    Timber.d(it)
                }
                .subscribe({}) {}
        )

    }

    override fun updateServiceStatus(service: Job) {
        jobStatusUpdateFlow.start(service)
    }

    override fun onSuccess(service: Job) {
        view?.hideContentLoading()
    }

    override fun onError(message: String) {
        view?.hideContentLoading()
        view?.showError(message)
    }

    override fun runTrigger(triggerId: String, jobId: String) {
        // Sends the trigger behind a dialog loader. Failures are printed and otherwise swallowed.
        add(triggerInteractor.send(triggerId, jobId)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnError { it.printStackTrace() }
                .subscribe({}, {})
        )
    }

    override fun detach(){
        // Detaching here covers the status flow but not the SWMS subscription.
        jobStatusUpdateFlow.detach()
        super.detach()
    }
}
