package com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.specification

import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.network.util.filter

/**
 * The notes that sit in no category, in one page.
 */
class OtherNotesSpecification : NoteListSpecification {
    override val limit: Int = 10000
    override val page: Int = 1

    override fun toParametersMap(): Map<String, String> =
        Filter.generateFilterQuery(filter(OtherNotesCategoryFilter))
}
