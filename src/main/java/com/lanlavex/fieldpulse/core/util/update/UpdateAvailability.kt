/*
 * Whether an app update can be installed, as OnAppUpdateListener is told.
 */
package com.lanlavex.fieldpulse.core.util.update

enum class UpdateAvailability {
    IS_AVAILABLE,
    NOT_AVAILABLE
}
