/*
 * Wires a screen for one task, whose id is fixed when the module is constructed. The updates
 * presenter receives that id inside a SUBTASK ParentBundle. The task presenter is built only from
 * its interactors.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.contract.TaskContract
import com.lanlavex.fieldpulse.mvp.presenter.task.TaskPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.TaskInteractor
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdatesInteractor
import dagger.Module
import dagger.Provides

/** A subtask's info card and its activity feed. */
@Module
class TaskInfoScreenModule(private val taskId: String) {
    @ScreenScope
    @Provides
    fun provideTaskPresenter(interactor: TaskInteractor, userListInteractor: UserListInteractor): TaskContract.TaskPresenter =
        TaskPresenterImpl(interactor, userListInteractor)

    @ScreenScope
    @Provides
    fun provideUpdatesPresenter(interactor: UpdatesInteractor): UpdatesPresenter =
        UpdatesPresenterImpl(interactor, ParentBundle(Parent.SUBTASK, taskId))
}
