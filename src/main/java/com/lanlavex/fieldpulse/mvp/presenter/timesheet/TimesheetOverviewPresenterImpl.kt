/*
 * Drives the team timesheet overview screen. loadTimesheets fetches one day's timesheets, drops
 * those with zero duration, and shows either the list or an empty message. loadUsers loads the
 * current user's teams and then every distinct member, and hands both to the view together. Each
 * chain shows the loading dialog on subscribe, hides it after success or failure, tolerates a
 * missing view through view?, and is passed to add from BaseDisposablePresenter.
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
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.specification.TimesheetsForDate
import com.lanlavex.fieldpulse.utils.Utils
import org.joda.time.DateTime
import org.joda.time.Duration
import javax.inject.Inject

class TimesheetOverviewPresenterImpl @Inject constructor(
    private val user: User,
    private val timesheetsInteractor: TimesheetListInteractor,
    private val usersInteractor: UserListInteractor,
    private val teamsInteractor: TeamListInteractor
) : BaseDisposablePresenter<TimesheetListContract.TimesheetTeamListView>(),
    TimesheetListContract.TimesheetsTeamListPresenter {

    /**
     * Only startDate is used here; endDateTime is part of the overridden contract signature and is
     * ignored.
     */
    override fun loadTimesheets(
        startDate: DateTime, endDateTime: DateTime?
    ) {
        add(
            timesheetsInteractor
                .get(TimesheetsForDate(startDate))
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .flattenAsFlowable { it }
                .filter { !Utils.duration(it, startDate).isEqual(Duration(0L)) }
                .toList()
                .doOnError {
                    it.printStackTrace()
                    view?.showError()
                }
                .doOnSuccess { list ->
                    if (list.isNotEmpty()) {
                        view?.showItems(list)
                    }
                    // This is called on every success with the emptiness flag, so the view is told
                    // both when the list is empty and when it is not.
                    view?.showNoItemsMessage(list.isEmpty())
                }
                .subscribe({}, {})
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
                    // Failures are only logged here, and unlike loadTimesheets the view gets no
                    // error call; the empty subscribe handlers keep RxJava from treating the error
                    // as unhandled.
                    it.printStackTrace()
                }
                .subscribe({}, {})
        )

    }
}
