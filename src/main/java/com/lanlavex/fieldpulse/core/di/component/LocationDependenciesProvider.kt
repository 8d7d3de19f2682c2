package com.lanlavex.fieldpulse.core.di.component

import com.lanlavex.fieldpulse.mvp.presenter.location.interactor.LocationInteractor

/** What the map screen takes from the location graph. */
interface LocationDependenciesProvider {
    fun locationInteractor(): LocationInteractor
}
