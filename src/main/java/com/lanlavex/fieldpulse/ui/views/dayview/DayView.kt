/*
 * Custom view whose height is fixed at 24 slots of 60 density-independent pixels. onDraw paints a
 * horizontal line and a two-digit "HH:00" label at the top of each slot.
 */
package com.lanlavex.fieldpulse.ui.views.dayview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The hour grid of one day: a line and a label for each of the 24 hours.
 */
class DayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * At density 2 each hour is 120 px, so the view is 2880 px tall.
     */
    private val hourHeight = 60 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        // Uses the scaled density, so the labels follow the user's font size setting.
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the offered width and ignores the height spec, so a scrolling parent must supply
        // the scroll.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (24 * hourHeight).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        for (hour in 0 until 24) {
            val y = hour * hourHeight
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
            // Drawn one text-size below the line, so each label sits just under its hour line
            // rather than across it.
            canvas.drawText("%02d:00".format(hour), 4f, y + paint.textSize, paint)
        }
    }
}
