/*
 * Rewrites an invoice's due and invoiced dates in place as UTC Unix-time strings or empty strings
 * before it is sent, and returns that same invoice.
 */
package com.lanlavex.fieldpulse.model

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

fun Invoice.toInvoiceRequestBody() =
    this.apply {
        // An explicitly cleared due date is sent as an empty value
        val time: DateTime?
        val marker: String
        // An empty stringDueDate takes the empty branch even when dueDate is set; the marker "!"
        // picks conversion of dueDate instead.
        if (stringDueDate != null && stringDueDate == "") {
            time = DateTime.now()
            marker = ""
        } else {
            time = dueDate
            marker = "!"
        }

        if (time != null) {
            if (marker == "!") {
                setDueDate(DateTimeHelper.toUnixTime(dueDate!!.withZone(DateTimeZone.UTC)).toString())
            } else {
                setDueDate("")
            }
        } else {
            setDueDate("")
        }

        // A null invoicedDate goes out as an empty string.
        if (invoicedDate != null) {
            setInvoicedDate(DateTimeHelper.toUnixTime(invoicedDate!!.withZone(DateTimeZone.UTC)).toString())
        } else {
            setInvoicedDate("")
        }
    }
