/*
 * Supplies the map screen's presenter as LocationContract.MapPresenter, built by MapPresenterImpl
 * from whatever LocationInteractor the component binds, such as the one from LocationModule.
 */
package com.lanlavex.fieldpulse.core.di.module

import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.core.mvp.contract.LocationContract
import com.lanlavex.fieldpulse.mvp.presenter.location.MapPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.location.interactor.LocationInteractor
import dagger.Module
import dagger.Provides

@Module
class MapScreenModule {
    /**
     * ScreenScope keeps a single presenter per scoped component, while the interactor it wraps
     * lives in the wider activity scope.
     */
    @ScreenScope
    @Provides
    fun provideMapPresenter(interactor: LocationInteractor): LocationContract.MapPresenter =
        MapPresenterImpl(interactor)
}
