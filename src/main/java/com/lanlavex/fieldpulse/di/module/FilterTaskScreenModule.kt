package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.mvp.contract.GlobalTaskListContract
import com.lanlavex.fieldpulse.mvp.presenter.task.GlobalFilterTaskListPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.GlobalTaskListInteractor
import dagger.Module
import dagger.Provides

/** The subtask list filtered by status, for the user alone or the whole team. */
@Module
class FilterTaskScreenModule(private val oneUser: Boolean) {
    @Provides
    fun provideFilterPresenter(interactor: GlobalTaskListInteractor): GlobalTaskListContract.FilterTaskListPresenter =
        GlobalFilterTaskListPresenterImpl(oneUser, interactor)
}
