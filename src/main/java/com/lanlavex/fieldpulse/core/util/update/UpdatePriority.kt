/*
 * Update priority comes from the version code: 4200 divides by 100 and gives HIGH, while 4201
 * gives LOW.
 */
package com.lanlavex.fieldpulse.core.util.update

enum class UpdatePriority {
    LOW,
    MEDIUM,
    HIGH;

    companion object {
        fun fromVersionCode(versionCode: Int): UpdatePriority = if (versionCode % 100 == 0) {
            HIGH
        } else {
            LOW
        }
    }
}
