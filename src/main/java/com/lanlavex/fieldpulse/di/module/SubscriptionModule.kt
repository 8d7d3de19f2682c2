/*
 * Binds SubscriptionService to SubscriptionServiceImpl over SubscriptionApi at ActivityScope.
 * SubscriptionScreenModule takes this same service type to build its ScreenScope presenter.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.mvp.presenter.subscription.SubscriptionService
import com.lanlavex.fieldpulse.mvp.presenter.subscription.SubscriptionServiceImpl
import com.lanlavex.fieldpulse.network.api.SubscriptionApi

import dagger.Module
import dagger.Provides

@Module
class SubscriptionModule {
    @ActivityScope
    @Provides
    fun provideSubscriptionService(api: SubscriptionApi): SubscriptionService =
        SubscriptionServiceImpl(api)
}
