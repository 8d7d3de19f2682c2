/*
 * Provides a job selection list presenter for a given user id and parent bundle. Both are fixed
 * when the module is created.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.mvp.contract.JobListContract
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.JobSelectionListPresenterImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor
import com.lanlavex.fieldpulse.model.ParentBundle

import dagger.Module
import dagger.Provides

@Module
class JobSelectionListScreenModule(val userId: String, val parentBundle: ParentBundle) {

    /**
     * Unscoped, so each injection builds a new presenter. It shares the activity's
     * JobListInteractor.
     */
    @Provides
    fun provideJobSelectionListPresenter(
        interactor: JobListInteractor
    ): JobListContract.JobListPresenter<JobListContract.JobListVieww> =
        JobSelectionListPresenterImpl(userId, parentBundle, interactor)
}
