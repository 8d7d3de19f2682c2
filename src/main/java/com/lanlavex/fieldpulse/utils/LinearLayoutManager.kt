package com.lanlavex.fieldpulse.utils

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * The lists' layout manager. Lists are reloaded and paged while they show, so an adapter change
 * racing a layout pass is logged instead of crashing the screen ("Inconsistency detected").
 */
class LinearLayoutManager(context: Context?) : androidx.recyclerview.widget.LinearLayoutManager(context) {

    override fun supportsPredictiveItemAnimations() = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e)
        }
    }
}
