/*
 * Backs the edit-timesheet screen: it fetches a timesheet together with the job for its service,
 * fetches a job on its own, and creates, updates or deletes timesheets through the two injected
 * interactors. Each method builds one RxJava chain and hands it to the base presenter's add. The
 * chain shows the loading dialog on subscribe, hides it after termination and reports results
 * through view callbacks, which are skipped while no view is attached.
 */
package com.lanlavex.fieldpulse.mvp.presenter.timesheet

import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.core.mvp.presenter.job.view.interactor.JobInteractor
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.Timesheet
import com.lanlavex.fieldpulse.mvp.contract.timesheet.EditTimesheetContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetInteractor

import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import javax.inject.Inject

class EditTimesheetPresenterImpl
@Inject
constructor(
        private val timesheetInteractor: TimesheetInteractor,
        private val jobInteractor: JobInteractor
) : BaseDisposablePresenter<EditTimesheetContract.EditTimesheetView>()
    , EditTimesheetContract.EditTimesheetPresenter
{

    // The flatMap overload with a result selector pairs each timesheet with its JobBundle, so the
    // view gets both in one onTimesheetReady call. If the timesheet stream ends without an item,
    // single substitutes a TimesheetAndJob with both fields null, and that is passed to
    // onTimesheetReady too.
    override fun loadTimesheet(id: String) {
        // The empty error consumer in subscribe keeps errors, already reported by doOnError, away
        // from RxJava's global error handler.
        add(
            timesheetInteractor
                .get(id, null)
                .toObservable()
                .flatMap(
                        // Loads the job linked to the timesheet's service, or an empty bundle when there is none
                        Function<Timesheet, ObservableSource<JobBundle>> { timesheet ->
                            timesheet.serviceId?.value?.let { serviceId ->
                                jobInteractor
                                    .loadJob(serviceId)
                                    .map { bundle ->
                                        JobBundle(job = bundle.job?.asDomainModel())
                                    }
                                    .toObservable()
                            } ?: Single.just(
                                    JobBundle(job = null)
                                ).toObservable()
                        },
                        BiFunction<Timesheet, JobBundle, EditTimesheetContract.TimesheetAndJob> { timesheet, jobBundle ->
                            EditTimesheetContract.TimesheetAndJob(
                                timesheet = timesheet,
                                job = jobBundle.job
                            )
                        })
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .single(EditTimesheetContract.TimesheetAndJob(timesheet = null, job = null))
                .doOnSuccess { job -> job?.let { view?.onTimesheetReady(it) } }
                .doOnError { it.printStackTrace(); view?.showError() }
                .subscribe({ }, { })
        )
    }

    // onJobReady is called only when the loaded bundle holds a job. Errors are printed but
    // showError is not called.
    override fun loadJob(jobId: String) {
        add(jobInteractor
            .loadJob(jobId)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnSuccess { job -> job.job?.let { view?.onJobReady(it.asDomainModel()) } }
            .doOnError(Consumer { it.printStackTrace() })
            .subscribe({ }, { })
        )
    }

    override fun saveTimesheet(t: Timesheet) {
        // A timesheet without an _id is created and one with an _id is updated. Both branches
        // report the returned timesheet through the same onTimesheetUpdated callback.
        val timesheetObservable =
            if (t._id != null) {
                timesheetInteractor
                    .update(t)
                    .doOnSuccess { timesheet -> view?.onTimesheetUpdated(timesheet) }
            } else {
                timesheetInteractor
                    .create(t)
                    .doOnSuccess { timesheet -> view?.onTimesheetUpdated(timesheet) }
            }
        add(timesheetObservable
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnError {
                // The dialog is hidden here and again by doAfterTerminate, before the error
                // message appears.
                it.printStackTrace()
                view?.hideDialogLoading()
                view?.showError()
            }
            .subscribe({ }, { })
        )
    }

    // Success is reported from doOnComplete, when the delete stream completes, not from an emitted
    // value.
    override fun deleteTimesheet(id: String) {
        add(timesheetInteractor
            .delete(id)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .doOnError {
                it.printStackTrace()
                view?.hideDialogLoading()
                view?.showError()
            }
            .doOnComplete { view?.onTimesheetDeleted() }
            .subscribe({ }, { })
        )
    }

    // Wraps a possibly null Job so that a missing job can still travel through the Observable as
    // an item, since RxJava 2 rejects null emissions.
    private class JobBundle(
        val job: Job?
    )
}
