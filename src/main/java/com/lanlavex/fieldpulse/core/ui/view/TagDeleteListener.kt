package com.lanlavex.fieldpulse.core.ui.view

import com.lanlavex.fieldpulse.model.Tag

/** Told when the close mark of a tag chip is tapped. */
interface TagDeleteListener {
    fun deleteTag(tag: Tag)
}
