/*
 * Image view that draws its own filled rectangle or oval plus centred initials in onDraw.
 * setLetters builds the initials and picks the fill from a fixed 17-entry palette. setOval
 * switches the shape. Both setters invalidate, so the next draw uses the new values.
 */
package com.lanlavex.fieldpulse.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A person's initials on a coloured background: the stand-in avatar while there is no picture.
 * The colour is picked by index (callers hash the email, mod 17), so a person keeps one colour.
 */
class LetterImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /**
     * Its colour is set only by setLetters; until then it keeps the Paint default.
     */
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }
    private var letters = ""
    private var oval = false

    fun setOval(oval: Boolean) {
        this.oval = oval
        invalidate()
    }

    fun setLetters(firstName: String?, lastName: String?, colorIndex: Int) {
        // Null names are skipped, and each name gives its first non-blank character, uppercased.
        // (" anna", null) gives "A"; two null or blank names give "", so only the background is
        // drawn.
        letters = listOfNotNull(firstName, lastName)
            .mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }
            .joinToString("")
        // floorMod keeps negative hashes in range: -3 maps to 14 and 20 maps to 3.
        backgroundPaint.color = COLORS[Math.floorMod(colorIndex, COLORS.size)]
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        if (oval) canvas.drawOval(0f, 0f, w, h, backgroundPaint) else canvas.drawRect(0f, 0f, w, h, backgroundPaint)
        // Text height follows the smaller side: a 100 by 80 view gets 32 px text.
        textPaint.textSize = minOf(w, h) * 0.4f
        // Ascent is negative, so this offset puts the middle of the glyphs on the vertical centre
        // rather than the baseline.
        val baseline = h / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(letters, w / 2, baseline, textPaint)
    }

    private companion object {
        val COLORS = intArrayOf(
            0xFFE57373.toInt(), 0xFFF06292.toInt(), 0xFFBA68C8.toInt(), 0xFF9575CD.toInt(),
            0xFF7986CB.toInt(), 0xFF64B5F6.toInt(), 0xFF4FC3F7.toInt(), 0xFF4DD0E1.toInt(),
            0xFF4DB6AC.toInt(), 0xFF81C784.toInt(), 0xFFAED581.toInt(), 0xFFFF8A65.toInt(),
            0xFFD4E157.toInt(), 0xFFFFD54F.toInt(), 0xFFFFB74D.toInt(), 0xFFA1887F.toInt(),
            0xFF90A4AE.toInt()
        )
    }
}
