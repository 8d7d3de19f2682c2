/*
 * Generic contract that converts one source value of type T into R.
 */
package com.lanlavex.fieldpulse.network.api.mapper

interface Mapper<T, R> {
    fun map(source: T): R
}
