/*
 * Keeps a status filter's state entirely in view visibility. Tapping one of five status frames
 * toggles its matching marker view. selectedStatusList reads the markers back into a Statuses
 * list, and reset hides them all. No field holds a selection, so whatever sets those markers'
 * visibility elsewhere also changes the filter result.
 */
package com.lanlavex.fieldpulse.ui.views

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.Statuses

/**
 * The view passed in must contain all ten ids used here. They are looked up again on every click
 * and read, not cached.
 */
class ChooseStatusFilter(val view: View) {

    init {
        // isVisible is true only for VISIBLE, so a marker that is INVISIBLE or GONE counts as
        // unselected and the tap shows it.
        view.findViewById<FrameLayout>(R.id.status_new).setOnClickListener {
            if (view.findViewById<View>(R.id.choose_new).isVisible) view.findViewById<View>(R.id.choose_new).visibility =
                View.GONE else view.findViewById<View>(R.id.choose_new).visibility = View.VISIBLE
        }
        view.findViewById<FrameLayout>(R.id.status_progress).setOnClickListener {
            if (view.findViewById<View>(R.id.choose_progress).isVisible) view.findViewById<View>(R.id.choose_progress).visibility =
                View.GONE else view.findViewById<View>(R.id.choose_progress).visibility = View.VISIBLE
        }
        view.findViewById<FrameLayout>(R.id.status_pending).setOnClickListener {
            if (view.findViewById<View>(R.id.choose_pending).isVisible) view.findViewById<View>(R.id.choose_pending).visibility =
                View.GONE else view.findViewById<View>(R.id.choose_pending).visibility = View.VISIBLE
        }
        view.findViewById<FrameLayout>(R.id.status_completed).setOnClickListener {
            if (view.findViewById<View>(R.id.choose_completed).isVisible) view.findViewById<View>(R.id.choose_completed).visibility =
                View.GONE else view.findViewById<View>(R.id.choose_completed).visibility = View.VISIBLE
        }
        view.findViewById<FrameLayout>(R.id.status_canceled).setOnClickListener {
            if (view.findViewById<View>(R.id.choose_canceled).isVisible) view.findViewById<View>(R.id.choose_canceled).visibility =
                View.GONE else view.findViewById<View>(R.id.choose_canceled).visibility = View.VISIBLE
        }
    }

    /**
     * Sets GONE on all five markers, so selectedStatusList returns an empty list until a status is
     * tapped again.
     */
    fun reset() {
        view.findViewById<View>(R.id.choose_new).visibility = View.GONE
        view.findViewById<View>(R.id.choose_progress).visibility = View.GONE
        view.findViewById<View>(R.id.choose_pending).visibility = View.GONE
        view.findViewById<View>(R.id.choose_completed).visibility = View.GONE
        view.findViewById<View>(R.id.choose_canceled).visibility = View.GONE
    }

    /**
     * Statuses are added in a fixed order, not in tap order. For example, tapping completed and
     * then new returns NEW followed by COMPLETED. With no marker visible, the result is an empty
     * Statuses.
     */
    fun selectedStatusList(): Statuses {
        val stateList = Statuses()
        // This check needs exactly VISIBLE, which matches the toggle in init, where any other
        // state reads as unselected.
        if (view.findViewById<View>(R.id.choose_new).visibility == View.VISIBLE) {
            stateList.add(Status.NEW)
        }
        if (view.findViewById<View>(R.id.choose_progress).visibility == View.VISIBLE) {
            stateList.add(Status.IN_PROGRESS)
        }
        if (view.findViewById<View>(R.id.choose_pending).visibility == View.VISIBLE) {
            stateList.add(Status.PENDING)
        }
        if (view.findViewById<View>(R.id.choose_completed).visibility == View.VISIBLE) {
            stateList.add(Status.COMPLETED)
        }
        if (view.findViewById<View>(R.id.choose_canceled).visibility == View.VISIBLE) {
            stateList.add(Status.CANCELED)
        }
        return stateList
    }
}
