/*
 * Binds the LocationInteractor interface to LocationInteractorImpl over the injected LocationApi,
 * so consumers depend only on the interface.
 */
package com.lanlavex.fieldpulse.core.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.mvp.presenter.location.interactor.LocationInteractor
import com.lanlavex.fieldpulse.mvp.presenter.location.interactor.LocationInteractorImpl
import com.lanlavex.fieldpulse.network.api.LocationApi
import dagger.Module
import dagger.Provides

@Module
class LocationModule {
    /**
     * ActivityScope makes a component of that scope reuse one interactor instead of building one
     * per injection.
     */
    @ActivityScope
    @Provides
    fun provideLocationInteractor(api: LocationApi): LocationInteractor = LocationInteractorImpl(api)
}
