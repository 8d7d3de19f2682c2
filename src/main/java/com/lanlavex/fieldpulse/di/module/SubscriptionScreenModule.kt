/*
 * Builds the ScreenScope SubscriptionPresenter from the SubscriptionService that
 * SubscriptionModule binds at ActivityScope. If that service is not reachable from the screen
 * component, Dagger fails while building the graph.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract
import com.lanlavex.fieldpulse.mvp.presenter.subscription.SubscriptionPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.subscription.SubscriptionService

import dagger.Module
import dagger.Provides

@Module
class SubscriptionScreenModule {
    @ScreenScope
    @Provides
    fun provideSubscriptionPresenter(
        service: SubscriptionService
    ): SubscriptionContract.SubscriptionPresenter = SubscriptionPresenterImpl(service)
}
