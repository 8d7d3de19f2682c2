package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.contract.EditMemberContract
import com.lanlavex.fieldpulse.core.mvp.presenter.member.EditMemberPresenterImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.member.interactor.EditMemberInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor

import dagger.Module
import dagger.Provides

/**
 * The notification settings screen saves the signed-in user through the edit-member presenter.
 */
@Module
class NotificationSettingsScreenModule {
    @ScreenScope
    @Provides
    fun provideEditMemberPresenter(
        interactor: EditMemberInteractor,
        teamsInteractor: TeamListInteractor
    ): EditMemberContract.EditMemberPresenter = EditMemberPresenterImpl(interactor, teamsInteractor)
}
