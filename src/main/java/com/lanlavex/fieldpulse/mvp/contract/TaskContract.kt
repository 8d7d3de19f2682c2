/*
 * Declares a Subtask view-and-update pair and an edit pair adding deletion and user loading;
 * EditTaskView extends TaskView, so edit screens implement both callback sets.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.model.Subtask
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.mvp.presenter.Presenter
import com.lanlavex.fieldpulse.mvp.view.RefreshView

interface TaskContract {

    interface TaskPresenter : Presenter<TaskView> {
        fun loadTask(subtaskId: String, loadRelatedItems: Boolean)

        fun updateTask(task: Subtask?)
    }

    interface TaskView : RefreshView {
        fun onSubtaskReady(task: Subtask)

        fun onSubtaskUpdated(task: Subtask)
    }

    interface EditTaskPresenter : Presenter<EditTaskView> {
        fun loadTask(subtaskId: String, loadRelatedItems: Boolean)

        fun deleteTask(taskId: String)

        fun saveSubtask(task: Subtask?)

        /**
         * postAction defaults to a no-op and has the same type as the onUsersReady parameter, so a
         * caller's action can be handed on to the view with the list; overriding implementations
         * inherit this default.
         */
        fun loadUsers(postAction: (UserList) -> Unit = {})
    }

    interface EditTaskView : TaskView {
        fun showUsersLoading(isLoading: Boolean)

        fun onSubtaskDeleted()

        fun onUsersReady(userList: UserList, postAction: (UserList) -> Unit)
    }
}
