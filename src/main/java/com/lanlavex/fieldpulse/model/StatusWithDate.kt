package com.lanlavex.fieldpulse.model

import org.joda.time.DateTime

/**
 * The distinct statuses of the jobs on each day, keyed by the day's start.
 */
class StatusWithDate : HashMap<DateTime, HashSet<Status>>()
