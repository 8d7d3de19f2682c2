/*
 * Formats an order's orderedAt timestamp with the order-date format chosen for the given country.
 */
package com.lanlavex.fieldpulse.orders.model

import com.lanlavex.fieldpulse.core.util.LocalizationFormat

fun orderDate(order: Order, country: String): String =
    LocalizationFormat.CountryEnum
        .fromCountry(country)
        .orderDateFormat
        .print(order.orderedAt)
