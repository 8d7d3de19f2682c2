/*
 * Provides two presenters for the notification settings screen. One is an edit-member presenter
 * that takes member and team interactors, and the other is a scheduling job list presenter built
 * as an anonymous BaseDisposablePresenter. Both are ScreenScope, so a component with that scope
 * returns the same instance each time it is asked.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.contract.EditMemberContract
import com.lanlavex.fieldpulse.core.mvp.presenter.member.EditMemberPresenterImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.member.interactor.EditMemberInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor
import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.mvp.contract.NotificationsSchedulingJobListContract.NotificationsScheduleJobListPresenter
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceListInteractor2

import dagger.Module
import dagger.Provides

/**
 * The notification settings screen saves the signed-in user through the edit-member presenter.
 */
@Module
class NotificationSettingsScreenModule {
    /**
     * The call passes the member interactor first and the team list interactor second, by
     * position. A change to the EditMemberPresenterImpl constructor has to be mirrored here.
     */
    @ScreenScope
    @Provides
    fun provideEditMemberPresenter(
        interactor: EditMemberInteractor,
        teamsInteractor: TeamListInteractor
    ): EditMemberContract.EditMemberPresenter = EditMemberPresenterImpl(interactor, teamsInteractor)

    // The contract has no calls of its own yet: the screen only attaches and detaches it.
    @ScreenScope
    @Provides
    fun provideJobListPresenter(
        user: User,
        interactor: ServiceListInteractor2
    ): NotificationsScheduleJobListPresenter =
        object : BaseDisposablePresenter<View>(), NotificationsScheduleJobListPresenter {}
}
