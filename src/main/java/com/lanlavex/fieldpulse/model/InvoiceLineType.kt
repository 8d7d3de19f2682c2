/*
 * Lists the kinds of invoice line, each keyed by its string form.
 */
package com.lanlavex.fieldpulse.model

enum class InvoiceLineType(val type: String) {
    GROUP("group"),
    ITEM("item");

    companion object {
        /**
         * Matching ignores case, so "GROUP" gives GROUP; any other text, including empty, gives
         * ITEM.
         */
        fun of(type: String): InvoiceLineType {
            for (invoiceLineType in values()) {
                if (invoiceLineType.type.equals(type, true)) {
                    return invoiceLineType
                }
            }
            return ITEM
        }
    }
}
