/*
 * Maps amount-due display attribute strings to enum values by matching attributeName, with a
 * fallback for anything unknown.
 */
package com.lanlavex.fieldpulse.model

enum class AmountDueDisplayType(val attributeName: String) {
    REMAINING_BALANCE("remaining_balance"),
    SET_AMOUNT("set_amount"),
    PERCENTAGE_OF_TOTAL("percentage_of_total"),
    NONE("none");

    companion object {
        @JvmStatic
        fun of(attr: String?): AmountDueDisplayType {
            for (type in AmountDueDisplayType.values()) {
                if (type.attributeName == attr) {
                    return type
                }
            }
            // An unknown or null attribute, e.g. "fixed", falls back to REMAINING_BALANCE rather
            // than NONE.
            return AmountDueDisplayType.REMAINING_BALANCE
        }
    }
}
