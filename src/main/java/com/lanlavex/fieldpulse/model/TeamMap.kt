package com.lanlavex.fieldpulse.model

/**
 * Teams keyed by id, in insertion order.
 */
class TeamMap : LinkedHashMap<String, Team>()
