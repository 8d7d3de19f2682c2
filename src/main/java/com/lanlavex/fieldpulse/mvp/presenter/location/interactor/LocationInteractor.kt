package com.lanlavex.fieldpulse.mvp.presenter.location.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.Address
import com.lanlavex.fieldpulse.model.LocationCoordinates
import io.reactivex.Single

interface LocationInteractor : Interactor {
    /**
     * The address found at the coordinates.
     */
    fun findLocationByCoordinates(coordinates: LocationCoordinates): Single<Address>

    /**
     * The coordinates of the place the free-text address names.
     */
    fun findCoordinatesByLocation(address: String): Single<LocationCoordinates>
}
