/*
 * The two directions a subscription change can take.
 */
package com.lanlavex.fieldpulse.model

enum class SubscriptionAction {
    UPGRADE,
    DOWNGRADE
}
