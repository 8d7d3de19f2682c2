/*
 * An ArrayList of invoice items, copied from a given collection or started empty.
 */
package com.lanlavex.fieldpulse.model

class InvoiceItemList(items: Collection<InvoiceItem>) : ArrayList<InvoiceItem>(items) {
    constructor() : this(emptyList())
}
