package com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.specification

/**
 * Every note category, in one page.
 */
class AllNoteCategories : NoteCategoriesListSpecification {
    override val limit: Int = 10000
    override val page: Int = 1

    override fun toParametersMap(): Map<String, String> = emptyMap()
}
