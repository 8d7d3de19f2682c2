/*
 * Keeps a list of Tag models in step with the tag views shown in a FlexboxLayout. It adds one
 * TagView per tag and removes a view by matching the view's tag field against the tag title.
 */
package com.lanlavex.fieldpulse.core.ui.view

import android.content.Context
import android.view.View
import com.lanlavex.fieldpulse.model.Tag
import com.google.android.flexbox.FlexboxLayout

class TagContainerView(val context: Context, val listener: TagDeleteListener) {

    val tags = mutableListOf<Tag>()

    fun add(view: FlexboxLayout, tag: Tag) {
        val tagView = TagView(context)
        tagView.setData(tag, listener)
        tagView.getView().alpha = 1f
        tagView.getView().setPadding(10, 10, 10, 10)
        view.addView(tagView.getView())
        tags.add(tag)
    }

    fun remove(flexboxTagsLayout: FlexboxLayout, tag: Tag) {
        var position: Int? = null
        for (i in 0 until flexboxTagsLayout.childCount) {
            val child: View = flexboxTagsLayout.getChildAt(i)
            // The loop does not break, so with duplicate titles the last matching child is
            // removed. With no match, position stays -1 and only the list entry is removed.
            if (child.tag == tag.title) {
                position = i
            }
        }
        if (position == null) {
            position = -1
        }
        if (position != -1) {
            flexboxTagsLayout.removeViewAt(position)
        }
        tags.remove(tag)
    }
}
