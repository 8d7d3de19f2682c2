/*
 * Picasso transformation that center-crops a bitmap to a square, paints it as a circle and strokes
 * a ring inside the edge; key() includes the night flag so light and dark results are cached
 * apart.
 */
package com.lanlavex.fieldpulse.utils

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Crops an avatar to a circle with a thin ring, light on a dark theme and grey on a light one.
 * nightModeFlags is the UI_MODE_NIGHT_MASK part of the configuration's uiMode.
 */
class CircleTransform(private val nightModeFlags: Int) : Transformation {

    private val night get() = nightModeFlags == Configuration.UI_MODE_NIGHT_YES

    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        // Centers the square: a 400×300 source gives size 300 at offset (50, 0).
        val square = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        // createBitmap may return the source itself when nothing is cut, so the source is freed
        // only after a real copy.
        if (square != source) source.recycle()

        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val radius = size / 2f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        canvas.drawCircle(radius, radius, radius, paint)
        val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = size / 30f
            color = if (night) Color.WHITE else Color.LTGRAY
        }
        // Insetting by half the stroke keeps the ring inside the circle: size 300 gives width 10,
        // drawn at radius 145.
        canvas.drawCircle(radius, radius, radius - ring.strokeWidth / 2, ring)
        square.recycle()
        return output
    }

    override fun key() = "circle(night=$night)"
}
