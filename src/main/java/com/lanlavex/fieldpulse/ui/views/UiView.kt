package com.lanlavex.fieldpulse.ui.views

import android.view.View
import android.view.ViewGroup

/**
 * A piece of a screen that builds its own view, for the caller to add to parent.
 */
interface UiView {
    fun getView(parent: ViewGroup): View
}
