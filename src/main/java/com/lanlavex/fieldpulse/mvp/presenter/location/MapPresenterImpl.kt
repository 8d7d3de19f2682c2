/*
 * Drives a map screen through LocationInteractor: one request turns coordinates into a location,
 * and the other turns a typed address into coordinates and then into a location. Each request
 * shows a loading dialog while it runs, prints errors and reports them to the view, and hands
 * results to the view in doOnSuccess, which leaves the success callbacks of subscribe empty.
 */
package com.lanlavex.fieldpulse.mvp.presenter.location

import com.lanlavex.fieldpulse.core.mvp.contract.LocationContract
import com.lanlavex.fieldpulse.core.mvp.presenter.base.BaseDisposablePresenter
import com.lanlavex.fieldpulse.model.LocationCoordinates
import com.lanlavex.fieldpulse.mvp.presenter.location.interactor.LocationInteractor

import javax.inject.Inject

import kotlin.Pair

class MapPresenterImpl @Inject constructor(
        private val interactor: LocationInteractor
) : BaseDisposablePresenter<LocationContract.MapView>(), LocationContract.MapPresenter {

    override fun findLocationByCoordinates(coordinates: LocationCoordinates) {
        // doAfterTerminate sits above doOnError and doOnSuccess and fires only after the terminal
        // event has passed downstream, so the dialog is hidden after the view has received the
        // location or the error.
        add(interactor.findLocationByCoordinates(coordinates)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnError {error ->
                    error.printStackTrace()
                    view?.showError()
                }
                .doOnSuccess { location ->
                    view?.onLocationFound(location, coordinates)
                }
                .subscribe({
                    //onSuccess called in .doOnSuccess
                }, {
                    view?.showError()
                }))
    }

    override fun findAddressByQuery(address: String) {
        // If the geocoding step fails, the chain ends before the reverse lookup. On success, the
        // found coordinates are paired with the location so that both reach the view.
        add(interactor.findCoordinatesByLocation(address)
                .flatMap {coordinates ->
                    interactor.findLocationByCoordinates(LocationCoordinates(coordinates.latitude, coordinates.longitude))
                            .map {location ->  Pair(location, coordinates) }
                }
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnError {error ->
                    error.printStackTrace()
                    view?.showError()
                }
                .doOnSuccess { result ->
                    view?.onAddressFoundByQuery(result.first,
                            LocationCoordinates(result.second.latitude, result.second.longitude))
                }
                .subscribe({
                    //onSuccess called in .doOnSuccess
                }, {
                    view?.showError()
                }))

    }

}
