/*
 * Defines the member editing flow: the presenter downloads teams and saves a user, and the view is
 * told of the saved user and the loaded team list.
 */
package com.lanlavex.fieldpulse.core.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.presenter.base.Presenter
import com.lanlavex.fieldpulse.core.mvp.presenter.member.interactor.AvatarBundle
import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.TeamList
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.model.CreateUserBundle

interface EditMemberContract {
    interface EditMemberPresenter : Presenter<EditMemberView> {
        fun downloadTeams()
        /**
         * avatar defaults to null, so callers may save a user without one.
         */
        fun saveUser(
            user: CreateUserBundle,
            avatar: AvatarBundle? = null,
        )
    }

    interface EditMemberView : View {
        fun onUserSaved(
            user: User?,
            wasActive: Boolean,
        )

        fun onTeamsReady(teamList: TeamList?)
    }
}
