/*
 * Adds team loading to the day schedule presenter: the user's teams are loaded, the ids of all
 * their members are collected, and those users are loaded and paired with the teams for the view.
 * Job and status loading are inherited unchanged.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.list.schedule.day

import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListFilterById
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.StatusWithDate
import com.lanlavex.fieldpulse.model.TeamList
import com.lanlavex.fieldpulse.model.TeamsWithUsers
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.network.api.mapper.Mapper

import javax.inject.Inject

class ScheduleGanntPresenterImpl @Inject constructor(
        private val user: User,
        oneUser: Boolean,
        listType: JobListType,
        jobListInteractor: JobListInteractor,
        private val teamsInteractor: TeamListInteractor,
        private val usersInteractor: UserListInteractor,
        mapper: Mapper<JobList, StatusWithDate>
): ScheduleDayJobListPresenterImpl<ScheduleJobListContract.ScheduleJobWithUserView>(
        user, oneUser, listType, jobListInteractor, mapper), ScheduleJobListContract.ScheduleGanntPresenter {

    /**
     * If no pair is emitted, single supplies empty team and user lists, so onTeamsReady still
     * runs; errors are only printed, and the empty subscribe handler keeps them from being
     * rethrown.
     */
    override fun loadUserList() {
        // The member ids of all teams are merged and made distinct, so teams with members 1, 2 and
        // 2, 3 request users 1, 2 and 3 once each; the result selector then pairs the team list
        // with that user list.
        val disposable = teamsInteractor.load(user).toObservable().flatMap({ teamList ->
                    usersInteractor.load(
                            UserListFilterById(teamList.flatMap { it.members }.distinct().toList())
                    ).toObservable()
                }, { teams, users -> TeamsWithUsers(teams, users) })
                .single(TeamsWithUsers(TeamList(), UserList()))
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnSuccess { view?.onTeamsReady(it) }
                .doOnError { it.printStackTrace() }
                .subscribe({}, {})

        add(disposable)
    }

}
