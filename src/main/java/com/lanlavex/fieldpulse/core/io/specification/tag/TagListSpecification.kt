package com.lanlavex.fieldpulse.core.io.specification.tag

import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagDatabaseFields
import com.lanlavex.fieldpulse.core.util.specification.DatabaseSpecification

/**
 * A page of tags: the server query parameters and the matching local filter.
 */
interface TagListSpecification : DatabaseSpecification<TagDatabaseFields> {
    val page: Int
    val limit: Int

    fun toParametersMap(): Map<String, String>
}
