package com.lanlavex.fieldpulse.model

/**
 * Why a list screen was opened; CHOOSE hands the picked item back to the caller.
 */
enum class OpenMode {
    CHOOSE
}
