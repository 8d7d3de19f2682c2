/*
 * Vertical layout anchored bottom-end that shows its XML children only while expanded. The layout
 * creates the main button in code and appends it after inflation, so it sits below the children.
 * Tapping it toggles the menu. expand and collapse flip isExpanded, update child visibility, then
 * notify the optional listener.
 */
package com.lanlavex.fieldpulse.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanlavex.fieldpulse.R

/**
 * A floating "add" button that opens and closes a menu. Child views (mini action buttons) show
 * above the add button only while the menu is expanded.
 */
open class FloatingActionsMenu(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface OnFloatingActionsMenuUpdateListener {
        fun onMenuExpanded()
        fun onMenuCollapsed()
    }

    /**
     * Created in code rather than inflated, so it exists before any XML child is added.
     */
    private val addButton = FloatingActionButton(context).apply {
        setImageResource(R.drawable.ic_add_white)
        contentDescription = "Add"
        setOnClickListener { toggle() }
    }
    private var listener: OnFloatingActionsMenuUpdateListener? = null

    var isExpanded = false
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.END or Gravity.BOTTOM
        // Can touch addButton here because the property above is initialised before this init
        // block runs.
        setAddButtonPlusColor(R.color.fab_color)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Appended after the inflated children, so it is the last and therefore bottom item.
        addView(addButton)
        // Hides the inflated children straight away, because the menu starts collapsed.
        updateActions()
    }

    fun setOnFloatingActionsMenuUpdateListener(listener: OnFloatingActionsMenuUpdateListener) {
        // Only one listener is kept; a new one replaces the old.
        this.listener = listener
    }

    /** Tints the add button with the given colour resource. */
    fun setAddButtonPlusColor(@ColorRes color: Int) {
        addButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    fun toggle() {
        if (isExpanded) collapse() else expand()
    }

    fun expand() {
        // Returning early keeps the listener from being told twice about the same state.
        if (isExpanded) return
        isExpanded = true
        updateActions()
        listener?.onMenuExpanded()
    }

    fun collapse() {
        if (!isExpanded) return
        isExpanded = false
        updateActions()
        listener?.onMenuCollapsed()
    }

    private fun updateActions() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Every child except the add button follows the menu state. GONE frees their space, so
            // the layout shrinks while the menu is collapsed.
            if (child !== addButton) child.visibility = if (isExpanded) VISIBLE else GONE
        }
    }
}
