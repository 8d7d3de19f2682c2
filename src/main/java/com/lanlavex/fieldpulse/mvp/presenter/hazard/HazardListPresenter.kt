/*
 * Declares how a hazard screen asks for the full list or a text search.
 */
package com.lanlavex.fieldpulse.mvp.presenter.hazard

interface HazardListPresenter {

    fun loadList()

    fun search(text: String)
}
