/*
 * Binds the team interactors at ActivityScope from TeamApi, adding CoreDatabase,
 * ConnectivityManager or PreferenceStorage as each needs. Two interfaces share the name
 * TeamListInteractor. The team.interactor one is provided by provideDefaultTeamInteractor and used
 * by TimesheetGanntScreenModule. The team.view.interactor one, imported as TeamViewListInteractor,
 * is the one TeamListScreenModule uses.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractorImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamDetailsInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamInteractorImpl
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.model.util.PreferenceStorage
import com.lanlavex.fieldpulse.network.api.TeamApi

import dagger.Module
import dagger.Provides

import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamListInteractor as TeamViewListInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamListInteractorImpl as TeamViewListInteractorImpl

@Module
class TeamModule {
    /**
     * Built from TeamApi, CoreDatabase and ConnectivityManager, without PreferenceStorage, unlike
     * the aliased binding that follows.
     */
    @ActivityScope
    @Provides
    fun provideDefaultTeamInteractor(
        api: TeamApi,
        database: CoreDatabase,
        connectivityManager: ConnectivityManager
    ): TeamListInteractor = TeamListInteractorImpl(api, database, connectivityManager)

    /** The team list of the team.view package: it also keeps the user's chosen team. */
    @ActivityScope
    @Provides
    fun provideTeamListInteractor(
        preferenceStorage: PreferenceStorage,
        api: TeamApi,
        database: CoreDatabase,
        connectivityManager: ConnectivityManager
    ): TeamViewListInteractor =
        TeamViewListInteractorImpl(preferenceStorage, api, database, connectivityManager)

    /**
     * TeamDetailsInteractor and TeamInteractor are both TeamInteractorImpl over the same TeamApi.
     * Each is scoped on its own, so one component holds two separate TeamInteractorImpl objects,
     * and state in one is not seen through the other.
     */
    @ActivityScope
    @Provides
    fun provideTeamDetailsInteractor(api: TeamApi): TeamDetailsInteractor = TeamInteractorImpl(api)

    @ActivityScope
    @Provides
    fun provideTeamInteractor(api: TeamApi): TeamInteractor = TeamInteractorImpl(api)
}
