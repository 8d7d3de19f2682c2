/*
 * Holds a raw invoice line mapped by Gson, where any field may be absent; toLineItem turns it into
 * the non-null InvoiceLineItem model and fills in defaults.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InvoiceLineItemResponse : Serializable {
    var description: String? = null

    @SerializedName("line_number")
    var lineNumber: Int? = null

    @SerializedName("line_price_visibility")
    var linePriceVisibility: String? = null


    @SerializedName("line_title")
    var lineTitle: String? = null

    @SerializedName("line_type")
    var lineType: String? = null

    @SerializedName("line_visibility")
    var lineVisibility: String? = null

    @SerializedName("line_components")
    var lineComponents: List<LineComponent> = emptyList()

    companion object {
        @JvmStatic
        fun toLineItem(source: InvoiceLineItemResponse): InvoiceLineItem {
            return InvoiceLineItem(
                source.lineNumber ?: 0,
                source.lineTitle ?: "",
                source.description ?: "",
                InvoiceLineType.of(source.lineType ?: ""),
                source.lineComponents,
                LineItemVisibility.of(source.linePriceVisibility ?: ""),
                LineItemVisibility.of(source.lineVisibility ?: "")
            )

        }
    }
}
