package com.lanlavex.fieldpulse.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

/**
 * A vertical list whose rows added by addDragView move up and down while their handle is dragged.
 * The surrounding scroll view is muted during the drag.
 */
class MyDragLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var scrollView: MutedScrollView? = null

    fun setContainerScrollView(scrollView: MutedScrollView) {
        this.scrollView = scrollView
    }

    @SuppressLint("ClickableViewAccessibility")
    fun addDragView(child: View, handle: View) {
        addView(child)
        handle.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> scrollView?.isScrollingEnabled = false
                MotionEvent.ACTION_MOVE -> moveTo(child, event.rawY)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> scrollView?.isScrollingEnabled = true
            }
            true
        }
    }

    // The row goes after every other row whose middle lies above the finger.
    private fun moveTo(child: View, rawY: Float) {
        val location = IntArray(2)
        getLocationOnScreen(location)
        val y = rawY - location[1]
        val from = indexOfChild(child)
        val to = (0 until childCount).count { it != from && getChildAt(it).let { c -> (c.top + c.bottom) / 2 < y } }
        if (to != from) {
            removeViewAt(from)
            addView(child, to)
        }
    }
}
