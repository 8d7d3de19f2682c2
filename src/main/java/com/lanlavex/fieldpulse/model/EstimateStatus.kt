/*
 * Maps estimate statuses to fixed integer codes and back.
 */
package com.lanlavex.fieldpulse.model

enum class EstimateStatus(val value: Int) {
    ESTIMATE(0), SENT(1), ACCEPTED(2), REJECTED(3), LOST(4), DRAFT(5), SCHEDULE(6), READY(7);

    companion object {
        @JvmStatic
        fun toStatus(statusInt: Int) = values().first { status ->
            status.value == statusInt
        }
    }
}
