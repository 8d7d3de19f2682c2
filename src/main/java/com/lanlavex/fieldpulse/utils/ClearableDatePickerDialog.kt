/*
 * Extends the library DatePickerDialog by adding a button to its button row after the library
 * builds the view; newInstance passes the listener and start date through the library's
 * initialize.
 */
package com.lanlavex.fieldpulse.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.lanlavex.fieldpulse.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

/**
 * A date picker with a Clear button beside Cancel and OK: it reports that the date was removed and
 * closes the dialog.
 */
class ClearableDatePickerDialog : DatePickerDialog() {

    private var onDateCleared: (() -> Unit)? = null

    fun setOnDateClearedListener(listener: () -> Unit) {
        onDateCleared = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Inserted at index 0 so Clear comes before Cancel and OK; if the layout has no such row,
        // no button is added.
        view.findViewById<LinearLayout>(R.id.mdtp_done_background)?.addView(
            Button(requireContext(), null, android.R.attr.borderlessButtonStyle).apply {
                setText(R.string.clear)
                // Uses the picker's accent colour.
                setTextColor(accentColor)
                setOnClickListener {
                    // With no listener set, Clear only dismisses the dialog.
                    onDateCleared?.invoke()
                    dismiss()
                }
            }, 0)
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: OnDateSetListener, year: Int, monthOfYear: Int, dayOfMonth: Int) =
            ClearableDatePickerDialog().apply { initialize(listener, year, monthOfYear, dayOfMonth) }
    }
}
