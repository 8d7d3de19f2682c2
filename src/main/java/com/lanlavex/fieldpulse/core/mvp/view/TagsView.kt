/*
 * View contract for creating, receiving and reading tags.
 */
package com.lanlavex.fieldpulse.core.mvp.view

import com.lanlavex.fieldpulse.model.Tag

interface TagsView : View {
    fun onTagCreated(tag: Tag, chipPosition: Int)
    fun onReceiveTagList(allTagsList: List<Tag>)
    /**
     * No-op by default, so implementers may skip it.
     */
    fun onReceiveNewTag(tag: Tag) {}
    fun tags(): List<String>
}
