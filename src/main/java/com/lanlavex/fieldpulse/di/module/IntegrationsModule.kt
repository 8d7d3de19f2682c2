/*
 * Supplies the integration interactor for an activity, built over IntegrationsApi and marked
 * ActivityScope, so Dagger needs IntegrationsApi bound in the same graph.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.core.mvp.interactor.integration.IntegrationInteractor
import com.lanlavex.fieldpulse.core.mvp.interactor.integration.IntegrationInteractorImpl
import com.lanlavex.fieldpulse.network.api.IntegrationsApi
import dagger.Module
import dagger.Provides

@Module
class IntegrationsModule {

    @ActivityScope
    @Provides
    fun provideIntegrationInteractor(api: IntegrationsApi): IntegrationInteractor = IntegrationInteractorImpl(api)
}
