/*
 * Drives the team week timesheet screen. loadTimesheets fetches a team's timesheets over a date
 * range and shows them or an empty-list message. loadUsers loads the current user's teams and
 * their distinct members for the view. Both chains show the loading dialog on subscribe, hide it
 * after success or failure, and are passed to add from BaseDisposablePresenter.
 */
package com.lanlavex.fieldpulse.mvp.presenter.timesheet

import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListFilterById
import com.lanlavex.fieldpulse.model.TeamList
import com.lanlavex.fieldpulse.model.TeamsWithUsers
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetInteractor
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.specification.TimesheetsForDateRangeTeam
import org.joda.time.DateTime
import javax.inject.Inject

class TimesheetTeamWeekPresenterImpl @Inject constructor(
	private val user: User,
	private val timesheetsInteractor: TimesheetInteractor,
	private val usersInteractor: UserListInteractor,
	private val teamsInteractor: TeamListInteractor
) : BaseDisposablePresenter<TimesheetListContract.TimesheetTeamListView>(),
	TimesheetListContract.TimesheetsTeamListPresenter {

	override fun loadTimesheets(startDate: DateTime, endDateTime: DateTime?) {
		add(
			timesheetsInteractor
				.get(TimesheetsForDateRangeTeam(startDate, endDateTime ?: startDate))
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
					// This runs on every success, so the view receives the empty flag whether or
					// not items were shown.
					view?.showNoItemsMessage(list.isEmpty())
				}
				.subscribe({ }, { })
		)
	}

	override fun loadUsers() {
		add(
			teamsInteractor
				.load(user)
				.toObservable()
				.flatMap({ teamList ->
					usersInteractor
						.load(UserListFilterById(teamList.flatMap { it.members }.distinct()))
						.toObservable()
				}, { teams, users -> TeamsWithUsers(teams, users) })
				.single(TeamsWithUsers(TeamList(), UserList()))
				.doOnSubscribe { view?.showDialogLoading() }
				.doAfterTerminate { view?.hideDialogLoading() }
				.doOnSuccess {
					view?.onTeamsReady(it)
				}
				.doOnError {
					it.printStackTrace()
				}
				.subscribe({ }, { })
		)
	}
}
