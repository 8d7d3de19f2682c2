package com.lanlavex.fieldpulse.core.util.address

/**
 * Reads the parts of an address from a source such as a picked place. Each gives "" when unknown.
 */
interface AddressInfoExtractor<T> {
    fun getCityName(source: T?): String
    fun getStateName(source: T?): String
    fun getPostCode(source: T?): String
    fun getStreetInfo(source: T?): String
}
