/*
 * Passes a newly chosen supplier to the view model and enables the add-items button.
 */
package com.lanlavex.fieldpulse.ui.activities.order

import com.lanlavex.fieldpulse.orders.model.Supplier

import kotlin.jvm.internal.Lambda

internal class EditOrderSupplierChanged(private val activity: EditOrderActivity) : Lambda<Unit>(1), (Supplier) -> Unit {

    override fun invoke(supplier: Supplier) {
        activity.viewModel.setSupplier(supplier)
        // Setting alpha to 1f together with isEnabled brings the button back from a dimmed,
        // disabled look.
        activity.binding.btnAddItems.alpha = 1f
        activity.binding.btnAddItems.isEnabled = true
    }
}
