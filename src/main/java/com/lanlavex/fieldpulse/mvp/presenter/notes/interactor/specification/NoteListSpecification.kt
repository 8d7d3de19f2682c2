package com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.specification

/**
 * A page of notes as server query parameters.
 */
interface NoteListSpecification {
    val limit: Int
    val page: Int

    fun toParametersMap(): Map<String, String>
}
