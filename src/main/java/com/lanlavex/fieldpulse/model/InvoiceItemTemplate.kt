package com.lanlavex.fieldpulse.model

import android.os.Parcel
import android.os.Parcelable
import com.lanlavex.fieldpulse.model.invoice.item.LineComponentReeceItem

/**
 * A catalogue item that invoice lines are made from. Price, quantity and unit cost arrive as text
 * and are kept as numbers, null when the text is missing or not a number. InvoiceItemTemplateSerializer
 * maps it to and from JSON.
 */
class InvoiceItemTemplate(
    val id: String?,
    val name: String,
    price: String?,
    quantity: String?,
    unitCost: String?,
    val isTaxed: Boolean,
    val taxRate: Double?,
    val description: String,
    val selectedMeasure: String?,
    val type: ItemType,
    val isActive: Boolean,
    val sku: String?,
    tags: List<String>?,
    val xeroTaxAccountId: String? = null,
    val xeroSalesAccountId: String? = null
) : Parcelable {
    val price: Double? = price?.toDoubleOrNull()
    val quantity: Double? = quantity?.toDoubleOrNull()
    val unitCost: Double? = unitCost?.toDoubleOrNull()

    /**
     * Tag ids.
     */
    val tags: List<String> = tags.orEmpty()

    var reeceItem: LineComponentReeceItem? = null

    /** True once the item was deleted from the catalogue (JSON "deleted"). */
    var isDeleted: Boolean = false

    /**
     * The ItemTag objects of tags, once loaded.
     */
    var fullTags: List<ItemTag> = emptyList()

    enum class ItemType(val value: String) {
        SERVICE("service"),
        PRODUCT("product"),
        REECE_ITEM("reece-item");

        companion object {
            /**
             * A missing or unknown value reads as SERVICE.
             */
            @JvmStatic
            fun fromValue(value: String?): ItemType = values().firstOrNull { it.value == value } ?: SERVICE
        }
    }

    override fun describeContents() = 0

    /**
     * The write order must match CREATOR's reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeValue(price)
        dest.writeValue(quantity)
        dest.writeValue(unitCost)
        dest.writeInt(if (isTaxed) 1 else 0)
        dest.writeValue(taxRate)
        dest.writeString(description)
        dest.writeString(selectedMeasure)
        dest.writeString(type.name)
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeString(sku)
        dest.writeStringList(tags)
        dest.writeString(xeroTaxAccountId)
        dest.writeString(xeroSalesAccountId)
        dest.writeSerializable(reeceItem)
        dest.writeTypedList(fullTags)
        dest.writeInt(if (isDeleted) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvoiceItemTemplate> {
            override fun createFromParcel(source: Parcel): InvoiceItemTemplate {
                val loader = InvoiceItemTemplate::class.java.classLoader
                return InvoiceItemTemplate(
                    source.readString(),
                    source.readString()!!,
                    (source.readValue(loader) as Double?)?.toString(),
                    (source.readValue(loader) as Double?)?.toString(),
                    (source.readValue(loader) as Double?)?.toString(),
                    source.readInt() == 1,
                    source.readValue(loader) as Double?,
                    source.readString()!!,
                    source.readString(),
                    ItemType.valueOf(source.readString()!!),
                    source.readInt() == 1,
                    source.readString(),
                    source.createStringArrayList(),
                    source.readString(),
                    source.readString()
                ).apply {
                    reeceItem = source.readSerializable() as LineComponentReeceItem?
                    fullTags = source.createTypedArrayList(ItemTag.CREATOR).orEmpty()
                    isDeleted = source.readInt() == 1
                }
            }

            override fun newArray(size: Int): Array<InvoiceItemTemplate?> = arrayOfNulls(size)
        }
    }
}
