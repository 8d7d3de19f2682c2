package com.lanlavex.fieldpulse.ui.activities.fab

import android.view.View

/** Gives the filled sheet view that a BaseFabSheet expands and collapses. */
interface MenuController {
    val view: View
}
