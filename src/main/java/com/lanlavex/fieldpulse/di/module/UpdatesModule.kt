/*
 * Provides the two update interactors: UpdatesInteractor over EntityUpdatesApi with preference
 * storage and the core database, and UpdateListInteractor over GlobalUpdatesApi alone.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.model.util.PreferenceStorage
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdateListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdateListInteractorImpl
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdatesInteractor
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdatesInteractorImpl
import com.lanlavex.fieldpulse.network.api.EntityUpdatesApi
import com.lanlavex.fieldpulse.network.api.GlobalUpdatesApi

import dagger.Module
import dagger.Provides

@Module
class UpdatesModule {
    /**
     * Needs three bindings from the graph; if any of EntityUpdatesApi, PreferenceStorage or
     * CoreDatabase is not bound, Dagger rejects the graph.
     */
    @ActivityScope
    @Provides
    fun provideUpdatesInteractor(
        api: EntityUpdatesApi,
        preferenceStorage: PreferenceStorage,
        database: CoreDatabase
    ): UpdatesInteractor = UpdatesInteractorImpl(api, preferenceStorage, database)

    /**
     * Takes only GlobalUpdatesApi, not the entity API, storage or database that the other binding
     * needs.
     */
    @ActivityScope
    @Provides
    fun provideUpdateListInteractor(api: GlobalUpdatesApi): UpdateListInteractor =
        UpdateListInteractorImpl(api)
}
