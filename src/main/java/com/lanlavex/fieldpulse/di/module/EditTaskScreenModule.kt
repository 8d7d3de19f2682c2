/*
 * Supplies the task-editing presenter from the edit-task interactor and the user-list interactor,
 * in that order, for screens that request TaskContract.EditTaskPresenter; Dagger looks up both
 * interactors by type in the installing component.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.mvp.contract.TaskContract
import com.lanlavex.fieldpulse.mvp.presenter.task.EditTaskPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.EditTaskInteractor

import dagger.Module
import dagger.Provides

@Module
class EditTaskScreenModule {
    @ScreenScope
    @Provides
    fun provideEditTaskPresenter(
        editTaskInteractor: EditTaskInteractor,
        userListInteractor: UserListInteractor
    ): TaskContract.EditTaskPresenter =
        EditTaskPresenterImpl(editTaskInteractor, userListInteractor)
}
