package com.lanlavex.fieldpulse.core.ui.util

import android.content.Context

/** Screen size of the device, in pixels. */
object ResolutionDetectorService {
    @JvmStatic
    fun getDisplayWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
