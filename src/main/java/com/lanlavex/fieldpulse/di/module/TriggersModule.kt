/*
 * Binds TriggerInteractor to a TriggerInteractorImpl over the graph's TriggerApi.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.mvp.presenter.trigger.TriggerInteractor
import com.lanlavex.fieldpulse.core.mvp.presenter.trigger.TriggerInteractorImpl
import com.lanlavex.fieldpulse.network.api.TriggerApi
import dagger.Module
import dagger.Provides

@Module
class TriggersModule {

    @ActivityScope
    @Provides
    fun provideTriggersInteractor(api: TriggerApi): TriggerInteractor = TriggerInteractorImpl(api)
}
