package com.lanlavex.fieldpulse.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton as MaterialFab

/** A full-size action button of a [FloatingActionsMenu]. */
class FloatingActionButton(context: Context, attrs: AttributeSet?) : MaterialFab(context, attrs)
