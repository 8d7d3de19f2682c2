/*
 * Ties each payment status to a numeric index.
 */
package com.lanlavex.fieldpulse.model.order

enum class PaymentStatus(val index: Int) {
    UNPAID(0),
    PARTIALLY_PAID(1),
    PAID(2);

    companion object {
        /**
         * first throws NoSuchElementException for any index outside 0 to 2.
         */
        fun fromIndex(index: Int) = values().first { it.index == index }
    }
}
