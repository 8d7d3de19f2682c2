/*
 * Holds the order name and file name that the download notification displays.
 */
package com.lanlavex.fieldpulse.orders.util.notification

data class PdfInfoBundle(
    val orderName: String,
    val fileName: String
)
