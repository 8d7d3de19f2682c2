/*
 * Loads a list of users, then loads jobs for one user on demand; the position passed to
 * loadJobsForUser comes back as adapterPosition, together with the user id, in onJobsReadyForUser.
 */
package com.lanlavex.fieldpulse.core.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.presenter.base.Presenter
import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.UserList

interface UserListContract {

    interface UserListView: View {
        fun onUsersReady(data: UserList)
        fun onJobsReadyForUser(users: JobList, userId: String, adapterPosition: Int)
    }

    interface UserListPresenter: Presenter<UserListView> {
        fun loadUsers()
        fun loadJobsForUser(uid: String, position: Int)
    }
}
