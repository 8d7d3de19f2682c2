/*
 * Declares the update feed presenter. It loads updates, takes success and failure callbacks with a
 * separate count of real updates, shows and hides progress, keeps a logged response, and handles
 * paged scrolling with a from-start flag and a progress mode.
 */
package com.lanlavex.fieldpulse.mvp.presenter.updates

import com.lanlavex.fieldpulse.core.mvp.view.UpdatesView
import com.lanlavex.fieldpulse.model.UpdateList
import com.lanlavex.fieldpulse.mvp.presenter.Presenter
import com.lanlavex.fieldpulse.mvp.presenter.service.servicelist.ProgressMode
import com.lanlavex.fieldpulse.network.request.BaseResponseObject
import com.lanlavex.fieldpulse.network.request.LogResponse

interface UpdatesPresenter : Presenter<UpdatesView> {
    fun loadUpdates()
    fun onSuccess(updates: UpdateList, realUpdatesCount: Int)
    fun onFailure(t: Throwable)
    fun showProgress()
    fun hideProgress()
    fun saveResponseData(response: LogResponse<BaseResponseObject>)
    fun isScrollNeed(): Boolean
    fun handleScroll(fromStart: Boolean, mode: ProgressMode)
}
