/*
 * Drives the member edit screen: it loads the team list and saves a member, uploading an avatar
 * first when one is given. Each request shows the view's loading dialog on subscribe and hides it
 * after it ends, then reports the result or an error back to the view. Each subscription is passed
 * to add from the base presenter, and the view is always reached through a null-safe call.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.member

import com.lanlavex.fieldpulse.core.mvp.contract.EditMemberContract
import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.core.mvp.presenter.member.interactor.AvatarBundle
import com.lanlavex.fieldpulse.core.mvp.presenter.member.interactor.EditMemberInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor
import com.lanlavex.fieldpulse.network.model.CreateUserBundle

/**
 * 编辑成员Presenter
 */
class EditMemberPresenterImpl(private val interactor: EditMemberInteractor, private val teamsInteractor: TeamListInteractor)
    : BaseDisposablePresenter<EditMemberContract.EditMemberView>(), EditMemberContract.EditMemberPresenter {


    override fun downloadTeams() {
        add(teamsInteractor.load()
                .doOnSubscribe {
                    view?.showDialogLoading()
                }
                .doAfterTerminate {
                    view?.hideDialogLoading()
                }
                .doOnError {
                    it.printStackTrace()
                    view?.showError()
                }
                .doOnSuccess {
                    view?.onTeamsReady(it)
                }
                .subscribe({}, {}))
    }

    override fun saveUser(user: CreateUserBundle, avatar: AvatarBundle?) {
        val single = if (avatar != null) {
            // saveMember starts only after the upload succeeds, and an upload failure skips the
            // save; the !! makes a bundle with no id throw here before any request starts.
            interactor.uploadAvatar(user.mUserBundle.id!!, avatar.body, avatar.mimeType)
                    .flatMap { interactor.saveMember(user) }
        } else {
            interactor.saveMember(user)
        }
        add(single
                .doOnSubscribe {
                    view?.showDialogLoading()
                }
                .doAfterTerminate {
                    view?.hideDialogLoading()
                }
                .subscribe({
                    // A null isActive flag is reported to the view as active.
                    view?.onUserSaved(it, user.mUserBundle.isActive ?: true)
                }, {
                    view?.showError()
                    it.printStackTrace()
                }))
    }
}
