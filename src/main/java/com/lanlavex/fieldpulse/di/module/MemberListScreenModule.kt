/*
 * Supplies the member and team list screen's presenter by passing team, user and job list
 * interactors into MemberTeamListPresenterImpl.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor
import com.lanlavex.fieldpulse.mvp.contract.MemberTeamListContract.MemberTeamListPresenter
import com.lanlavex.fieldpulse.mvp.presenter.member.list.MemberTeamListPresenterImpl

import dagger.Module
import dagger.Provides

@Module
class MemberListScreenModule {
    /**
     * Built once per ScreenScope component. The three interactors go in by position, so their
     * order must match the MemberTeamListPresenterImpl constructor: teams, then users, then jobs.
     */
    @ScreenScope
    @Provides
    fun provideMemberListPresenter(
        teamsInteractor: TeamListInteractor,
        listInteractor: UserListInteractor,
        jobListInteractor: JobListInteractor
    ): MemberTeamListPresenter =
        MemberTeamListPresenterImpl(teamsInteractor, listInteractor, jobListInteractor)
}
