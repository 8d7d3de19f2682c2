/*
 * Invoice fields made Serializable so the object can be stored or passed whole through Java
 * serialization, with NONE as the empty value.
 */
package com.lanlavex.fieldpulse.ui.activities.payments

import java.io.Serializable

data class InvoiceBundle(
        val id: String,
        var amount: Double,
        val customerName: String,
        val customerEmail: String
)
    : Serializable {

    companion object {
        /**
         * NONE is one shared instance. Its amount is a var, so a write to NONE.amount is seen by
         * every holder of NONE.
         */
        val NONE = InvoiceBundle(
                id = "",
                amount = 0.0,
                customerName = "",
                customerEmail = ""
        )
    }

}
