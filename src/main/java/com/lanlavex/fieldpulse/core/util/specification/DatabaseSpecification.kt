package com.lanlavex.fieldpulse.core.util.specification

/**
 * A query against the local database, given as filter values by key.
 */
interface DatabaseSpecification<F : DatabaseKeys> {
    fun toDatabaseFilter(): Map<F, Any?>
}
