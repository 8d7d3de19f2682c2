package com.lanlavex.fieldpulse.mvp.presenter.updates.interactor

/**
 * A page of the update feed as server query parameters.
 */
interface UpdateListSpecification {
    val page: Int
    val limit: Int

    fun toParametersMap(): Map<String, String>
}
