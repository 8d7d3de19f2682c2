package com.lanlavex.fieldpulse.model

/**
 * toString gives the value sent as sort[0][order].
 */
enum class SortOrder(private val value: String) {
    ASC("asc"),
    DESC("desc");

    override fun toString(): String = value

    companion object {
        @JvmField
        val ASCENDING = ASC

        @JvmField
        val DESCENDING = DESC
    }
}
