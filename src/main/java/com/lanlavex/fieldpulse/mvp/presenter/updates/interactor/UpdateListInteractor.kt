/*
 * Declares downloading the page of updates a specification describes, emitted together with a
 * count of changed items, and saving a logged response synchronously.
 */
package com.lanlavex.fieldpulse.mvp.presenter.updates.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.ModifiedListWithChangedItemsCount
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.network.request.BaseResponseObject
import com.lanlavex.fieldpulse.network.request.LogResponse
import io.reactivex.Single

interface UpdateListInteractor : Interactor {
    fun downloadUpdates(specification: UpdateListSpecification): Single<ModifiedListWithChangedItemsCount<Update>>
    fun saveUpdates(logResponse: LogResponse<BaseResponseObject>)
}
