package com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.specification

/**
 * A page of note categories as server query parameters.
 */
interface NoteCategoriesListSpecification {
    val limit: Int
    val page: Int

    fun toParametersMap(): Map<String, String>
}
