/*
 * Draws a full grey disc, then a wedge over it for the fraction held in progress. Setting progress
 * clamps the value and redraws at once.
 */
package com.lanlavex.fieldpulse.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A pie of [progress] (0 to 1) over a grey disc, such as the share of a customer's revenue paid. */
class PieView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var progress = 0f
        set(value) {
            // Out-of-range values are clamped: 1.5 becomes 1 and -0.2 becomes 0.
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val pie = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF1E88E5") }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        // Uses the smaller inner side, so the pie stays round and sits at the top-left of the
        // padded area.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        bounds.set(paddingLeft.toFloat(), paddingTop.toFloat(), paddingLeft + size, paddingTop + size)
        canvas.drawOval(bounds, track)
        // Starts at -90°, which is 12 o'clock, and sweeps clockwise. progress 0.25 gives a 90°
        // wedge; useCenter closes it to the middle.
        canvas.drawArc(bounds, -90f, 360f * progress, true, pie)
    }
}
