/*
 * Builds one invoice line from the form and hands it back in the activity result. onCreate injects
 * dependencies, fills the form from the passed line and shows the quantity button only when a job
 * id came in. onResume attaches the presenter once and, when the company has Xero on, asks it for
 * tax rates. The presenter answers through the view methods: the loaded job and timesheets are
 * cached for it, quantity options open a picker whose result lands in the quantity field, and Xero
 * rates fill a spinner. The taxRate field is shared: it is set at start, changed by the spinner
 * and read by save.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.InvoiceItem
import com.lanlavex.fieldpulse.model.InvoiceItemQuantityCalculation
import com.lanlavex.fieldpulse.model.LineComponent
import com.lanlavex.fieldpulse.model.ServiceAndTimesheets
import com.lanlavex.fieldpulse.model.invoice.item.TaxRateAndAccounts
import com.lanlavex.fieldpulse.mvp.contract.EditInvoiceItemContract.EditInvoiceItemPresenter
import com.lanlavex.fieldpulse.mvp.contract.EditInvoiceItemContract.EditInvoiceItemView
import com.lanlavex.fieldpulse.ui.adapters.InsertQuantityOption
import com.lanlavex.fieldpulse.ui.adapters.InsertQuantityOptionsListAdapter
import com.lanlavex.fieldpulse.ui.views.dialog.SquareFootageCalculationDialog
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.utils.consume
import javax.inject.Inject

/**
 * Adds or edits one line of an invoice: name, description, price, cost, quantity (typed, or taken
 * from the invoice's job: durations, timesheets, square footage) and tax. The line goes back to
 * the invoice editor under the uuid it came with.
 */
class EditInvoiceItemActivity : BaseFieldpulseActivity(), EditInvoiceItemView {

    @Inject
    lateinit var presenter: EditInvoiceItemPresenter

    @Inject
    lateinit var company: Company

    /**
     * Read once from the intent and returned unchanged in both the save and the delete result, so
     * the caller can tell which of its lines came back; null when launch was given null.
     */
    private val uuid: String? by lazy { intent.getStringExtra(ITEM_UUID) }
    /**
     * A safe cast: a missing extra, or one that is not a LineComponent, gives null, and the screen
     * then acts as an add, with the Add Item title, no delete action and empty fields.
     */
    private val item: LineComponent? by lazy { intent.getSerializableExtra(ITEM) as? LineComponent }
    /**
     * Null hides the insert-quantity button, and serviceId() reports it to the presenter as an
     * empty string.
     */
    private val jobId: String? by lazy { intent.getStringExtra(SERVICE_ID) }
    /**
     * Filled by the presenter through setServiceAndTimesheets and read back by it through
     * serviceAndTimesheets(); null until the job has been loaded.
     */
    private var serviceAndTimesheets: ServiceAndTimesheets? = null
    private var taxRate: Double = 0.0

