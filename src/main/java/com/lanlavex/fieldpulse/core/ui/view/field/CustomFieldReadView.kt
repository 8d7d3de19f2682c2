package com.lanlavex.fieldpulse.core.ui.view.field

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.lanlavex.fieldpulse.model.CustomField
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.util.possibleRolesForEdit
import com.lanlavex.fieldpulse.model.util.possibleRolesForView

/**
 * A field shown read only. With [onUpdate], a user whose role may edit it changes the value in a
 * dialog while online, and [onUpdate] gets the field with the new value.
 */
class CustomFieldReadView(
    customField: CustomField,
    context: Context,
    private val role: Role?,
    private val onUpdate: ((CustomField) -> Unit)?
) : CustomFieldView(customField, context) {

    override fun valueView(): View = TextView(context).apply {
        text = customField.value
        setTextAppearance(android.R.style.TextAppearance_Medium)
        if (onUpdate != null && role != null && role in customField.possibleRolesForEdit()) {
            setOnClickListener { if (isOnline) edit() }
        }
    }

    private fun edit() {
        val input = EditText(context).apply { setText(customField.value) }
        MaterialDialog.Builder(context)
            .title(customField.name ?: "")
            .customView(input, true)
            .positiveText(android.R.string.ok)
            .negativeText(android.R.string.cancel)
            .onPositive { _, _ -> onUpdate?.invoke(CustomField.create(customField, input.text.toString())) }
            .show()
    }

    companion object {
        /**
         * The active fields [role] may see (all without a role), leaving out those with no value
         * when [hideEmpty].
         */
        @JvmStatic
        fun of(
            fields: List<CustomField>?,
            context: Context,
            hideEmpty: Boolean,
            role: Role? = null,
            onUpdate: ((CustomField) -> Unit)? = null
        ): CustomerFieldsViewList = fields.orEmpty()
            .filter { it.isActive != false && !it.isDeleted }
            .filter { role == null || role in it.possibleRolesForView() }
            .filter { !hideEmpty || !it.value.isNullOrBlank() }
            .map { CustomFieldReadView(it, context, role, onUpdate) }
            .toCollection(CustomerFieldsViewList())
    }
}
