package com.lanlavex.fieldpulse.engage.model

/**
 * The phone lines a user sees: their own number, or the numbers they supervise.
 */
enum class Line {
    PRIMARY,
    SUPERVISED
}
