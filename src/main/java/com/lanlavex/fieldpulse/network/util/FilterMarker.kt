package com.lanlavex.fieldpulse.network.util

/**
 * Keeps filter { } blocks from reaching the properties of an enclosing filter.
 */
@DslMarker
annotation class FilterMarker
