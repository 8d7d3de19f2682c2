package com.lanlavex.fieldpulse.core.util.specification

/**
 * Marks the enums that name the filters of a local (Room) query.
 */
interface DatabaseKeys
