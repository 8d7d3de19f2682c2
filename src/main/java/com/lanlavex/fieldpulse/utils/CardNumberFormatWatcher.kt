package com.lanlavex.fieldpulse.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Groups the card number in fours as it is typed ("4111 1111 1111 1111"). Once the number is
 * complete (15 digits for Amex, else 16) the expiry, CVV and postal fields are shown, the swipe
 * prompt is hidden and focus moves on to the expiry date.
 */
class CardNumberFormatWatcher(
    private val editText: EditText,
    private val nextEditText: EditText,
    private val cvvEditText: EditText,
    private val moreDataLayout: View,
    private val swipeLayout: View
) : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val digits = s.filter { it.isDigit() }.take(MAX_DIGITS)
        val formatted = digits.chunked(4).joinToString(" ")
        if (formatted != s.toString()) {
            formatting = true
            editText.setText(formatted)
            editText.setSelection(formatted.length)
            formatting = false
        }
        val complete = if (digits.startsWith("34") || digits.startsWith("37")) 15 else MAX_DIGITS
        if (digits.length == complete) {
            moreDataLayout.visibility = View.VISIBLE
            swipeLayout.visibility = View.GONE
            cvvEditText.text = null
            nextEditText.requestFocus()
        }
    }

    private companion object {
        const val MAX_DIGITS = 16
    }
}
