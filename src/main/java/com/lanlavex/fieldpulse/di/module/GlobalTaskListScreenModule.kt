/*
 * Builds the subtask-list presenter from the task group and the one-user flag held by this module
 * instance, plus the interactor that Dagger injects.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.model.TaskGroup
import com.lanlavex.fieldpulse.mvp.contract.GlobalTaskListContract
import com.lanlavex.fieldpulse.mvp.presenter.task.GlobalTaskListPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.GlobalTaskListInteractor
import dagger.Module
import dagger.Provides

/** The drawer's subtask lists: one status group, for the user alone or the whole team. */
@Module
class GlobalTaskListScreenModule(private val taskGroup: TaskGroup, private val oneUser: Boolean) {
    /**
     * The module has constructor arguments, so the caller must create it and hand it to the
     * component; both values pass to the presenter unchanged.
     */
    @ScreenScope
    @Provides
    fun provideGlobalTaskListPresenter(interactor: GlobalTaskListInteractor): GlobalTaskListContract.TaskListPresenter =
        GlobalTaskListPresenterImpl(taskGroup, oneUser, interactor)
}
