/*
 * Binds the per-day job-status presenter, ScheduleStatusesPresenterImpl. It gets the current User,
 * JobListType.ALL, the job-list interactor and a new JobsToStatusWithDatesMapper.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.schedule.day.JobsToStatusWithDatesMapper
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.schedule.day.ScheduleStatusesPresenterImpl
import com.lanlavex.fieldpulse.model.User
import dagger.Module
import dagger.Provides

/** The job statuses of each day of the schedule, for the user alone or the whole team. */
@Module
class ScheduleGroupScreenModule(private val oneUser: Boolean) {
    /**
     * This binding is unscoped, so each request builds a new presenter and mapper. The module's
     * oneUser flag is passed through as given.
     */
    @Provides
    fun provideScheduleGroupScreenPresenter(user: User, interactor: JobListInteractor): ScheduleJobListContract.ScheduleStatusesPresenter =
        ScheduleStatusesPresenterImpl(user, oneUser, JobListType.ALL, interactor, JobsToStatusWithDatesMapper())
}
