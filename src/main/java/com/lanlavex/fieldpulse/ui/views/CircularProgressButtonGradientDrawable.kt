package com.lanlavex.fieldpulse.ui.views

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.lanlavex.fieldpulse.R

/**
 * The background of a CircularProgressButton: a pill in the app's blue, which stays round while
 * the button shrinks to a circle.
 */
class CircularProgressButtonGradientDrawable(button: View) : GradientDrawable() {
    init {
        shape = RECTANGLE
        setColor(ContextCompat.getColor(button.context, R.color.curious_blue))
        cornerRadius = button.resources.getDimension(R.dimen.progress_button_radius)
    }
}
