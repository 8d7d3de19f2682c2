/*
 * Holds one invoice line with non-null fields and parsed type and visibility enums; its component
 * list can be replaced.
 */
package com.lanlavex.fieldpulse.model

import java.io.Serializable

data class InvoiceLineItem(
    val lineNumber: Int,
    val lineTitle: String,
    val description: String,
    val lineType: InvoiceLineType,
    var lineComponents: List<LineComponent>,
    val linePriceVisibility: LineItemVisibility,
    val lineVisibility: LineItemVisibility
) : Serializable
