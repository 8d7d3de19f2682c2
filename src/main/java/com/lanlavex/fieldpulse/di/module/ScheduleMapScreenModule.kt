package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.schedule.day.JobsToStatusWithDatesMapper
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.schedule.day.ScheduleMapPresenterImpl
import com.lanlavex.fieldpulse.model.User
import dagger.Module
import dagger.Provides

/** The jobs and workers of one day on the map, for the user alone or the whole team. */
@Module
class ScheduleMapScreenModule(private val oneUser: Boolean) {
    @Provides
    fun provideScheduleMapPresenter(user: User, interactor: JobListInteractor): ScheduleJobListContract.ScheduleJobListMapPresenter =
        ScheduleMapPresenterImpl(user, oneUser, JobListType.ALL, interactor, JobsToStatusWithDatesMapper())
}
