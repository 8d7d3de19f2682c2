/*
 * Parcelable link from an order to its parent customer, job, project or invoice; every field is
 * nullable, and the no-argument constructor leaves all four null.
 */
package com.lanlavex.fieldpulse.orders.model

import android.os.Parcelable

import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.Job

import kotlinx.parcelize.Parcelize

@Parcelize
class OrderParent(
    val customer: Customer?,
    val job: Job? = null,
    val project: ProjectData? = null,
    val invoice: Invoice? = null
) : Parcelable {
    constructor() : this(null, null, null, null)
}
