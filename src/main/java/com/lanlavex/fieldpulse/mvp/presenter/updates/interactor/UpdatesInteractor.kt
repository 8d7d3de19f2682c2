/*
 * Declares the interactor that fetches one page of update log responses for a parent entity and
 * accepts a response back for saving together with its parent type.
 */
package com.lanlavex.fieldpulse.mvp.presenter.updates.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.network.request.BaseResponseObject
import com.lanlavex.fieldpulse.network.request.LogResponse

import io.reactivex.Observable

interface UpdatesInteractor : Interactor {
    fun fetch(bundle: ParentBundle, page: Int): Observable<out LogResponse<BaseResponseObject>>
    fun save(responseData: LogResponse<BaseResponseObject>, parent: Parent)
}
