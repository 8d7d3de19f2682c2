/*
 * Moves focus to the next field once the CVV field holds as many characters as the card brand
 * detected from the card number field expects.
 */
package com.lanlavex.fieldpulse.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.regex.Pattern

class CvvCodeFormatWatcher(
    val editText: EditText,
    private val nextEditText: EditText,
    val editTextCardNumber: EditText,
) : TextWatcher {

    var previousLength = 0
    var beforeText = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        previousLength = editText.text.toString().length
        beforeText = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        if (s.isNullOrEmpty()) return

        val cardNumber = editTextCardNumber.text.toString()
        // The first Card whose pattern finds a match in the number with its spaces removed wins,
        // so enum order matters. With no match the watcher does nothing.
        val card = Card.values().firstOrNull {
            val pattern = Pattern.compile(it.pattern)
            pattern.matcher(cardNumber.replace(" ".toRegex(), ""))
                .find()
        } ?: return
        // This is an exact match only: focus moves when the length lands on the brand's CVV
        // length.
        if (editText.length() == card.cvvLength) {
            nextEditText.requestFocus()
        }
    }
}
