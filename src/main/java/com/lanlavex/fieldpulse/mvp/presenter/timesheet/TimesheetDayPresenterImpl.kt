/*
 * Loads the injected user's timesheets through the list interactor, using a UserTimesheetsForDate
 * specification built from the start date, and shows them in the list view. The loading dialog is
 * shown for the duration of the request.
 */
package com.lanlavex.fieldpulse.mvp.presenter.timesheet

import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.specification.UserTimesheetsForDate

import javax.inject.Inject

import org.joda.time.DateTime

class TimesheetDayPresenterImpl @Inject constructor(
        private val userId: String,
        private val timesheetsInteractor: TimesheetListInteractor
) : BaseDisposablePresenter<TimesheetListContract.TimesheetListView>(),
    TimesheetListContract.TimesheetsPresenter<TimesheetListContract.TimesheetListView> {

    override fun loadTimesheets(startDate: DateTime, endDateTime: DateTime?) {
        add(timesheetsInteractor
                .get(UserTimesheetsForDate(userId, startDate))
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnError {
                    // Errors are printed and reported with showError. The empty error consumer in
                    // subscribe keeps them from RxJava's global error handler.
                    it.printStackTrace()
                    view?.showError()
                }
                .doOnSuccess { models ->
                    if (!models.isEmpty()) view?.showItems(models)

                    // Items are shown only for a non-empty result. The no-items flag is set on
                    // every success: true when the list is empty, false otherwise.
                    view?.showNoItemsMessage(models.isEmpty())
                }
                .subscribe({ }, { }))
    }
}
