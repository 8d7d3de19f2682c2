/*
 * View meant to take the status bar's height. Until a height is known, each instance created with
 * an Activity context sets a window-insets listener on the decor view, and that listener stores
 * the top inset in heightSize, which all instances share. When a view is laid out at zero height
 * after that, it posts a change of its own layout height to the stored value.
 */
package com.lanlavex.fieldpulse.orders.ui.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class StatusBarSizeView : View {
    companion object {
        var heightSize = 0
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // Once any instance has recorded a height, no new listener is set; before that, each new
        // instance replaces the previous listener on the decor view.
        if (heightSize != 0) return
        // A context that is not an Activity returns here, leaving heightSize at 0 for this view.
        val activity = context as? Activity ?: return
        activity.window?.decorView?.setOnApplyWindowInsetsListener { v, insets ->
            heightSize = insets.systemWindowInsetTop
            insets
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // восстанавливаем высоту статус-бара, если view сжалась до нуля
        if (h == 0 && heightSize != 0) {
            // Posted rather than applied at once, so layoutParams change outside the current
            // layout pass; a delay of 0 runs it on a later turn of the message loop.
            postDelayed(
                {
                    applyHeight(heightSize)
                },
                0
            )
        }
    }

    private fun applyHeight(height: Int) {
        // Changes the existing params and assigns them back, so the setter requests a new layout;
        // layoutParams must already be set, which needs a parent.
        layoutParams = layoutParams.also {
            it.height = height
        }
    }
}
