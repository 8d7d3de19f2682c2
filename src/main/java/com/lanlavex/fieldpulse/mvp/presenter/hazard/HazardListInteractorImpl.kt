/*
 * Requests up to 1000 hazards from page 1 of the hazard API. It drops entries that have no title,
 * converts the rest and applies the project's default scheduling.
 */
package com.lanlavex.fieldpulse.mvp.presenter.hazard

import com.lanlavex.fieldpulse.model.HazardCoSwms
import com.lanlavex.fieldpulse.model.toHazardCoSwms
import com.lanlavex.fieldpulse.network.api.HazardApi
import com.lanlavex.fieldpulse.utils.defaultSubscribeAndObserve

import io.reactivex.Single

class HazardListInteractorImpl constructor (private val hazardApi: HazardApi) : HazardListInteractor{

    override fun loadHazard(search: String?): Single<List<HazardCoSwms>> {
        val params = hashMapOf("limit" to "1000", "page" to "1", "search" to "")
        // The search key is always sent. A null or empty search leaves it as an empty string.
        if (search.isNullOrEmpty().not()) {
            params["search"] = search!!
        }
        return hazardApi.getHazardList(params).map {
            it.filter { it.title != null }.map { it.toHazardCoSwms() }
        }.defaultSubscribeAndObserve()
    }
}
