/*
 * Loads one user's timesheets, selected by the injected userId, over a date range and shows them
 * or an empty-list message. The loading dialog is shown while the request runs and hidden after it
 * ends either way.
 */
package com.lanlavex.fieldpulse.mvp.presenter.timesheet

import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.specification.TimesheetsForDateRange
import org.joda.time.DateTime
import javax.inject.Inject

class TimesheetWeekPresenterImpl @Inject constructor(
	private val userId: String,
	private val timesheetsInteractor: TimesheetListInteractor
) : BaseDisposablePresenter<TimesheetListContract.TimesheetListView>(),
	TimesheetListContract.TimesheetsPresenter<TimesheetListContract.TimesheetListView> {

	override fun loadTimesheets(startDate: DateTime, endDateTime: DateTime?) {
		add(
			timesheetsInteractor
				.get(TimesheetsForDateRange(userId, startDate, endDateTime ?: startDate))
				.doOnSubscribe { view?.showDialogLoading() }
				.doAfterTerminate { view?.hideDialogLoading() }
				.doOnError {
					it.printStackTrace()
					view?.showError()
				}
				.doOnSuccess { list ->
					if (list.isNotEmpty()) {
						view?.showItems(list)
					}
					view?.showNoItemsMessage(list.isEmpty())
				}
				.subscribe({ }, { })
		)
	}
}
