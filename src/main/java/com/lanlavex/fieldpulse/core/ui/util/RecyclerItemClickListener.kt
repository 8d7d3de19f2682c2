/*
 * Turns taps on list rows into callbacks carrying the tapped row's view and its adapter position.
 * Every event the list routes through onInterceptTouchEvent goes to a gesture detector that
 * answers true only when a single tap lifts. The listener then passes on the row under the touch
 * and claims the event. Scrolls and flings get false and stay with the list.
 */
package com.lanlavex.fieldpulse.core.ui.util

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports a tap on a list row: the row's view and its adapter position. Scrolls and flings are
 * left to the list.
 */
class RecyclerItemClickListener(
    context: Context?,
    private val onItemClick: OnItemClickListener
) : RecyclerView.OnItemTouchListener {

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    /**
     * The detector only sees events passed on below, so it recognises a tap only when both the
     * down and the up land on a row.
     */
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent) = true
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        // The child check runs first, so a touch over empty space never reaches the detector.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            // The position can be RecyclerView.NO_POSITION when the row is leaving the adapter.
            onItemClick.onItemClick(child, rv.getChildAdapterPosition(child))
            return true
        }
        return false
    }

    /**
     * Left empty because the click is already delivered during interception.
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
