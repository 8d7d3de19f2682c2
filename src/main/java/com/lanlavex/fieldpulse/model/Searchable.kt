/*
 * Implementers take a query string, and each one decides what searching means for it.
 */
package com.lanlavex.fieldpulse.model

interface Searchable {
    fun search(query: String)
}
