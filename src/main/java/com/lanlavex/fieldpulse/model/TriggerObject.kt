/*
 * Maps a title string to a trigger object kind, falling back to UNKNOWN when no title matches.
 */
package com.lanlavex.fieldpulse.model

enum class TriggerObject(val title: String) {

    JOB("job"),
    INVOICE("invoice"),
    PAYMENT("payment"),
    UNKNOWN("_");


    companion object {
        /**
         * The match is exact and case-sensitive; for example "Job" returns UNKNOWN.
         */
        fun of(title: String): TriggerObject {
            for (obj in TriggerObject.values()) {
                if (obj.title == title) {
                    return obj
                }
            }
            return UNKNOWN
        }
    }
}
