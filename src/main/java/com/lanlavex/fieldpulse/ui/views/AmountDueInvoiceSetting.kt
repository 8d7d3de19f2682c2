/*
 * Builds the amount-due row of the PDF settings: a spinner picks how the amount due is shown, and
 * a text field holds its value. Both the spinner listener and the text watcher report changes
 * through valueChangeListener. They share currentDisplayType, so text typed after a spinner change
 * is reported with the newly chosen type. getView wires a fresh inflated view each time it is
 * called.
 */
package com.lanlavex.fieldpulse.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatEditText
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.view.spinner.CustomSpinner
import com.lanlavex.fieldpulse.model.AmountDueDisplayType
import com.lanlavex.fieldpulse.utils.TextWatcherDelegate
import kotlinx.android.synthetic.main.layout_amount_due_pdf_setting.view.*

class AmountDueInvoiceSetting(
    private val context: Context,
    private val displayType: AmountDueDisplayType,
    private val displayValue: String?,
    private val valueChangeListener: (type: AmountDueDisplayType, value: String?) -> Unit
) : PdfSettingView {
    // Starts from the constructor value and is then updated only by the spinner listener. The text
    // watcher reads it to tag each edit.
    private var currentDisplayType: AmountDueDisplayType = displayType

    override fun getView(parent: ViewGroup): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_amount_due_pdf_setting, parent, false)

        // This assumes the spinner entries are ordered remaining balance, set amount, percentage,
        // none; for example PERCENTAGE_OF_TOTAL selects position 2.
        val initialSelectedPosition = when (displayType) {
            AmountDueDisplayType.SET_AMOUNT -> 1
            AmountDueDisplayType.PERCENTAGE_OF_TOTAL -> 2
            AmountDueDisplayType.NONE -> 3
            else -> 0 // REMAINING_BALANCE
        }
        view.spinner.setSelection(initialSelectedPosition)
        // This runs before the text watcher is added below, so filling in the initial value does
        // not call valueChangeListener.
        view.txtAmountDueValue.setText(displayValue)

        view.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                selectedView: View?,
                position: Int,
                id: Long
            ) {
                // The branch is chosen by comparing the item's displayed text with string
                // resources rather than by position. An item whose text matches none of them
                // changes nothing and reports nothing.
                val selected = parent?.getItemAtPosition(position).toString()
                when (selected) {
                    // Remaining balance needs no value, so the value block is hidden and an empty
                    // string is reported instead of the field's text.
                    view.context.getString(R.string.remaining_balance) -> {
                        view.displayValueBlock.visibility = View.GONE
                        view.txtPercentage.visibility = View.GONE
                        valueChangeListener.invoke(AmountDueDisplayType.REMAINING_BALANCE, "")
                        currentDisplayType = AmountDueDisplayType.REMAINING_BALANCE
                    }
                    // Set amount shows the value field without the percent marker and reports
                    // whatever text the field currently holds.
                    view.context.getString(R.string.set_amount) -> {
                        view.displayValueBlock.visibility = View.VISIBLE
                        view.txtPercentage.visibility = View.GONE
                        valueChangeListener.invoke(
                            AmountDueDisplayType.SET_AMOUNT,
                            view.txtAmountDueValue.text.toString()
                        )
                        currentDisplayType = AmountDueDisplayType.SET_AMOUNT
                    }
                    view.context.getString(R.string.percentage_of_total) -> {
                        view.displayValueBlock.visibility = View.VISIBLE
                        view.txtPercentage.visibility = View.VISIBLE
                        valueChangeListener.invoke(
                            AmountDueDisplayType.PERCENTAGE_OF_TOTAL,
                            view.txtAmountDueValue.text.toString()
                        )
                        currentDisplayType = AmountDueDisplayType.PERCENTAGE_OF_TOTAL
                    }
                    view.context.getString(R.string.none_text) -> {
                        view.displayValueBlock.visibility = View.GONE
                        view.txtPercentage.visibility = View.GONE
                        valueChangeListener.invoke(AmountDueDisplayType.NONE, "")
                        currentDisplayType = AmountDueDisplayType.NONE
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Every edit is reported with the current type, including while remaining balance or none
        // is selected and the field is hidden.
        view.txtAmountDueValue.addTextChangedListener(TextWatcherDelegate {
            valueChangeListener.invoke(
                currentDisplayType,
                view.txtAmountDueValue.text.toString()
            )
        })

        return view
    }
}
