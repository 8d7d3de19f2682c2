/*
 * Links a map screen to a presenter that resolves places in two directions: coordinates to an
 * address, answered by onLocationFound, and a text query to an address, answered by
 * onAddressFoundByQuery.
 */
package com.lanlavex.fieldpulse.core.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.presenter.base.Presenter
import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.Address
import com.lanlavex.fieldpulse.model.LocationCoordinates

interface LocationContract {

    interface MapView: View {

        /**
         * Provide address data found for the given coordinates
         */
        fun onLocationFound(address: Address, coordinates: LocationCoordinates)

        /**
         * Receives both the address and the coordinates found for the query string.
         */
        fun onAddressFoundByQuery(address: Address, coordinates: LocationCoordinates)
    }

    interface MapPresenter: Presenter<MapView> {

        /**
         * Load address info by coordinates
         */
        fun findLocationByCoordinates(coordinates: LocationCoordinates)

        fun findAddressByQuery(address: String)
    }

}
