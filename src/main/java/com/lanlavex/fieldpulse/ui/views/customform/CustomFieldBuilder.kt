/*
 * Fluent builder over a container. The setters record options, then put appends a label and an
 * EditText for each field, reading those options at that moment. Each input's tag holds its
 * position in the list. The static get walks the container's EditText children and maps each tag
 * to the current text.
 */
package com.lanlavex.fieldpulse.ui.views.customform

import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.lanlavex.fieldpulse.model.Field
import com.lanlavex.fieldpulse.model.FieldType

/**
 * Puts a form's fields into a container: each a name over an input tagged with the field's index.
 * Read only, the inputs can't be typed in and pass clicks to the click listener.
 */
class CustomFieldBuilder private constructor(private val container: LinearLayout) {

    /**
     * Read only inside put, so this must be set before put to affect the inputs it adds.
     */
    private var readOnly = false
    private var clickListener: View.OnClickListener? = null

    fun setReadOnly(readOnly: Boolean) = apply { this.readOnly = readOnly }

    fun clickListener(listener: View.OnClickListener) = apply { clickListener = listener }

    fun put(context: Context, fields: List<Field>?) {
        // A null list adds nothing. Indices restart at 0 on each call, so calling put twice gives
        // repeated tags.
        fields.orEmpty().forEachIndexed { index, field ->
            container.addView(TextView(context).apply {
                text = field.name
                setTextAppearance(android.R.style.TextAppearance_Small)
            })
            container.addView(EditText(context).apply {
                // get depends on this Int tag to map text back to its field.
                tag = index
                setText(field.value)
                // Text-area fields get a multi-line input at least three lines tall; every other
                // type is single-line.
                if (field.type == FieldType.TEXT_AREA) {
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    minLines = 3
                } else {
                    setSingleLine()
                }
                if (readOnly) {
                    // Not focusable, with no key listener, so the keyboard never opens. A tap
                    // reaches the click listener, or no listener if none was set.
                    isFocusable = false
                    isCursorVisible = false
                    keyListener = null
                    setOnClickListener(clickListener)
                }
            })
        }
    }

    companion object {
        @JvmStatic
        fun container(container: LinearLayout) = CustomFieldBuilder(container)

        /** The typed values by field index. */
        @JvmStatic
        fun get(container: LinearLayout): Map<Int, String> = (0 until container.childCount)
            .map { container.getChildAt(it) }
            .filterIsInstance<EditText>()
            .associate { (it.tag as Int) to it.text.toString() }
    }
}
