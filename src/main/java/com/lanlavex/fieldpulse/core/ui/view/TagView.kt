/*
 * Builds a rounded chip in code: a horizontal layout holding a white title and a white close mark
 * over one shared background. Callers fill it with setData and add getView() to their own layout.
 * setData also makes the title the view tag, so the chip can be found by it. The close mark
 * reports the tag to the given callback or TagDeleteListener, apart from the chip's own click
 * listener.
 */
package com.lanlavex.fieldpulse.core.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.lanlavex.fieldpulse.model.Tag

/** A rounded tag chip: the title and, when closable, a close mark. The chip's view tag is the title. */
class TagView(private val context: Context) {

    /**
     * Kept as a field so setColor can recolour the chip after it is built.
     */
    private val background = GradientDrawable().apply {
        cornerRadius = 40f
        setColor(DEFAULT_COLOR)
    }
    private val text = TextView(context).apply { setTextColor(Color.WHITE) }
    private val close = TextView(context).apply {
        text = "  \u2715"
        setTextColor(Color.WHITE)
    }
    private val view = LinearLayout(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        background = this@TagView.background
        // setMargins casts to MarginLayoutParams, so these params must stay of that type.
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(text)
        addView(close)
    }

    fun getView(): View = view

    fun setData(tag: Tag, onDelete: (Tag) -> Unit) {
        setText(tag.title)
        view.tag = tag.title
        // Each call replaces the previous listener, so a reused chip reports only its latest tag.
        close.setOnClickListener { onDelete(tag) }
    }

    fun setData(tag: Tag, listener: TagDeleteListener) = setData(tag) { listener.deleteTag(it) }

    fun setText(title: String) {
        text.text = title
    }

    fun setColor(color: Int) = background.setColor(color)

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
    }

    fun isClosable(closable: Boolean) {
        // GONE rather than INVISIBLE, so a chip that can't be closed shrinks to its title.
        close.visibility = if (closable) View.VISIBLE else View.GONE
    }

    fun setOnClickListener(listener: View.OnClickListener) = view.setOnClickListener(listener)

    private companion object {
        val DEFAULT_COLOR = Color.parseColor("#4d986a")
    }
}
