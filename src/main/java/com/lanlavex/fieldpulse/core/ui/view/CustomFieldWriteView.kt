/*
 * Shows a custom field as an editable text box prefilled with its stored value. The parent block
 * places it under the field's name, and value reads back what was typed.
 */
package com.lanlavex.fieldpulse.core.ui.view

import android.content.Context
import android.view.View
import android.widget.EditText
import com.lanlavex.fieldpulse.core.ui.view.field.CustomFieldView
import com.lanlavex.fieldpulse.model.CustomField

/** A field whose value is typed in. */
class CustomFieldWriteView(customField: CustomField, context: Context) : CustomFieldView(customField, context) {

    /**
     * Lazy, so the box is built when the block first asks for valueView.
     */
    private val input by lazy { EditText(context).apply { setText(customField.value) } }

    val value: String
        get() = input.text.toString()

    override fun valueView(): View = input

    /**
     * A null isActive counts as active. When two fields share a key, the later one replaces the
     * earlier.
     */
    companion object {
        /** A write view per active field, by field id. */
        @JvmStatic
        fun of(fields: List<CustomField>, context: Context): Map<String, CustomFieldWriteView> = fields
            .filter { it.isActive != false && !it.isDeleted }
            .associate { (it.id.value ?: "") to CustomFieldWriteView(it, context) }
    }
}
