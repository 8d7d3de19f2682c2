/*
 * Drawable that paints a 270° arc and rotates its start angle through a repeating one-second
 * linear animation. The Animatable methods drive that animation, and each animation frame asks the
 * host view to redraw. The host must therefore draw this drawable from its own draw pass for the
 * rotation to show.
 */
package com.lanlavex.fieldpulse.ui.views

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * An endlessly turning arc, the spinner a CircularProgressButton draws inside itself. view is
 * redrawn on every step.
 */
class CircularAnimatedDrawable(
    private val view: View,
    private val strokeWidth: Int,
    color: Int
) : Drawable(), Animatable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularAnimatedDrawable.strokeWidth.toFloat()
        strokeCap = Paint.Cap.ROUND
        this.color = color
    }
    /**
     * Reused on every draw so that drawing allocates no new rectangle.
     */
    private val arc = RectF()
    private var angle = 0f
    /**
     * The value runs from 0 to 360 once per second, then repeats without end; the linear
     * interpolator keeps the spin speed even.
     */
    private val rotation = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            angle = it.animatedValue as Float
            view.invalidate()
        }
    }

    override fun draw(canvas: Canvas) {
        // A stroke is centred on its path, so the arc is pulled in by half the stroke. With a
        // stroke of 8 and bounds 0..100, the arc spans 4..96 and the stroke stays inside the
        // bounds.
        val inset = strokeWidth / 2f
        arc.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
        // Only the start angle moves, so the 90° gap travels round the circle.
        canvas.drawArc(arc, angle, 270f, false, paint)
    }

    override fun start() {
        // The guard keeps a second start from resetting a running spin to 0°.
        if (!rotation.isRunning) rotation.start()
    }

    override fun stop() {
        // Cancelling leaves angle at its last value, so a later draw shows the arc frozen there.
        rotation.cancel()
    }

    override fun isRunning() = rotation.isRunning

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
