/*
 * An ArrayList of invoice lines, copied from a given collection or started empty.
 */
package com.lanlavex.fieldpulse.model

class InvoiceLineItemList(items: Collection<InvoiceLineItem>) : ArrayList<InvoiceLineItem>(items) {
    constructor() : this(emptyList())
}
