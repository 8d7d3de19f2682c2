/*
 * Loads the teams available to the given user, then fetches every member of those teams as users,
 * and passes both lists together to the filter view. The user request depends on the team result,
 * so the two loads always run one after the other. A loading indicator is shown while the chain
 * runs, and the subscription is registered with the base presenter through add.
 */
package com.lanlavex.fieldpulse.mvp.presenter.filter

import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListFilterById
import com.lanlavex.fieldpulse.model.TeamList
import com.lanlavex.fieldpulse.model.TeamsWithUsers
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.mvp.view.filters.FilterScheduleView

class FilterSchedulePresenter constructor(
    private val user: User,
    private val interactor: TeamListInteractor,
    private val userInteractor: UserListInteractor
) : BaseDisposablePresenter<FilterScheduleView>() {

    fun loadUsers() {
        val res = interactor
            .load(user)
            .toObservable()
            .flatMap({ teamList ->
                val userIds = teamList.flatMap { it.members }.distinct()
                userInteractor.load(UserListFilterById(userIds)).toObservable()
            }, { team, user -> TeamsWithUsers(team, user) })
            .single(TeamsWithUsers(TeamList(), UserList()))
            .doOnSubscribe { view?.showContentLoading() }
            .doAfterTerminate { view?.hideContentLoading() }
            .doOnSuccess { view?.onTeamsWithUsersReady(it) }
            .doOnError { it.printStackTrace() }
            .subscribe({}, {})

        add(res)
    }
}