    private fun field(id: Int): EditText = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_invoice_item)
        fieldpulseComponent().editInvoiceItemScreenComponent().build().inject(this)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = if (item == null) "Add Item" else "Edit Item"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // An existing line's rate wins. Only when item?.taxRate is null does the TAX_RATE extra
        // apply, and it falls back to 0.0 when that extra is absent too.
        taxRate = item?.taxRate ?: intent.getDoubleExtra(TAX_RATE, 0.0)
        item?.let {
            field(R.id.txtName).setText(it.title)
            field(R.id.txtDescription).setText(it.description)
            field(R.id.txtPrice).setText(it.price.toString())
            field(R.id.txtUnitCost).setText(it.unitCost.toString())
            field(R.id.txtQuantity).setText(it.quantity.toString())
            findViewById<CheckBox>(R.id.checkTaxed).isChecked = it.isTaxed
        }
        val insertQuantity = findViewById<View>(R.id.btnInsertQuantity)
        // The button is the only way into the quantity picker, so it stays hidden when there is no
        // job to take a quantity from.
        insertQuantity.visibility = if (jobId != null) View.VISIBLE else View.GONE
        // The click only asks for the job to be loaded, tagged with the action to carry out once
        // it is there.
        insertQuantity.setOnClickListener { presenter.loadService(EditInvoiceItemView.Action.SHOW_QUANTITY_DIALOG) }
    }

    override fun onResume() {
        super.onResume()
        // The guard stops a return from the background from attaching twice or reloading Xero
        // data; detach happens only in onDestroy.
        if (!presenter.isAttached) {
            presenter.attach(this)
            // isXeroEnabled is nullable, so null counts as off and no tax rate spinner is shown.
            if (company.isXeroEnabled == true) presenter.loadXeroData()
        }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.delete_menu, menu)
        menu.findItem(R.id.action_delete).isVisible = item != null
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> consume { onBackPressed() }
        R.id.action_save -> consume { save() }
        R.id.action_delete -> consume {
            // RESULT_FIRST_USER with only the uuid marks a delete; the caller removes the line
            // itself.
            setResult(Activity.RESULT_FIRST_USER, Intent().putExtra(ITEM_UUID, uuid))
            finish()
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun save() {
        val name = field(R.id.txtName).text.toString()
        // Only the name is checked; price, quantity and unit cost go back as the raw typed text.
        if (name.isBlank()) {
            field(R.id.txtName).error = "Name is required"
            return
        }
        // id, type, sku and measure are copied from the original line, so they are null for a new
        // one; the tax rate is the screen's current taxRate, not a form field.
        val line = LineComponent(
            item?.id, name, field(R.id.txtDescription).text.toString(),
            field(R.id.txtPrice).text.toString(), item?.type,
            field(R.id.txtQuantity).text.toString(), field(R.id.txtUnitCost).text.toString(),
            findViewById<CheckBox>(R.id.checkTaxed).isChecked, item?.sku, taxRate, item?.measure
        )
        setResult(Activity.RESULT_OK, Intent().putExtra(ITEM_UUID, uuid).putExtra(ITEM, line))
        finish()
    }

    override fun setServiceAndTimesheets(bundle: ServiceAndTimesheets) {
        serviceAndTimesheets = bundle
    }

    override fun serviceId(): String = jobId.orEmpty()

    override fun serviceAndTimesheets(): ServiceAndTimesheets? = serviceAndTimesheets

    override fun showInsertQuantityDialog(options: List<InvoiceItemQuantityCalculation>) {
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        // The two enums are matched by name: each option the presenter offers needs a same-named
        // InsertQuantityOption, or valueOf throws IllegalArgumentException.
        list.adapter = InsertQuantityOptionsListAdapter(this, options.map { InsertQuantityOption.valueOf(it.name) })
        val dialog = AlertDialog.Builder(this).setTitle("Insert quantity").setView(list).show()
        list.addOnItemTouchListener(RecyclerItemClickListener(this, RecyclerItemClickListener.OnItemClickListener { _, position ->
            dialog.dismiss()
            val option = options[position]
            if (option == InvoiceItemQuantityCalculation.SQUARE_FOOTAGE) {
                // Square footage first needs two numbers from the user; they reach
                // calculateQuantity as a pair, and the dialog is also given setQuantity.
                SquareFootageCalculationDialog(this, { first, second -> presenter.calculateQuantity(first to second) }, ::setQuantity).show()
            } else {
                presenter.calculateQuantity(option)
            }
        }))
    }

    override fun setQuantity(quantity: String) {
        field(R.id.txtQuantity).setText(quantity)
    }

    override fun showXeroDataLoading(isLoading: Boolean) {
        if (isLoading) showDialogLoading() else hideDialogLoading()
    }

    override fun onXeroDataIsReady(data: TaxRateAndAccounts) {
        val spinner = findViewById<Spinner>(R.id.taxRateSpinner)
        spinner.visibility = View.VISIBLE
        // Each rate shows as its name and percent, so a rate named Sales with rate 10.0 appears as
        // Sales (10.0%).
        spinner.adapter = ArrayAdapter(this, R.layout.spinner_adapter, data.taxRates.map { "${it.taxName} (${it.rate}%)" })
        // Preselects the first rate exactly equal to the current taxRate. indexOfFirst gives -1
        // when nothing matches, and the spinner then stays on its default first entry.
        data.taxRates.indexOfFirst { it.rate == taxRate }.takeIf { it >= 0 }?.let { spinner.setSelection(it) }
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The picked rate replaces taxRate, which save() writes into the line.
                taxRate = data.taxRates[position].rate
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        if (dialogLoading?.isShowing == true) dialogLoading?.dismiss()
    }

    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    override fun showError(message: String?) {
        Toast.makeText(this, message ?: "Something went wrong", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Callers match results on this code: RESULT_OK with ITEM_UUID and ITEM after a save,
         * RESULT_FIRST_USER with ITEM_UUID after a delete, and RESULT_CANCELED when the screen is
         * left without either.
         */
        const val REQUEST_CODE = 4512
        const val ITEM_UUID = "item_uuid"
        const val ITEM = "item"
        private const val TAX_RATE = "tax_rate"
        private const val SERVICE_ID = "service_id"

        /**
         * A null item opens an empty form for a new line; taxRate is the new line's tax rate.
         */
        @JvmStatic
        fun launch(context: Activity, uuid: String?, item: InvoiceItem?, taxRate: Double, serviceId: String? = null) {
            val intent = Intent(context, EditInvoiceItemActivity::class.java)
            intent.putExtra(ITEM_UUID, uuid)
            intent.putExtra(ITEM, item)
            intent.putExtra(TAX_RATE, taxRate)
            intent.putExtra(SERVICE_ID, serviceId)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
