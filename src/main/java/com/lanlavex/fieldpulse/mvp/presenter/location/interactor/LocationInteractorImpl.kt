/*
 * Turns the location API's list results into one place. Each lookup keeps the first entry of the
 * list, runs the request on the io scheduler and delivers the result on the Android main thread.
 */
package com.lanlavex.fieldpulse.mvp.presenter.location.interactor

import com.lanlavex.fieldpulse.model.Address
import com.lanlavex.fieldpulse.model.LocationCoordinates
import com.lanlavex.fieldpulse.network.api.LocationApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The first place found; none found is an error. */
class LocationInteractorImpl(private val api: LocationApi) : LocationInteractor {

    override fun findLocationByCoordinates(coordinates: LocationCoordinates): Single<Address> =
        api.address(coordinates.latitude, coordinates.longitude).first()

    override fun findCoordinatesByLocation(address: String): Single<LocationCoordinates> =
        api.coordinates(address).first()

    /**
     * An empty list fails the Single with NoSuchElementException rather than succeeding, so
     * subscribers need an error path for "nothing found".
     */
    private fun <T> Single<List<T>>.first(): Single<T> =
        map { it.firstOrNull() ?: throw NoSuchElementException("No place found") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
