package com.lanlavex.fieldpulse.model

/**
 * Users keyed by id, in insertion order.
 */
class UserMap : LinkedHashMap<String, User>()
