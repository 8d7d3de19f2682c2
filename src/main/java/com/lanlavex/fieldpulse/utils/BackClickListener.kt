/*
 * Moves focus back to another field when delete is pressed on an empty field, then runs an
 * optional callback. The first delete event on the empty field only arms a flag, the next one
 * acts, and any other key disarms it.
 */
package com.lanlavex.fieldpulse.utils

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

class BackClickListener(
    private val editTextFrom: EditText,
    private val editTextTo: EditText,
    private val back: (() -> Unit)?
): View.OnKeyListener {
    private var isRequestFocus = false

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (editTextFrom.text.toString().isEmpty()) {
                if (isRequestFocus) {
                    editTextTo.requestFocus()
                    back?.invoke()
                }
                isRequestFocus = true
            }
        } else {
            isRequestFocus = false
        }
        return false
    }
}
