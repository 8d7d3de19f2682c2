/*
 * Lets the user add or edit one order line and sends it back to the calling screen as a
 * LineComponent. When no template extra arrives, onCreate starts InvoiceItemListActivity at once,
 * and onActivityResult passes the picked template to updateInvoiceItemData. When a template does
 * arrive, it is shown for editing. updateInvoiceItemData fills the views and attaches watchers
 * that recompute the displayed total and tax from the fields, the activity-wide taxRate and the
 * stored invoiceItemTemplate. saveTemplate, the delete button and the picker's cancel each end the
 * activity with a different result code, which the caller reads.
 */
package com.lanlavex.fieldpulse.ui.activities.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.InvoiceItem
import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.lanlavex.fieldpulse.model.LineComponent
import com.lanlavex.fieldpulse.model.invoice.item.ItemListMode
import com.lanlavex.fieldpulse.ui.activities.InvoiceItemListActivity
import com.lanlavex.fieldpulse.ui.fragments.items.ItemMode
import com.lanlavex.fieldpulse.ui.fragments.items.ItemSelectMode
import com.lanlavex.fieldpulse.utils.DoubleNumberHelper
import com.google.android.material.switchmaterial.SwitchMaterial

import java.util.UUID

class OrderItemActivity : AppCompatActivity() {

