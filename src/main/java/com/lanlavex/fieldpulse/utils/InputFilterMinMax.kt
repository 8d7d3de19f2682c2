package com.lanlavex.fieldpulse.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the whole resulting text is a whole number from min to max.
 */
class InputFilterMinMax(min: String, max: String) : InputFilter {

    private val min = min.toInt()
    private val max = max.toInt()

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        val value = result.toIntOrNull()
        return if (value != null && value in min..max) null else ""
    }
}
