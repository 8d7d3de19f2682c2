/*
 * Edits a list of invoice lines kept in memory and gives the whole template to the presenter on
 * save. The template arrives as a Gson JSON string extra, and its lines are copied into a mutable
 * list. Every change to that list rebuilds the ListView adapter through showItems: an item picked
 * in InvoiceItemListActivity adds a line, and a long press removes one. The presenter answers
 * through the view callbacks, and a finished save or delete closes the screen.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import com.google.gson.Gson
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.lanlavex.fieldpulse.model.InvoiceLineItemResponse
import com.lanlavex.fieldpulse.model.InvoiceLineType
import com.lanlavex.fieldpulse.model.InvoiceTemplate
import com.lanlavex.fieldpulse.model.LineComponent
import com.lanlavex.fieldpulse.mvp.contract.InvoiceTemplateContract
import com.lanlavex.fieldpulse.ui.fragments.items.ItemSelectMode
import javax.inject.Inject

/**
 * Creates or edits an invoice template: its name and its line items with their totals. The add
 * button picks an item to add; a long press takes a line off.
 */
class EditInvoiceTemplateActivity : BaseFieldpulseActivity(), InvoiceTemplateContract.InvoiceTemplateView {

    @Inject
    lateinit var presenter: InvoiceTemplateContract.InvoiceTemplatePresenter

    @Inject
    lateinit var company: Company

    /**
     * This is parsed on first use, after the intent is set. A missing extra gives null, which is
     * treated as a new template with no id.
     */
    private val template: InvoiceTemplate? by lazy {
        intent.getStringExtra(TEMPLATE)?.let { Gson().fromJson(it, InvoiceTemplate::class.java) }
    }

    /**
     * Copies the template's lines so that edits never touch the parsed template. A null template
     * or null lineItems gives an empty list.
     */
    private val lineItems by lazy { ArrayList(template?.lineItems.orEmpty()) }

    private val titleInput by lazy { findViewById<EditText>(R.id.edit_title) }

    private val list by lazy { findViewById<ListView>(R.id.list) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_template)
        // Injection has to come before showItems, which reads company, and before
        // presenter.attach.
        fieldpulseComponent().invoiceTemplateScreenComponent().build().inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.invoice_templates)
        findViewById<View>(R.id.edit_notes).visibility = View.GONE
        titleInput.setText(template?.title)
        findViewById<View>(R.id.btn_add).apply {
            visibility = View.VISIBLE
            setOnClickListener { InvoiceItemListActivity.launch(this@EditInvoiceTemplateActivity, ItemSelectMode.MODE_SELECT) }
        }
        // The position indexes the adapter, which showItems builds from lineItems in the same
        // order, so removeAt drops the matching line. Returning true consumes the long press.
        list.setOnItemLongClickListener { _, _, position, _ ->
            lineItems.removeAt(position)
            showItems()
            true
        }
        showItems()
        presenter.attach(this)
    }

    private fun showItems() {
        val symbol = company.currency?.symbol.orEmpty()
        // Each row shows the title and a total, which is the sum of price × quantity over the
        // line's components. For example, components (12.5 × 2) and (3 × 1) give 28.0, shown as
        // "$28.00" with symbol "$". A company with no currency shows no symbol. The two decimals
        // are formatted in the default locale.
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, lineItems.map { item ->
            val total = item.lineComponents.sumOf { it.price * it.quantity }
            "${item.lineTitle.orEmpty()}  $symbol${"%.2f".format(total)}"
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored.
        if (requestCode != InvoiceItemListActivity.REQUEST_CODE || resultCode != RESULT_OK) return
        // A result without the item extra adds nothing.
        val item = data?.getParcelableExtra<InvoiceItemTemplate>(InvoiceItemListActivity.INVOICE_ITEM_TEMPLATE_EXTRA) ?: return
        lineItems.add(InvoiceLineItemResponse().apply {
            lineNumber = (lineItems.maxOfOrNull { it.lineNumber ?: 0 } ?: 0) + 1
            lineTitle = item.name
            description = item.description
            lineType = InvoiceLineType.ITEM.type
            // Builds one component from the picked item, passing numbers as strings. A null price
            // becomes "0.0", a null quantity "1.0" and a null unit cost "0.0".
            lineComponents = listOf(LineComponent(item.id, item.name, item.description, (item.price ?: 0.0).toString(),
                item.type.value, (item.quantity ?: 1.0).toString(), (item.unitCost ?: 0.0).toString(), item.isTaxed,
                item.sku, item.taxRate, item.selectedMeasure))
        })
        showItems()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // A template without an id gets the save menu, and one with an id gets the delete menu.
        menuInflater.inflate(if (template?.id == null) R.menu.save_menu else R.menu.delete_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_save -> {
            // A blank title stops the save and marks the field. Otherwise the trimmed title, the
            // kept id and the current lines are sent.
            if (titleInput.text.isBlank()) titleInput.error = getString(R.string.title_required)
            else presenter.saveInvoiceTemplate(InvoiceTemplate(template?.id, titleInput.text.toString().trim(), lineItems))
            true
        }
        R.id.action_delete -> {
            // A template without an id deletes nothing.
            template?.id?.let { presenter.deleteInvoiceTemplate(it) }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Closes the screen only once the presenter reports success. Delete does the same in the next
     * callback.
     */
    override fun onSaveInvoiceTemplateReady() = finish()

    override fun onDeleteInvoiceTemplateReady() = finish()

    override fun showContentLoading() = showProgress(true)

    override fun hideContentLoading() = showProgress(false)

    override fun showDialogLoading() = showProgress(true)

    override fun hideDialogLoading() = showProgress(false)

    override fun showError(message: String?) {
        // A null message falls back to the generic string resource.
        super<BaseFieldpulseActivity>.showError(message ?: getString(R.string.something_went_wrong))
    }

    companion object {
        private const val TEMPLATE = "invoice_template"

        /** A null template starts a new one. */
        @JvmStatic
        fun launch(context: Context, template: InvoiceTemplate?) {
            // The template is sent as Gson JSON and read back by the template property. A null
            // template puts a null extra, so the screen opens empty.
            context.startActivity(Intent(context, EditInvoiceTemplateActivity::class.java)
                .putExtra(TEMPLATE, template?.let { Gson().toJson(it) }))
        }
    }
}
