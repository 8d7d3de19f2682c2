/*
 * Formats a card expiry field as MM/YY while typing and moves focus to the next field once five
 * characters are in. The hint shows only while the field is empty.
 */
package com.lanlavex.fieldpulse.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

class CardDateFormatWatcher(
    val editText: EditText,
    private val nextEditText: EditText,
    val hint: TextView
) : TextWatcher {

    var previousLength = 0
    var beforeText = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousLength = editText.text.toString().length
        beforeText = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val length = editText.text.toString().trim().length

        if (s.isNullOrEmpty()) {
            hint.visibility = View.VISIBLE
        } else {
            hint.visibility = View.GONE
            // Runs only while the text grew or kept its length and holds at most two characters.
            // Each setText below re-enters this watcher with the new text.
            if (previousLength <= length && length < 3) {
                val parseInt = editText.text.toString().toInt()
                // A first digit from 2 to 9 cannot start a two-digit month, so 5 becomes 05/ with
                // the cursor after the slash.
                if (length == 1 && parseInt >= 2) {
                    editText.setText("0$parseInt" + "/")
                    editText.setSelection(3)
                } else if (length == 2 && parseInt <= 12) {
                    editText.setText(editText.text.toString() + "/")
                    editText.setSelection(3)
                } else if (length == 2 && parseInt > 12) {
                    editText.setText("1")
                    editText.setSelection(1)
                }
            } else if (length == 5) {
                nextEditText.requestFocus()
            }
            // Backspace over the slash in 12/ leaves 12. The first branch is skipped because the
            // text shrank, and this line resets the text to 1.
            if (length == 2 && beforeText.contains("/")) {
                editText.setText(s?.get(0).toString())
                editText.setSelection(1)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
