/*
 * Declares how hazard entries are loaded, with an optional search text.
 */
package com.lanlavex.fieldpulse.mvp.presenter.hazard

import com.lanlavex.fieldpulse.model.HazardCoSwms

import io.reactivex.Single

interface HazardListInteractor {
    fun loadHazard(search: String?): Single<List<HazardCoSwms>>
}
