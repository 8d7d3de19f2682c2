/*
 * Receives custom forms as a MutableList and reports their count; one Boolean call toggles the
 * no-data message.
 */
package com.lanlavex.fieldpulse.mvp.view.customform

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.CustomForm

interface CustomFormView : View {
    fun customFormsCount(): Int
    fun noDataMessage(visible: Boolean)
    fun showCustomForm(form: CustomForm)
    fun onCustomFormsReceived(forms: MutableList<CustomForm>)
    fun refresh()
}
