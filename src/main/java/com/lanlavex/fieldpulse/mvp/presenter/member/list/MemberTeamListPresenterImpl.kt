/*
 * Loads the teams together with the users who belong to them, and the job list of a single user,
 * and hands each result to the attached view. Each chain reports only through view callbacks.
 * Errors are printed and then dropped by the empty subscribe handlers. Each subscription is passed
 * to add from the base presenter.
 */
package com.lanlavex.fieldpulse.mvp.presenter.member.list

import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.UserJobListSpecification
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListFilterById
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.TeamsWithUsers
import com.lanlavex.fieldpulse.mvp.contract.MemberTeamListContract.MemberTeamListPresenter
import com.lanlavex.fieldpulse.mvp.contract.MemberTeamListContract.MemberTeamListView
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter

import javax.inject.Inject

class MemberTeamListPresenterImpl @Inject constructor(
        private val teamsInteractor: TeamListInteractor,
        private val usersInteractor: UserListInteractor,
        private val jobsInteractor: JobListInteractor
) : BaseDisposablePresenter<MemberTeamListView>(), MemberTeamListPresenter {

    /**
     * Team loading and user loading run one after the other, because the user filter needs the
     * member ids taken from the loaded teams. The result selector then pairs the teams with the
     * users that were found.
     */
    override fun loadTeams() = add(teamsInteractor
            .load()
            .toObservable()
            .flatMap(
                    { teams ->
                        val members = teams.flatMap { it.members }.distinct()
                        usersInteractor.load(UserListFilterById(members)).toObservable()
                    },
                    { teams, members -> TeamsWithUsers(teams, members) }
            )
            .doOnSubscribe { view?.showContentLoading() }
            .doAfterTerminate { view?.hideContentLoading() }
            .doOnNext { view?.onTeamsReady(it) }
            .doOnError { it.printStackTrace() }
            .subscribe({}, {}))

    /**
     * position is passed back unchanged with userId, so the view can tell which entry asked for
     * these jobs. No progress indicator is shown for this load.
     */
    override fun loadJobsForUser(userId: String, position: Int) = add(jobsInteractor
            .loadJobList(UserJobListSpecification(userId = userId))
            .doOnSuccess { view?.onJobsReadyForUser(it.toCollection(JobList()), userId, position) }
            .doOnError { it.printStackTrace() }
            .subscribe({}, {}))
}
