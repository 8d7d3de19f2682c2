package com.lanlavex.fieldpulse.ui.views

import android.content.Context
import android.view.View
import com.lanlavex.fieldpulse.core.ui.view.TagDeleteListener
import com.lanlavex.fieldpulse.model.Tag
import com.lanlavex.fieldpulse.core.ui.view.TagView as TagChip

/** A tag chip of the app's screens; [data] shows a tag without a close action. */
class TagView(context: Context) {

    private val chip = TagChip(context)

    val view: View
        get() = chip.getView()

    var data: Tag? = null
        set(value) {
            field = value
            value?.let { chip.setText(it.title); view.tag = it.title }
        }

    fun setData(tag: Tag, listener: TagDeleteListener) {
        data = tag
        chip.setData(tag, listener)
    }

    fun setColor(color: Int) = chip.setColor(color)
}
