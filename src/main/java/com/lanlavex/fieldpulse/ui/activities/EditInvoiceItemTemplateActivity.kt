/*
 * Fills the form from the passed template, or, for a new item, from the NAME extra and the
 * company's default tax rate. On first attach it downloads an existing template again by id and
 * refills the form from the reply. Save checks the trimmed name, builds an InvoiceItemTemplate and
 * leaves storing it to the presenter. The presenter's save and delete callbacks post a sticky
 * UpdateTemplateListEvent and finish. The tags field is shared state: show sets it, the tag
 * picker's result replaces it and save writes it out.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.IdList
import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.lanlavex.fieldpulse.model.ItemTag
import com.lanlavex.fieldpulse.model.invoice.item.TaxRateAndAccounts
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateContract
import com.lanlavex.fieldpulse.mvp.model.events.UpdateTemplateListEvent
import de.greenrobot.event.EventBus
import javax.inject.Inject

/**
 * Creates a catalogue item, or edits or deletes the given one. The names of the other items keep
 * the new name unique. A saved item is returned to the caller (request 7823, ITEM_TEMPLATE) and the
 * item lists reload. Its tags are chosen on the item tag screen (its tag row).
 */
class EditInvoiceItemTemplateActivity : BaseFieldpulseActivity(),
    InvoiceItemTemplateContract.InvoiceItemTemplateView {

    @Inject
    lateinit var presenter: InvoiceItemTemplateContract.InvoiceItemTemplatePresenter

    @Inject
    lateinit var company: Company

    /**
     * Only the second launch puts this extra; null makes the screen an add, with the save menu.
     */
    private val template: InvoiceItemTemplate? by lazy { intent.getParcelableExtra(TEMPLATE) }
    /**
     * Drops the edited item's own name so that keeping it does not count as taken. The drop
     * matches exact case, while save ignores case: editing Pump with names [Pump, pump] leaves
     * pump, so saving as Pump is refused.
     */
    private val otherNames: List<String> by lazy {
        intent.getStringArrayListExtra(NAMES).orEmpty().filter { it != template?.name }
    }

    /**
     * Lazy lookups, first touched after setContentView in onCreate; reading one any earlier would
     * find no view.
     */
    private val name by lazy { findViewById<EditText>(R.id.itemName) }
    private val description by lazy { findViewById<EditText>(R.id.itemDescription) }
    private val price by lazy { findViewById<EditText>(R.id.itemPrice) }
    private val unitCost by lazy { findViewById<EditText>(R.id.itemUnitCost) }
    private val quantity by lazy { findViewById<EditText>(R.id.itemQuantity) }
    private val sku by lazy { findViewById<EditText>(R.id.itemSku) }
    private val taxRate by lazy { findViewById<EditText>(R.id.itemTaxRate) }
    private val type by lazy { findViewById<RadioGroup>(R.id.itemType) }
    private val taxable by lazy { findViewById<SwitchMaterial>(R.id.itemTaxable) }
    private val active by lazy { findViewById<SwitchMaterial>(R.id.itemActive) }
    private val tagsText by lazy { findViewById<TextView>(R.id.itemTags) }
    /**
     * Ids of the chosen tags; for a new item it stays null until the picker returns, and is saved
     * as null in that case.
     */
    private var tags: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate; company is read further down for a new item's tax rate.
        fieldpulseComponent().editInvoiceItemTemplateScreenComponent().build().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_invoice_item_template)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(if (template == null) R.string.item_new else R.string.item_edit)
        // Opens the picker with the current ids, or an empty list when there are none; the choice
        // arrives in onActivityResult.
        tagsText.setOnClickListener { InvoiceItemTagSelectionActivity.launch(this, IdList(tags.orEmpty())) }
        template?.let { show(it) } ?: run {
            name.setText(intent.getStringExtra(NAME))
            taxRate.setText(company.defaultTaxRate?.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        if (!presenter.isAttached) {
            presenter.attach(this)
            // The downloaded copy goes through show() again, overwriting the fields and tags,
            // including anything typed before it arrives.
            template?.id?.let { presenter.downloadItemTemplate(it) }
        }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(if (template == null) R.menu.save_menu else R.menu.delete_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_save -> {
            save()
            true
        }
        R.id.action_delete -> {
            // Deleting needs a server id; the presenter reports back through
            // onItemTemplateDeleted.
            template?.id?.let { presenter.deleteInvoiceTemplate(it) }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun show(item: InvoiceItemTemplate) {
        name.setText(item.name)
        description.setText(item.description)
        price.setText(item.price?.toString())
        unitCost.setText(item.unitCost?.toString())
        quantity.setText(item.quantity?.toString())
        sku.setText(item.sku)
        taxRate.setText(item.taxRate?.toString())
        type.check(if (item.type == InvoiceItemTemplate.ItemType.PRODUCT) R.id.itemTypeProduct else R.id.itemTypeService)
        taxable.isChecked = item.isTaxed
        active.isChecked = item.isActive
        tags = item.tags
        // joinToString separates with a comma and space, so titles Parts and Labor read Parts,
        // Labor.
        tagsText.text = item.fullTags.joinToString { it.title }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other requests, a cancelled picker and a missing Intent.
        if (requestCode != InvoiceItemTagSelectionActivity.REQUEST_CODE || resultCode != RESULT_OK || data == null) return
        // The chosen ids replace tags outright; a missing TAGS extra gives an empty list, not
        // null.
        val chosen = data.getStringArrayListExtra(BaseTagSelectionActivity.TAGS).orEmpty().also { tags = it }
        // Titles come from ALL_TAGS filtered to the chosen ids, so a chosen id absent from
        // ALL_TAGS is kept but not shown.
        tagsText.text = data.getParcelableArrayListExtra<ItemTag>(BaseTagSelectionActivity.ALL_TAGS).orEmpty()
            .filter { it.id in chosen }.joinToString { it.title }
    }

    private fun save() {
        val newName = name.text.toString().trim()
        when {
            newName.isEmpty() -> name.error = getString(R.string.item_name_required)
            // Case-insensitive: renaming to pump clashes with an existing Pump.
            otherNames.any { it.equals(newName, true) } -> name.error = getString(R.string.item_name_taken)
            else -> presenter.saveInvoiceTemplate(
                InvoiceItemTemplate(
                    template?.id, newName,
                    price.text.toString(), quantity.text.toString(), unitCost.text.toString(),
                    taxable.isChecked, taxRate.text.toString().toDoubleOrNull(),
                    description.text.toString(), template?.selectedMeasure,
                    if (type.checkedRadioButtonId == R.id.itemTypeProduct) InvoiceItemTemplate.ItemType.PRODUCT
                    else InvoiceItemTemplate.ItemType.SERVICE,
                    active.isChecked, sku.text.toString().ifEmpty { null }, tags,
                    template?.xeroTaxAccountId, template?.xeroSalesAccountId
                )
            )
        }
    }

    override fun onItemTemplateReady(itemTemplate: InvoiceItemTemplate) = show(itemTemplate)

    override fun onSaveInvoiceTemplateReady(invoiceItemTemplate: InvoiceItemTemplate) {
        // Sticky, so a list screen that subscribes after this screen finishes still receives the
        // reload request.
        EventBus.getDefault().postSticky(UpdateTemplateListEvent())
        setResult(Activity.RESULT_OK, Intent().putExtra(ITEM_TEMPLATE, invoiceItemTemplate as Parcelable))
        finish()
    }

    override fun onItemTemplateDeleted() {
        EventBus.getDefault().postSticky(UpdateTemplateListEvent())
        // No result is set, so the caller sees RESULT_CANCELED after a delete.
        finish()
    }

    // Xero accounts are kept as the item has them; this screen does not change them.
    override fun onXeroDataIsReady(data: TaxRateAndAccounts) {}

    override fun showXeroDataLoading(isLoading: Boolean) {}

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        dialogLoading?.takeIf { it.isShowing }?.dismiss()
    }

    override fun showContentLoading() = showDialogLoading()

    override fun hideContentLoading() = hideDialogLoading()

    override fun showError(message: String?) {
        Toast.makeText(this, message ?: getString(R.string.item_save_error), Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val TEMPLATE = "template"
        private const val NAMES = "names"
        private const val NAME = "name"
        private const val ITEM_TEMPLATE = "ITEM_TEMPLATE"
        private const val REQUEST_CODE = 7823

        @JvmStatic
        fun launch(activity: Activity?, names: ArrayList<String>, name: String = "") {
            activity?.startActivityForResult(
                Intent(activity, EditInvoiceItemTemplateActivity::class.java)
                    .putStringArrayListExtra(NAMES, names)
                    .putExtra(NAME, name),
                REQUEST_CODE
            )
        }

        @JvmStatic
        fun launch(activity: Activity?, template: InvoiceItemTemplate?, names: ArrayList<String>) {
            activity?.startActivityForResult(
                Intent(activity, EditInvoiceItemTemplateActivity::class.java)
                    .putExtra(TEMPLATE, template as Parcelable?)
                    .putStringArrayListExtra(NAMES, names),
                REQUEST_CODE
            )
        }
    }
}
