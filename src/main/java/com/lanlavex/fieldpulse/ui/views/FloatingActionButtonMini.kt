/*
 * Floating action button fixed to the mini size.
 */
package com.lanlavex.fieldpulse.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** A mini-size action button of a [FloatingActionsMenu]. */
class FloatingActionButtonMini(context: Context, attrs: AttributeSet?) : FloatingActionButton(context, attrs) {
    /**
     * Runs after the superclass has read any fabSize attribute, so the mini size wins.
     */
    init {
        size = SIZE_MINI
    }
}
