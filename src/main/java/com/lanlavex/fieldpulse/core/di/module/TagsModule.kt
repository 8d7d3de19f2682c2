/*
 * Binds TagsInteractor to TagsInteractorImpl, handing it the tags API, the CoreDatabase and the
 * ConnectivityManager bound in the component.
 */
package com.lanlavex.fieldpulse.core.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractorImpl
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.network.api.TagsApi

import dagger.Module
import dagger.Provides

@Module
class TagsModule {
    /**
     * One interactor per ActivityScope. All three parameters must be bound in this component or an
     * enclosing one, or Dagger rejects the graph.
     */
    @ActivityScope
    @Provides
    fun provideTagsInteractor(
        api: TagsApi,
        database: CoreDatabase,
        connectivityManager: ConnectivityManager
    ): TagsInteractor = TagsInteractorImpl(api, database, connectivityManager)
}
