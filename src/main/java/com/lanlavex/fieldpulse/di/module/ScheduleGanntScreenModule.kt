/*
 * Binds the Gannt schedule presenter. It receives the job-list, team-list and user-list
 * interactors from the graph, plus a new JobsToStatusWithDatesMapper and the fixed
 * JobListType.ALL.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.schedule.day.JobsToStatusWithDatesMapper
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.schedule.day.ScheduleGanntPresenterImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.model.User
import dagger.Module
import dagger.Provides

/** The jobs of one day in a row per worker of the user's teams. */
@Module
class ScheduleGanntScreenModule(private val user: User, private val oneUser: Boolean) {
    /**
     * Unlike the day, group and map modules, this one takes the User from its constructor rather
     * than from the graph, so the caller chooses whose teams are shown. Without a scope, every
     * request builds a new presenter.
     */
    @Provides
    fun provideScheduleGanntPresenter(
        jobListInteractor: JobListInteractor,
        teamsInteractor: TeamListInteractor,
        usersInteractor: UserListInteractor
    ): ScheduleJobListContract.ScheduleGanntPresenter = ScheduleGanntPresenterImpl(
        user, oneUser, JobListType.ALL, jobListInteractor, teamsInteractor, usersInteractor, JobsToStatusWithDatesMapper()
    )
}
