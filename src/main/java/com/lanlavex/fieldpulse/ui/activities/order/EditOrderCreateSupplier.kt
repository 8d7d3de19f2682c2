/*
 * Forwards a supplier name and email, in that order, to the activity's view model so that it
 * creates the supplier.
 */
package com.lanlavex.fieldpulse.ui.activities.order

import kotlin.jvm.internal.Lambda

internal class EditOrderCreateSupplier(private val activity: EditOrderActivity) : Lambda<Unit>(2), (String, String) -> Unit {

    override fun invoke(name: String, email: String) {
        activity.viewModel.createSupplier(name, email)
    }
}
