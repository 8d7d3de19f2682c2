/*
 * Models a catalog item that offers several unit costs and images; selectedCost tracks the chosen
 * cost, and imageUrl picks an image by width.
 */
package com.lanlavex.fieldpulse.model.invoice.item

import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.invoice.item.reece.ReeceItemImage
import com.lanlavex.fieldpulse.model.invoice.item.reece.ReeceItemUnitCost
import com.google.gson.annotations.SerializedName

data class ReeceItem(
    @SerializedName("id") val id: IdField,
    val title: String,
    @SerializedName("unit_cost") val unitCost: List<ReeceItemUnitCost>,
    val quantity: String,
    var quantityInt: Int,
    private val images: List<ReeceItemImage>
) {

    /**
     * Requires a non-empty unitCost list, since index 0 is read during construction.
     */
    var selectedCost: ReeceItemUnitCost = unitCost[0]

    fun setSelectedMeasure(measure: String) {
        // Matches ignoring case; if no measure matches, first throws and selectedCost keeps its
        // old value.
        selectedCost = unitCost.first { it.measure.equals(measure, true) }
    }

    fun imageUrl(quality: ImageQuality): String? {
        return when (quality) {
            ImageQuality.LOW -> {
                // Smallest width wins; no images gives null.
                images.minByOrNull { it.width }?.src
            }
            ImageQuality.MAX -> {
                images.maxByOrNull { it.width }?.src
            }
        }
    }

}
