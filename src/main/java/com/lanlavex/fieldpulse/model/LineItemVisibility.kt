/*
 * Maps visibility strings to enum values without regard to case; of returns ALL for any unmatched
 * string, so "Group" gives GROUP and "x" gives ALL.
 */
package com.lanlavex.fieldpulse.model

enum class LineItemVisibility(val visibility: String) {

    ALL("all"), GROUP("group"), COMPONENT("component");

    companion object {

        fun of(v: String) : LineItemVisibility {
            values().forEach {
                if(it.visibility.equals(v, true)) {
                    return it
                }
            }

            return ALL
        }
    }
}
