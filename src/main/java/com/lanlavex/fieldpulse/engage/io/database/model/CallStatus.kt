/*
 * Maps call direction and missed state to stored integers; fromInt scans every value and returns
 * UNDEFINED for an unknown code, so 5 gives UNDEFINED.
 */
package com.lanlavex.fieldpulse.engage.io.database.model

enum class CallStatus(val intValue: Int) {
    INCOMING(1),
    OUTGOING(2),
    MISSED_INCOMING(3),
    MISSED_OUTGOING(4),
    UNDEFINED(-1);

    companion object {
        @JvmStatic
        fun fromInt(intValue: Int): CallStatus {
            values().forEach { callStatus ->
                if (callStatus.intValue == intValue) {
                    return callStatus
                }
            }
            return UNDEFINED
        }
    }
}
