/*
 * Shows a dialog with one text field for a comment. It opens the soft keyboard before the dialog
 * appears. Pressing OK passes non-empty text to the callback, hides the keyboard and dismisses the
 * dialog.
 */
package com.lanlavex.fieldpulse.ui.views

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.utils.Utils

object CommentDialog {
    @JvmStatic
    fun create(context: Context, addComment: (String) -> Unit) {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogStyleNormal)

        builder.setTitle(R.string.input_comment)

        val text = EditText(context)
        text.setTextColor(context.resources.getColor(R.color.black_text))
        Utils.setEditText(builder, text)

        // Empty input is dropped without a callback, but the keyboard is still hidden and the
        // dialog closed.
        builder.setPositiveButton("OK") { dialog, _ ->
            if (0 < text.text.length) {
                addComment(text.text.toString())
            }
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(text.windowToken, 0)
            dialog.dismiss()
        }

        // Focus goes to the field and the keyboard is forced open before show, so typing can begin
        // at once.
        text.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        builder.show()
    }
}
