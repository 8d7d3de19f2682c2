/*
 * Reconfigures the order screen for a selected supplier. The screen takes one of two paths
 * depending on whether the supplier has an id, and each path differs in address display, tax
 * editing and which existing items are cleared. Both paths then enable adding items, hand the
 * supplier to the view model and toggle the catalogue button by vendor type.
 */
package com.lanlavex.fieldpulse.ui.activities.order

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.order.DeliveryMethod
import com.lanlavex.fieldpulse.model.order.OrderItemType
import com.lanlavex.fieldpulse.model.order.VendorType
import com.lanlavex.fieldpulse.orders.model.Supplier

import kotlin.jvm.internal.Lambda

internal class EditOrderSupplierSelected(val activity: EditOrderActivity) : Lambda<Unit>(1), (Supplier) -> Unit {

    override fun invoke(selectedSupplier: Supplier) {
        // A null or empty id takes this branch. It calls loadReeceRelatedData, chooses the address
        // from the delivery method and hides tax editing.
        if (selectedSupplier.id.isNullOrEmpty()) {
            activity.viewModel.loadReeceRelatedData()
            if (activity.deliveryMethod == DeliveryMethod.PICKUP) {
                activity.showBranchAddress()
            } else {
                activity.showStreetAddress()
            }
            // Only the first item's type is checked. Items are cleared when it is FIELDPULSE,
            // while REECE items are kept.
            if (activity.orderItems.size > 0 && activity.orderItems[0].type === OrderItemType.FIELDPULSE) {
                activity.removeOrderItems()
            }

            activity.binding.pricingBlock.findViewById<ImageView>(com.lanlavex.fieldpulse.R.id.editTaxImg)
                .setVisibility(View.GONE)
            // In this branch the tax label shows only the country's tax name, with no rate.
            activity.binding
                .pricingBlock.findViewById<TextView>(com.lanlavex.fieldpulse.orders.R.id.txt_tax)
                .text = LocalizationFormat(activity.company?.country).taxName
        } else {
            activity.binding
                .pricingBlock.findViewById<ImageView>(com.lanlavex.fieldpulse.R.id.editTaxImg)
                .setVisibility(View.VISIBLE)
            // Here the label appends the rate. For example, tax name VAT with taxRate 20 gives
            // "VAT (20%)".
            activity.binding
                .pricingBlock.findViewById<TextView>(com.lanlavex.fieldpulse.orders.R.id.txt_tax)
                .text = LocalizationFormat(activity.company?.country).taxName + " (" + activity.taxRate + "%)"
            activity.showStreetAddress()
            // This mirrors the other branch: a first item of type REECE clears the items, and
            // FIELDPULSE items stay.
            if (activity.orderItems.size > 0 && activity.orderItems[0].type === OrderItemType.REECE) {
                activity.removeOrderItems()
            }
        }
        // Both branches reach this point, so the button is enabled and the supplier is set
        // whatever its id.
        activity.binding.btnAddItems.alpha = 1f
        activity.binding.btnAddItems.isEnabled = true
        activity.viewModel.setSupplier(selectedSupplier)

        // The catalogue button is shown only for INTEGRATED vendors, regardless of the id check
        // above.
        activity.binding.btnReeceCatalogue.visibility =
            if (selectedSupplier.type !== VendorType.INTEGRATED) View.GONE else View.VISIBLE
    }
}
