/*
 * Builds the query for listing the notes of one category: a single WHERE category_id EQ clause,
 * converted to request parameters by Filter.generateFilterQuery.
 */
package com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.specification

import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.network.util.filter

class NotesByCategorySpecification(private val categoryId: String) : NoteListSpecification {
    /**
     * With limit 10000 and page 1, a category's notes come back in one request rather than across
     * pages.
     */
    override val limit: Int = 10000
    override val page: Int = 1

    override fun toParametersMap(): Map<String, String> {
        val filter = filter {
            action = Filter.Action.WHERE
            attribute = "category_id"
            operator = Filter.Operator.EQ
            value = categoryId
        }
        return Filter.generateFilterQuery(filter)
    }
}
