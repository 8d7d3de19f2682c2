package com.lanlavex.fieldpulse.model.util

import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.order.NetworkOrderItem
import com.google.gson.JsonArray
import org.joda.time.DateTime

/**
 * The helpers of Utils.kt in call form, for callers that write Utils.emails(text) and the like.
 */
object Utils {

    @JvmStatic
    fun toUnixTimestamp(dateTime: DateTime): Long = dateTime.toUnixTimestamp()

    @JvmStatic
    fun emails(source: String?): Array<String> = com.lanlavex.fieldpulse.model.util.emails(source)

    @JvmStatic
    fun isHigherThen(role: Role, anotherRole: Role, inclusive: Boolean = true): Boolean =
        role.isHigherThen(anotherRole, inclusive)

    @JvmStatic
    fun toJsonArray(items: List<NetworkOrderItem>): JsonArray = items.toJsonArray()
}

/**
 * Role.isHigherThen in call form, for callers that import it as a plain function.
 */
fun isHigherThen(role: Role, anotherRole: Role, inclusive: Boolean = true): Boolean =
    role.isHigherThen(anotherRole, inclusive)
