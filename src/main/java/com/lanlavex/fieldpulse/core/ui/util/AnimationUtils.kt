package com.lanlavex.fieldpulse.core.ui.util

import android.animation.ValueAnimator
import android.view.View

object AnimationUtils {

    /** Animates the view's height from [from] to [to] pixels over [duration] ms. */
    @JvmStatic
    fun scaleView(view: View, from: Int, to: Int, duration: Number) {
        ValueAnimator.ofInt(from, to).apply {
            this.duration = duration.toLong()
            addUpdateListener {
                view.layoutParams = view.layoutParams.apply { height = it.animatedValue as Int }
            }
            start()
        }
    }
}