    /**
     * Percent rate taken from the TAX extra, defaulting to 0.0. calculateTotal always uses it, and
     * calculateTotalReece and saveTemplate fall back to it when the template has no rate.
     */
    private var taxRate = 0.0
    var company: Company? = null
    /**
     * True only when the activity opened with a template. It makes saveTemplate return
     * RESULT_FIRST_USER with the uuid instead of RESULT_OK.
     */
    var isEdit = false
    /**
     * Identifies the edited line for the caller, and is echoed back on save (edit mode) and on
     * delete.
     */
    var uuid: UUID? = null
    /**
     * The item currently shown. It stays null until a template is displayed, and saveTemplate
     * copies its id, type, sku, rate and measure into the result.
     */
    var invoiceItemTemplate: InvoiceItemTemplate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_item)

        // Turns off the enter animation; onBackPressed does the same for the exit.
        overridePendingTransition(0, 0)

        // A missing or null extra falls back to ALL_ITEMS. The value is only forwarded to the
        // picker.
        val itemListMode: ItemListMode = intent.getSerializableExtra(
            ITEM_LIST_MODE
        )
            .let { it as ItemListMode? }
            ?: ItemListMode.ALL_ITEMS
        val extItemMode: ItemMode =
            intent.getSerializableExtra(ITEM_MODE)
                .let { it as ItemMode? }
                ?: ItemMode.INVOICE
        // Whether this extra is present decides between new-item mode and edit mode below.
        val oItem = intent.getParcelableExtra<InvoiceItemTemplate>(ITEM_TEMPLATE)

        // The literal "UUID" is the same string as the UUID constant that launch uses as the key.
        if (intent?.getSerializableExtra("UUID") != null) {
            uuid = intent?.getSerializableExtra("UUID") as UUID
        }
        taxRate = intent.getDoubleExtra(TAX, 0.0)

        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            onBackPressed()
        }

        findViewById<Button>(R.id.btnSave).setOnClickListener {
            saveTemplate()
        }

        // New-item mode: the picker opens right away, and its result arrives in onActivityResult.
        // Delete is hidden because there is no existing line to remove.
        if (oItem == null) {
            InvoiceItemListActivity.launch(
                activity = this,
                mode = ItemSelectMode.MODE_SELECT,
                itemListMode = itemListMode,
                itemMode = extItemMode
            )
            findViewById<Button>(R.id.btnDelete).visibility = View.GONE
        } else {
            // Passing true makes a REECE_ITEM show its unit cost even when that cost is 0.
            updateInvoiceItemData(oItem, true)
            findViewById<Button>(R.id.btnSave).text = "Change"
            isEdit = true

            // Delete ends with RESULT_CANCELED plus the uuid. A plain back press also gives
            // RESULT_CANCELED but with no data, so the caller can tell the two apart only by the
            // UUID extra.
            findViewById<Button>(R.id.btnDelete).setOnClickListener {
                val intent = Intent()
                intent.putExtra(UUID, uuid)
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            }
        }
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    fun updateInvoiceItemData(item: InvoiceItemTemplate?, isEdit: Boolean) {
        if (item == null) {
            return
        }
        this.invoiceItemTemplate = item
        if (item.type == InvoiceItemTemplate.ItemType.REECE_ITEM) {
            findViewById<TextView>(R.id.taxTxt).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.market_price_block).visibility =
                View.VISIBLE
            findViewById<SwitchMaterial>(R.id.switch_is_taxed).visibility = View.GONE

            // Tax amount is unitCost × rate/100 × quantity, for example 10.0 × 10/100 × 3 = 3.0,
            // rounded by getRoundedNumber and shown without a currency symbol.
            findViewById<TextView>(R.id.taxTxt)
                .text = (DoubleNumberHelper.getRoundedNumber((item.unitCost!! * (item.taxRate!! / 100)) * item.quantity!!)).toString()

            findViewById<TextView>(R.id.hintTax)
                .text = LocalizationFormat(company?.country).taxName

        } else {
            findViewById<TextView>(R.id.taxTxt).visibility = View.GONE

            findViewById<LinearLayout>(R.id.market_price_block).visibility =
                View.GONE
            findViewById<SwitchMaterial>(R.id.switch_is_taxed).visibility = View.VISIBLE
            findViewById<TextView>(R.id.hintTax)
                .text = "Apply " + LocalizationFormat(company?.country).taxName

        }

        // With no name, a placeholder is shown in the hint colour and the floating label is
        // hidden.
        if (item.name != null) {
            findViewById<TextView>(R.id.txt_item_name).text = item.name
            findViewById<TextView>(R.id.txt_item_name).setTextColor(resources.getColor(R.color.black_text))
            findViewById<TextView>(R.id.hint_item_name).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.txt_item_name).text = "Select Order Item"
            findViewById<TextView>(R.id.txt_item_name).setTextColor(resources.getColor(R.color.hint))
            findViewById<TextView>(R.id.hint_item_name).visibility = View.GONE
        }

        // A null quantity is shown as "0.0", so the total below starts at zero.
        findViewById<AppCompatEditText>(R.id.txt_quantity).setText(
            item.quantity?.toString() ?: "0.0"
        )

        if (item.type == InvoiceItemTemplate.ItemType.REECE_ITEM) {
            findViewById<AppCompatEditText>(R.id.txt_unit_cost).isEnabled = false
            findViewById<AppCompatEditText>(R.id.txt_unit_cost).setTextColor(
                resources.getColor(R.color.tin)
            )

            // Captured once here. The quantity watcher uses this value, not the later text of the
            // unit cost field, which is disabled anyway.
            var initialUnitCost = item.unitCost ?: 0.0

            // In edit mode the cost is always written. For a newly picked item it is written only
            // when positive, so a 0 cost leaves the field as it was.
            if (isEdit) {
                findViewById<AppCompatEditText>(R.id.txt_unit_cost).setText("${DoubleNumberHelper.getRoundedNumberFour(initialUnitCost)}")
            } else if (initialUnitCost > 0) {
                findViewById<AppCompatEditText>(R.id.txt_unit_cost).setText("${DoubleNumberHelper.getRoundedNumberFour(item.unitCost!!)}")
            }
            findViewById<AppCompatEditText>(R.id.txt_market_price).setText((item.price ?: 0.0).toString())


            // Values are read back from the fields with commas turned into dots, so "2,5" parses
            // as 2.5. Text that cannot be parsed counts as 0.0.
            var unitCost = findViewById<AppCompatEditText>(R.id.txt_unit_cost)
                .text.toString().replace(",", ".")

            var quantity = findViewById<AppCompatEditText>(R.id.txt_quantity)
                .text.toString().replace(",", ".")

            // The currency symbol falls back to "$" when the company or its currency is null. That
            // fallback repeats in every total below.
            findViewById<TextView>(R.id.txt_total).text =
                ("${company?.currency?.symbol ?: "$"} ${DoubleNumberHelper.getRoundedNumber(calculateTotalReece(item.isTaxed!!, unitCost.toDoubleOrNull() ?: 0.0, quantity.toDoubleOrNull() ?: 0.0))}").toString()

            // Each quantity edit recomputes both the total and the tax amount for REECE_ITEM
            // lines.
            findViewById<AppCompatEditText>(R.id.txt_quantity)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // An empty field shows "symbol 0" for both the total and the tax.
                        if (s.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.txt_total).text =
                                "${company?.currency?.symbol ?: "$"} 0"
                            findViewById<TextView>(R.id.taxTxt).text =
                                "${company?.currency?.symbol ?: "$"} 0"
                        } else if (s.toString() == ".") {
                            // A lone "." is rejected with a toast, and the displayed values stay
                            // as they were.
                            Toast.makeText(this@OrderItemActivity, "Quantity cannot start from point", Toast.LENGTH_SHORT).show()
                        } else {
                            // Uses initialUnitCost and four-decimal rounding. The initial total
                            // above used getRoundedNumber instead.
                            findViewById<TextView>(R.id.txt_total).text =
                                ("${company?.currency?.symbol ?: "$"} ${DoubleNumberHelper.getRoundedNumberFour(calculateTotalReece(item.isTaxed!!, initialUnitCost, s.toString()
                                    .toDouble()))}").toString()
                            findViewById<TextView>(R.id.taxTxt).text =
                                ("${company?.currency?.symbol ?: "$"} ${DoubleNumberHelper.getRoundedNumber(item.unitCost!! * (item.taxRate!! / 100) * s.toString()
                                    .toDouble())}").toString()

                        }
                    }
                })

        } else {
            // Non-REECE path: the unit cost comes from the template, or "0.0" when null. It is set
            // before its watcher is attached, so it does not trigger a recompute.
            findViewById<AppCompatEditText>(R.id.txt_unit_cost).setText(item.unitCost?.toString() ?: "0.0")
            // The total is recomputed from the current switch state and the unit cost field. An
            // unparseable cost counts as 0.0.
            findViewById<AppCompatEditText>(R.id.txt_quantity)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (s.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.txt_total).text =
                                "${company?.currency?.symbol ?: "$"} 0"
                        } else if (s.toString() == ".") {
                            Toast.makeText(this@OrderItemActivity, "Quantity cannot start from point", Toast.LENGTH_SHORT).show()
                        } else {
                            findViewById<TextView>(R.id.txt_total).text =
                                ("${company?.currency?.symbol ?: "$"} ${DoubleNumberHelper.getRoundedNumber(calculateTotal(
                                    findViewById<SwitchMaterial>(R.id.switch_is_taxed).isChecked,
                                    findViewById<AppCompatEditText>(R.id.txt_unit_cost).text.toString().toDoubleOrNull() ?: 0.0,
                                    s.toString().toDouble()
                                ))}").toString()
                        }
                    }
                })
            // Mirrors the quantity watcher with the roles swapped: the new cost comes from the
            // edit, and the quantity from its field.
            findViewById<AppCompatEditText>(R.id.txt_unit_cost)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (s.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.txt_total).text =
                                "${company?.currency?.symbol ?: "$"} 0"
                        } else if (s.toString() == ".") {
                            Toast.makeText(this@OrderItemActivity, "Unit Cost cannot start from point", Toast.LENGTH_SHORT).show()
                        } else {
                            findViewById<TextView>(R.id.txt_total).text =
                                ("${company?.currency?.symbol ?: "$"} ${DoubleNumberHelper.getRoundedNumber(calculateTotal(
                                    findViewById<SwitchMaterial>(R.id.switch_is_taxed).isChecked,
                                    s.toString().toDouble(),
                                    findViewById<AppCompatEditText>(R.id.txt_quantity).text.toString().toDoubleOrNull() ?: 0.0
                                ))}").toString()
                        }
                    }
                })
            // Toggling tax recomputes only when both fields hold text. Otherwise the shown total
            // is left unchanged.
            findViewById<SwitchMaterial>(R.id.switch_is_taxed)
                .setOnCheckedChangeListener { buttonView, isChecked ->
                    if (!findViewById<AppCompatEditText>(R.id.txt_unit_cost).text.isNullOrEmpty()
                        && !findViewById<AppCompatEditText>(R.id.txt_quantity).text.isNullOrEmpty()
                    ) {
                        findViewById<TextView>(R.id.txt_total).text =
                            ("${company?.currency?.symbol ?: "$"} ${DoubleNumberHelper.getRoundedNumber(calculateTotal(
                                isChecked,
                                findViewById<AppCompatEditText>(R.id.txt_unit_cost).text.toString().toDouble(),
                                findViewById<AppCompatEditText>(R.id.txt_quantity).text.toString().toDouble()
                            ))}").toString()
                    }

                }
            // Initial total for non-REECE items. The quantity and cost were written before their
            // watchers existed, so it has to be computed explicitly here.
            findViewById<TextView>(R.id.txt_total).text =
                ("${company?.currency?.symbol ?: "$"} ${DoubleNumberHelper.getRoundedNumber(calculateTotal(
                    item.isTaxed!!,
                    findViewById<AppCompatEditText>(R.id.txt_unit_cost).text.toString().toDouble(),
                    findViewById<AppCompatEditText>(R.id.txt_quantity).text.toString().toDouble()
                ))}").toString()

        }
        // Set last. If this changes the checked state on the non-REECE path, the listener above
        // fires and recomputes the total with the new value.
        if (item.isTaxed != null) {
            findViewById<SwitchMaterial>(R.id.switch_is_taxed).isChecked = item.isTaxed as Boolean
        }
    }

    /**
     * The rate comes from the stored template's taxRate, or from taxRate when the template or its
     * rate is null. Example: cost 20, rate 10, quantity 2 gives (20 + 2) × 2 = 44.0.
     */
    private fun calculateTotalReece(isTax: Boolean, unitCost: Double, quantity: Double): Double {
        val taxPercent = if (invoiceItemTemplate == null) taxRate else invoiceItemTemplate!!.taxRate ?: taxRate
        val tax = when (isTax) {
            false -> 0.0
            true -> taxPercent
        }
        return (unitCost + (tax / 100) * unitCost) * quantity
    }

    /**
     * Always uses the activity-level taxRate, whatever the template carries. Example: rate 15,
     * cost 10, quantity 3 gives (10 + 1.5) × 3 = 34.5.
     */
    private fun calculateTotal(isTax: Boolean, unitCost: Double, quantity: Double): Double {
        val tax = when (isTax) {
            false -> 0.0
            true -> taxRate
        }
        return (unitCost + (tax / 100) * unitCost) * quantity
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result of the item picker started in onCreate
        if (requestCode == InvoiceItemListActivity.REQUEST_CODE) {
            // Any OK result with data returns early, even when the template extra is missing. In
            // that case nothing on screen changes.
            if (resultCode == RESULT_OK && data != null) {
                data.getParcelableExtra<InvoiceItemTemplate?>(
                    "INVOICE_ITEM_TEMPLATE_EXTRA"
                )?.let {
                    updateInvoiceItemData(it, false)
                }
                return
            }

            // Cancelling the picker also closes this screen, since in new-item mode there is
            // nothing to edit.
            if (resultCode == RESULT_CANCELED) {
                finish()
            }
        }

        // Only results with other request codes reach the superclass.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0, 0)
    }

    /**
     * Builds the result from the visible field text. Price has commas turned into dots, while
     * quantity and unit cost are passed through as typed. Without a template, id, type, sku and
     * measure become "" and the rate falls back to taxRate. REECE_ITEM lines are always marked
     * taxed, ignoring the hidden switch.
     */
    private fun saveTemplate() {
        val oItemTemplate: InvoiceItem = LineComponent(
            id = if (invoiceItemTemplate == null) "" else invoiceItemTemplate?.id,
            name = findViewById<TextView>(R.id.txt_item_name).text.toString(),
            desc = "",
            price = findViewById<AppCompatEditText>(R.id.txt_market_price).text.toString()
                .replace(",", "."),
            type = if (invoiceItemTemplate == null) "" else invoiceItemTemplate?.type?.value,
            quantity = findViewById<AppCompatEditText>(R.id.txt_quantity).text.toString(),
            unitCost = findViewById<AppCompatEditText>(R.id.txt_unit_cost).text.toString(),
            isTaxed = if (invoiceItemTemplate?.type == InvoiceItemTemplate.ItemType.REECE_ITEM) true else findViewById<SwitchMaterial>(
                R.id.switch_is_taxed
            ).isChecked,
            sku = if (invoiceItemTemplate == null) "" else invoiceItemTemplate?.sku,
            taxRate = if (invoiceItemTemplate == null) taxRate else invoiceItemTemplate?.taxRate,
            selectedMeasure = if (invoiceItemTemplate == null) "" else invoiceItemTemplate?.selectedMeasure
        )

        val intent = Intent().apply {
            putExtra(ITEM, oItemTemplate)
        }

        // Only edits carry the uuid, so the caller knows which existing line to replace.
        if (isEdit) {
            intent.putExtra(UUID, uuid)
        }

        // RESULT_OK means a new line and RESULT_FIRST_USER means an edited one. RESULT_CANCELED is
        // reserved for delete or back.
        setResult(if (!isEdit) Activity.RESULT_OK else Activity.RESULT_FIRST_USER, intent)
        finish()
    }

    companion object {
        /**
         * Callers compare this against the request code in their own onActivityResult.
         */
        const val REQUEST_CODE = 9881
        const val ITEM_MODE = "item_mode"
        const val ITEM_LIST_MODE = "item_list_mode"
        const val ITEM = "ITEM"
        const val TAX = "tax"
        const val ITEM_TEMPLATE = "ITEM_TEMPLATE"
        const val UUID = "UUID"

        /**
         * Opens for a new line. With no ITEM_TEMPLATE extra, onCreate starts the picker
         * immediately.
         */
        @JvmStatic
        fun launch(
            activity: Activity,
            taxRate: Double,
            itemListMode: ItemListMode,
            itemMode: ItemMode
        ) {
            activity.startActivityForResult(
                Intent(activity, OrderItemActivity::class.java)
                    .putExtra(ITEM_LIST_MODE, itemListMode)
                    .putExtra(ITEM_MODE, itemMode)
                    .putExtra(TAX, taxRate),
                REQUEST_CODE
            )
        }

        /**
         * Opens an existing template for editing. The uuid is returned with the result so the
         * caller can find that line.
         */
        @JvmStatic
        fun launch(
            activity: Activity,
            taxRate: Double,
            invoiceItemTemplate: InvoiceItemTemplate,
            uuid: java.util.UUID
        ) {
            activity.startActivityForResult(
                Intent(activity, OrderItemActivity::class.java)
                    .putExtra(ITEM_TEMPLATE, invoiceItemTemplate)
                    .putExtra(TAX, taxRate)
                    .putExtra(UUID, uuid),
                REQUEST_CODE
            )
        }
    }
}
