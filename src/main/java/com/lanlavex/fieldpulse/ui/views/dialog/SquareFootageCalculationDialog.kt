/*
 * Shows an alert dialog with two text fields whose result is recomputed on every keystroke by the
 * supplied calculation. The result text goes to onPositive when OK is tapped. The view is built
 * once, with the watcher attached, and reused across show() calls.
 */
package com.lanlavex.fieldpulse.ui.views.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.lanlavex.fieldpulse.R
import kotlinx.android.synthetic.main.dialog_square_footage.view.*

class SquareFootageCalculationDialog(
    val context: Context,
    val calculation: (first: String, second: String) -> Double,
    val onPositive: (String) -> Unit,
) {
    // Lazy, so the watcher property is already set when apply attaches it to both fields.
    val view: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_square_footage, null, false)
            .apply {
                firstText.addTextChangedListener(watcher)
                secondText.addTextChangedListener(watcher)
            }

    }

    private val watcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = Unit
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        // Any change in either field calls calculation with both current texts, e.g. a result of
        // 12.5 shows "12.5"; the result is a Double, so a whole number appears as "12.0".
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            view.run {
                val result =
                    calculation(firstText.text.toString(), secondText.text.toString()).toString()
                resultText.setText(result)
            }
        }

    }

    // A reused view may still belong to an earlier dialog, and a view can have only one parent, so
    // it is detached first.
    fun show() {
        (view.parent as? ViewGroup)?.removeView(view)
        val dialog = AlertDialog.Builder(context, R.style.CustomDialog)
            .setTitle(R.string.square_footage)
            .setView(view)
            .setPositiveButton(context.getString(R.string.ok)) { dialog, _ ->
                onPositive(view.resultText.text.toString())
                dialog.dismiss()
            }
            .setNegativeButton(context.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()


        // The buttons exist only once the dialog is shown, so their colors are set here.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(dialog.context.resources.getColor(R.color.curious_blue))

            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(dialog.context.resources.getColor(R.color.curious_blue))
        }

        // Opens the soft keyboard with the dialog so numbers can be typed at once.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        dialog.show()
    }
}
