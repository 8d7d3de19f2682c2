/*
 * Material floating action button that sets its own add icon and "Add" accessibility label when it
 * is constructed.
 */
package com.lanlavex.fieldpulse.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanlavex.fieldpulse.R

/** The round "add" button of a list screen. */
class AddFloatingActionButton(context: Context, attrs: AttributeSet?) : FloatingActionButton(context, attrs) {
    /**
     * Runs after the superclass constructor has read the layout attributes, so it replaces any
     * icon or description given in XML.
     */
    init {
        setImageResource(R.drawable.ic_add_white)
        contentDescription = "Add"
    }
}
