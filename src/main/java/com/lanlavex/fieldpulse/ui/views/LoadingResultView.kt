/*
 * Custom view driven by a private four-state field. The public calls all go through show, which
 * records the state, starts or cancels the spinner, and invalidates. onDraw then paints according
 * to the state: nothing, a rotating arc, or a ring with two strokes forming a check or a cross.
 * The window attach and detach hooks keep the animator running only while the view is attached and
 * loading.
 */
package com.lanlavex.fieldpulse.ui.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * A spinning ring while a payment runs, then a green check on success or a red cross on failure.
 */
class LoadingResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private enum class State { IDLE, LOADING, SUCCESS, FAILED }

    /**
     * Starts IDLE, so a new view draws nothing until startLoading.
     */
    private var state = State.IDLE
    private var angle = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        // Six density-independent pixels, so the ring keeps its thickness across screens.
        strokeWidth = 6 * resources.displayMetrics.density
    }
    private val oval = RectF()
    private val spinner = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        // Each frame stores the new start angle and redraws the view.
        addUpdateListener {
            angle = it.animatedValue as Float
            invalidate()
        }
    }

    fun startLoading() = show(State.LOADING)

    fun loadingSuccessful() = show(State.SUCCESS)

    fun loadingFailed() = show(State.FAILED)

    /**
     * Stops the rotation without changing state. The view stays LOADING, so the arc is drawn
     * frozen at its last angle, and a later attach starts it again.
     */
    fun cancelLoading() = spinner.cancel()

    fun reset() = show(State.IDLE)

    private fun show(newState: State) {
        state = newState
        // Leaving LOADING for any other state always cancels the spinner, so result states never
        // animate.
        if (state == State.LOADING) spinner.start() else spinner.cancel()
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts a spin that detaching cancelled, as when the view is re-added while still
        // loading.
        if (state == State.LOADING && !spinner.isStarted) spinner.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelled before super so no frame invalidates a view that is leaving the window.
        spinner.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // The inset is a full stroke width on each side, not half, so the ring has a margin inside
        // the view.
        val inset = paint.strokeWidth
        oval.set(inset, inset, width - inset, height - inset)
        // Vertical offsets below also use this width, so the marks are scaled by width alone. On a
        // square view they sit inside the ring.
        val w = oval.width()
        when (state) {
            State.IDLE -> Unit
            State.LOADING -> {
                paint.color = Color.parseColor("#FF2A7FA8")
                canvas.drawArc(oval, angle, 270f, false, paint)
            }
            State.SUCCESS -> {
                paint.color = Color.parseColor("#FF2E9E5B")
                canvas.drawOval(oval, paint)
                // The check is two joined strokes: down-right from 28% to 44%, then up-right to
                // 72% of the width.
                canvas.drawLine(oval.left + w * 0.28f, oval.top + w * 0.52f, oval.left + w * 0.44f, oval.top + w * 0.68f, paint)
                canvas.drawLine(oval.left + w * 0.44f, oval.top + w * 0.68f, oval.left + w * 0.72f, oval.top + w * 0.36f, paint)
            }
            State.FAILED -> {
                paint.color = Color.parseColor("#FFD32F2F")
                canvas.drawOval(oval, paint)
                // Two diagonals inset by a third of the width on each side form the cross.
                canvas.drawLine(oval.left + w * 0.33f, oval.top + w * 0.33f, oval.right - w * 0.33f, oval.bottom - w * 0.33f, paint)
                canvas.drawLine(oval.right - w * 0.33f, oval.top + w * 0.33f, oval.left + w * 0.33f, oval.bottom - w * 0.33f, paint)
            }
        }
    }
}
