/*
 * Reads the tags that match a TagListSpecification and creates a tag from a TagResponse; the
 * created Tag may come back null.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor

import com.lanlavex.fieldpulse.core.io.specification.tag.TagListSpecification
import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.Tag
import com.lanlavex.fieldpulse.model.TagResponse
import io.reactivex.Single

interface TagsInteractor : Interactor {
    fun loadTags(specification: TagListSpecification): Single<List<Tag>>
    fun createTag(tag: TagResponse): Single<Tag?>
}
