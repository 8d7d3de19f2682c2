/*
 * Implements CustomFormView with each method doing nothing, including the View calls for errors
 * and loading indicators, so it can stand where updates should be ignored.
 */
package com.lanlavex.fieldpulse.mvp.view.customform

import com.lanlavex.fieldpulse.model.CustomForm

class EmptyCustomFormViewDelegate : CustomFormView {
    /**
     * Count is fixed at 0 since no forms are kept.
     */
    override fun customFormsCount() = 0
    override fun noDataMessage(visible: Boolean) { }
    override fun showCustomForm(form: CustomForm) { }
    override fun onCustomFormsReceived(forms: MutableList<CustomForm>) { }
    override fun refresh() { }
    override fun showError(message: String?) { }
    override fun showContentLoading() { }
    override fun hideContentLoading() { }
    override fun showDialogLoading() { }
    override fun hideDialogLoading() { }
}
