/*
 * Binds UserListPresenter to a UserListPresenterImpl built from the user-list and job-list
 * interactors.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.contract.UserListContract
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.UserListPresenterImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor

import dagger.Module
import dagger.Provides

@Module
class UserAccountsScreenModule {
    @ScreenScope
    @Provides
    fun provideUserAccountPresenter(
        userListInteractor: UserListInteractor,
        jobListInteractor: JobListInteractor
    ): UserListContract.UserListPresenter = UserListPresenterImpl(userListInteractor, jobListInteractor)
}
