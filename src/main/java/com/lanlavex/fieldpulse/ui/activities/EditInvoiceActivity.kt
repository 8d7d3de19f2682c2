/*
 * Edits one invoice held in memory and sends it to the presenter on save. startingInvoice picks
 * the starting data by source: a sticky Invoice or Job from the greenrobot bus, or a project or
 * order from intent extras. The items block then owns the line list until save reads it back.
 * Child screens for items, groups, catalogue items and customers report back through
 * onActivityResult. The save and delete callbacks post an invoice change event on the app bus
 * before finishing with a result code.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.activity.CustomerSearchActivity
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.AdditionalInvoiceProperty
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Currency
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.lanlavex.fieldpulse.model.InvoiceLineItem
import com.lanlavex.fieldpulse.model.InvoiceLineType
import com.lanlavex.fieldpulse.model.InvoiceStatus
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.LineComponent
import com.lanlavex.fieldpulse.model.LineItemVisibility
import com.lanlavex.fieldpulse.model.OpenMode
import com.lanlavex.fieldpulse.model.ProjectInfoBundle
import com.lanlavex.fieldpulse.model.ProjectList
import com.lanlavex.fieldpulse.model.order.OrderDataBundle
import com.lanlavex.fieldpulse.mvp.contract.EditInvoiceContract
import com.lanlavex.fieldpulse.mvp.model.events.InvoiceChangeEvent
import com.lanlavex.fieldpulse.orders.util.toLineComponent
import com.lanlavex.fieldpulse.ui.fragments.items.ItemSelectMode
import com.lanlavex.fieldpulse.ui.views.MutedScrollView
import com.lanlavex.fieldpulse.ui.views.dialog.DiscountDialog
import com.lanlavex.fieldpulse.ui.views.dialog.Tab
import com.lanlavex.fieldpulse.ui.views.invoiceitemline.InvoiceItemsBlock
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.lanlavex.fieldpulse.utils.consume
import de.greenrobot.event.EventBus
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Creates or edits an invoice or estimate: customer and project, dates, notes, line items and
 * groups (dragged into order), discount and surcharge, items from the catalogue or Reece.
 */
class EditInvoiceActivity : BaseFieldpulseActivity(), EditInvoiceContract.EditInvoiceView {

    @Inject
    lateinit var presenter: EditInvoiceContract.EditInvoicePresenter

    @Inject
    lateinit var company: Company

    /**
     * Chosen by the opener; it decides where startingInvoice takes its data from.
     */
    enum class InvoiceFormSource { EDIT, CREATE_FROM_SERVICE, CREATE_FROM_PROJECT, CREATE_FROM_ORDER }

    /**
     * A missing or unreadable extra counts as EDIT.
     */
    private val source by lazy { intent.getSerializableExtra(SOURCE) as? InvoiceFormSource ?: InvoiceFormSource.EDIT }
    /**
     * False unless the opener passed it; the launch that takes a project never passes it.
     */
    private val oneUser by lazy { intent.getBooleanExtra(ONE_USER, false) }
    /**
     * Falls back to dollars when the company has no currency.
     */
    private val currency by lazy { company.currency ?: Currency.DOLLAR }
    private lateinit var invoice: Invoice
    private lateinit var itemsBlock: InvoiceItemsBlock
    /**
     * Holds the name of a customer taken from a job, project or order, for display before any
     * customer is chosen here.
     */
    private var customerName: String? = null

    /**
     * Looked up on each access rather than cached.
     */
    private val txtCustomer: TextView get() = findViewById(R.id.txtCustomer)
    private val txtNotes: EditText get() = findViewById(R.id.AIScrollView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_invoice)
        fieldpulseComponent().editInvoiceScreenComponent().build().inject(this)
        // Reads company, so it must come after injection.
        invoice = startingInvoice()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // A new invoice has no id yet; an existing one shows its invoice number in the title.
        toolbar.title = if (invoice.id == null) "New Invoice" else "Edit #${invoice.invoiceId}"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        itemsBlock = InvoiceItemsBlock(
            findViewById<FrameLayout>(R.id.edit_items_layout), this, company, true, currency,
            findViewById<MutedScrollView>(R.id.editScroll)
        )
        // The block handles clicks on its own lines.
        itemsBlock.setLineItemClickListener(itemsBlock)
        itemsBlock.build(invoice.lineItems)

        // Prefers the name taken from the source, then the invoice's customer, then a prompt.
        txtCustomer.text = customerName ?: invoice.relatedCustomer?.presentationName ?: "Select customer"
        txtNotes.setText(invoice.notes)
        findViewById<CheckBox>(R.id.checkEstimate).apply {
            // The estimate choice is offered only while creating; an existing invoice keeps its
            // status.
            visibility = if (invoice.id == null) View.VISIBLE else View.GONE
            isChecked = invoice.status == InvoiceStatus.ESTIMATE
        }
        showDates()
        showDiscount()
        initClickListeners()
    }

    /**
     * The screens that open this one hand over the invoice, job or project as sticky events, an
     * order as an extra.
     */
    private fun startingInvoice(): Invoice {
        val bus = EventBus.getDefault()
        // Removed whatever the source, so a handed invoice is consumed once. Only EDIT and
        // CREATE_FROM_SERVICE use it, and without one they start from an empty Invoice.
        val handed = bus.removeStickyEvent(Invoice::class.java)
        val invoice = if (source == InvoiceFormSource.EDIT || source == InvoiceFormSource.CREATE_FROM_SERVICE) handed ?: Invoice()
        else Invoice()
        // A new invoice taxes its items at the company's rate.
        if (invoice.id == null) invoice.setTaxRate(company.defaultTaxRate ?: 0.0)
        when (source) {
            // The job supplies the service id and its customer; without a sticky job the invoice
            // stays unlinked.
            InvoiceFormSource.CREATE_FROM_SERVICE -> bus.removeStickyEvent(Job::class.java)?.let {
                invoice.setService(it.id)
                invoice.setCustomer(it.customer)
                customerName = it.relatedCustomer?.presentationName
            }
            // The project supplies the project id and the customer; a missing extra leaves both
            // unset.
            InvoiceFormSource.CREATE_FROM_PROJECT -> intent.getParcelableExtra<ProjectInfoBundle>(PROJECT)?.let {
                invoice.setProjectId(it.getId())
                invoice.setCustomer(it.customerId)
                customerName = it.customer?.presentationName
            }
            // The order supplies status, notes from its title, customer, job and project, and each
            // order item becomes its own line.
            InvoiceFormSource.CREATE_FROM_ORDER -> (intent.getSerializableExtra(ORDER) as? OrderDataBundle)?.let {
                invoice.status = it.invoiceStatus
                invoice.notes = it.title
                invoice.setCustomer(it.customer.id)
                invoice.setService(it.job?.id)
                invoice.setProjectId(it.project?.id)
                customerName = it.customer.name
                invoice.setLineItems(it.items.map { item -> looseLine(item.toLineComponent()) })
            }
            InvoiceFormSource.EDIT -> {}
        }
        return invoice
    }

    /**
     * Wraps one component in an ITEM line with zero and blank values, with both visibility
     * settings at ALL.
     */
    private fun looseLine(component: LineComponent) =
        InvoiceLineItem(0, "", "", InvoiceLineType.ITEM, listOf(component), LineItemVisibility.ALL, LineItemVisibility.ALL)

    private fun initClickListeners() {
        // The chosen customer comes back under CustomerSearchActivity.REQUEST_CODE.
        txtCustomer.setOnClickListener { CustomerSearchActivity.launch(this, OpenMode.CHOOSE, oneUser) }
        findViewById<View>(R.id.txtInvoicedDate).setOnClickListener {
            pickDate(invoice.invoicedDate) { invoice.setInvoicedDate(it) }
        }
        findViewById<View>(R.id.txtDueDate).setOnClickListener {
            pickDate(invoice.dueDate) { invoice.setDueDate(it) }
        }
        findViewById<View>(R.id.btnAddItem).setOnClickListener {
            EditInvoiceItemActivity.launch(this, null, null, invoice.taxRate, invoice.service)
        }
        findViewById<View>(R.id.btnAddCatalogueItem).setOnClickListener {
            InvoiceItemListActivity.launch(this, ItemSelectMode.MODE_SELECT)
        }
        findViewById<View>(R.id.btnAddGroup).setOnClickListener { EditInvoiceItemGroupActivity.launch(this, true) }
        findViewById<View>(R.id.btnAddDiscount).setOnClickListener {
            // The dialog reports a tab and a property. A property of the wrong type for its tab
            // clears that field, and the summary is redrawn either way.
            DiscountDialog(this).withCurrency(currency).withInvoice(invoice)
                .build { tab, property ->
                    when (tab) {
                        Tab.DISCOUNT -> invoice.lineDiscount = property as? AdditionalInvoiceProperty.Discount
                        Tab.SURCHARGE -> invoice.lineSurcharge = property as? AdditionalInvoiceProperty.Surcharge
                    }
                    showDiscount()
                }
                .show()
        }
        findViewById<View>(R.id.btnReece).apply {
            // The button is hidden unless the company enables it; the link it loads opens with
            // ACTION_VIEW in onReeceCatalogueLinkReady.
            visibility = if (company.isReeceEnabled) View.VISIBLE else View.GONE
            setOnClickListener { presenter.loadReeceCatalogueLink() }
        }
    }

    private fun pickDate(current: DateTime?, onPicked: (String) -> Unit) {
        // With no date set, the picker starts on today.
        val date = current ?: DateTime.now()
        // The picker's months run 0 to 11 and Joda's run 1 to 12. Picking March gives month 2,
        // which becomes DateTime month 3 at midnight in the default zone, stored as the string of
        // DateTimeHelper.toUnixTime.
        DatePickerDialog(this, { _, year, month, day ->
            onPicked(DateTimeHelper.toUnixTime(DateTime(year, month + 1, day, 0, 0)).toString())
            showDates()
        }, date.year, date.monthOfYear - 1, date.dayOfMonth).show()
    }

    private fun showDates() {
        // Dates print in the short format of the company's country, and unset dates show their
        // field's label.
        val format = LocalizationFormat(company.country).shortDateFormat()
        findViewById<TextView>(R.id.txtInvoicedDate).text = invoice.invoicedDate?.let { format.print(it) } ?: "Invoice date"
        findViewById<TextView>(R.id.txtDueDate).text = invoice.dueDate?.let { format.print(it) } ?: "Due date"
    }

    private fun showDiscount() {
        // Only titles that exist are joined: a discount alone shows its title with no comma, and
        // neither leaves the text empty.
        val parts = listOfNotNull(invoice.lineDiscount?.info?.title, invoice.lineSurcharge?.info?.title)
        findViewById<TextView>(R.id.txtDiscount).text = parts.joinToString(", ")
    }

    override fun onResume() {
        super.onResume()
        if (!presenter.isAttached) presenter.attach(this)
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.delete_menu, menu)
        // Delete is offered only for an invoice that has been saved before.
        menu.findItem(R.id.action_delete).isVisible = invoice.id != null
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> consume { onBackPressed() }
        R.id.action_save -> consume { save() }
        R.id.action_delete -> consume {
            AlertDialog.Builder(this)
                .setMessage("Delete this invoice?")
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok) { _, _ -> presenter.deleteInvoice(invoice.id) }
                .show()
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Checks run in order, customer first and then at least one line; a failing check only shows a
     * toast.
     */
    private fun save() {
        val lines = itemsBlock.getInvoiceItemList()
        when {
            invoice.customer == null -> Toast.makeText(this, "Select a customer", Toast.LENGTH_SHORT).show()
            lines.isEmpty() -> Toast.makeText(this, "You need to add least one item", Toast.LENGTH_SHORT).show()
            else -> {
                if (invoice.id == null) {
                    // Only a new invoice takes its status from the checkbox; an edited invoice
                    // keeps its own.
                    invoice.status = if (findViewById<CheckBox>(R.id.checkEstimate).isChecked) InvoiceStatus.ESTIMATE
                    else InvoiceStatus.DRAFT
                }
                // Notes and lines are copied from the screen only here, so the invoice object lags
                // behind the screen until save.
                invoice.notes = txtNotes.text.toString()
                invoice.setLineItems(lines)
                presenter.saveInvoice(invoice)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are ignored entirely, including deletions that send none.
        if (data == null) return
        when (requestCode) {
            EditInvoiceItemActivity.REQUEST_CODE -> {
                val uuid = data.getStringExtra(EditInvoiceItemActivity.ITEM_UUID)
                val line = data.getSerializableExtra(EditInvoiceItemActivity.ITEM) as? LineComponent
                when {
                    // RESULT_FIRST_USER with a uuid deletes that line. Otherwise only RESULT_OK
                    // with a line counts: with no uuid the line is added, and with a uuid it
                    // replaces that line. For example, RESULT_OK with uuid "a" and a line changes
                    // line "a".
                    resultCode == RESULT_FIRST_USER && uuid != null -> itemsBlock.removeItem(uuid)
                    resultCode != RESULT_OK || line == null -> {}
                    uuid == null -> itemsBlock.addItem(line)
                    else -> itemsBlock.changeItem(uuid, line)
                }
            }
            EditInvoiceItemGroupActivity.REQUEST_CODE -> {
                val uuid = data.getStringExtra(EditInvoiceItemGroupActivity.GROUP_UUID)
                val group = data.getSerializableExtra(EditInvoiceItemGroupActivity.INVOICE_GROUP) as? InvoiceLineItem
                when {
                    // Groups follow the same rules as items.
                    resultCode == RESULT_FIRST_USER && uuid != null -> itemsBlock.removeGroup(uuid)
                    resultCode != RESULT_OK || group == null -> {}
                    uuid == null -> itemsBlock.addGroup(group)
                    else -> itemsBlock.changeGroup(uuid, group)
                }
            }
            // A catalogue template becomes one line through the extension below.
            InvoiceItemListActivity.REQUEST_CODE -> if (resultCode == RESULT_OK) {
                data.getParcelableExtra<InvoiceItemTemplate>(InvoiceItemListActivity.INVOICE_ITEM_TEMPLATE_EXTRA)
                    ?.let { itemsBlock.addItem(it.toLineComponent()) }
            }
            CustomerSearchActivity.REQUEST_CODE -> if (resultCode == RESULT_OK) {
                data.getParcelableExtra<Customer>(CustomerSearchActivity.CUSTOMER_EXTRA)?.let {
                    invoice.setCustomer(it.id)
                    txtCustomer.text = it.presentationName
                    // The projects are requested only when the customer has an id, and the choice
                    // arrives in onProjectsReady.
                    it.id?.let(presenter::loadProjectsForCustomer)
                }
            }
        }
    }

    /**
     * A missing price or unit cost becomes 0.0 and a missing quantity becomes 1.0, all passed as
     * strings. For example, a template with no price and no quantity gives "0.0" and "1.0".
     */
    private fun InvoiceItemTemplate.toLineComponent() = LineComponent(
        id, name, description, (price ?: 0.0).toString(), type.value, (quantity ?: 1.0).toString(),
        (unitCost ?: 0.0).toString(), isTaxed, sku, taxRate, selectedMeasure
    ).also { it.setReeceItem(reeceItem) }

    override fun onSaveInvoice(invoice: Invoice, isNewInvoice: Boolean) {
        // The bus event lets open lists refresh, such as a customer's invoices tab.
        EventBusProvider.getInstance().post(InvoiceChangeEvent())
        // A new invoice also opens its own screen, and the result carries the id under
        // "invoice_id".
        if (isNewInvoice) InvoiceActivity.launch(this, invoice.id, oneUser)
        setResult(Activity.RESULT_OK, Intent().putExtra("invoice_id", invoice.id))
        finish()
    }

    override fun onReeceCatalogueLinkReady(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    override fun onProjectsReady(projects: ProjectList) {
        // With no projects nothing is asked, and "No project" leaves the project unchanged.
        if (projects.isEmpty()) return
        AlertDialog.Builder(this)
            .setTitle("Project")
            .setItems(projects.map { it.name }.toTypedArray()) { _, which -> invoice.setProjectId(projects[which].id) }
            .setNegativeButton("No project", null)
            .show()
    }

    override fun onReeceCatalogueItemsAdded(items: List<LineComponent>) {
        items.forEach { itemsBlock.addItem(it) }
    }

    /**
     * RESULT_FIRST_USER marks a deletion, distinct from RESULT_OK after a save.
     */
    override fun onDeleteInvoice() {
        EventBusProvider.getInstance().post(InvoiceChangeEvent())
        setResult(Activity.RESULT_FIRST_USER)
        finish()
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
        // Shows the presenter's message, or a fallback when it has none.
        Toast.makeText(this, message ?: "The invoice could not be saved", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Both launch methods use this code; launchFromOrder uses its own.
         */
        const val REQUEST_CODE = 3541
        private const val SOURCE = "invoice_form_source"
        private const val ONE_USER = "one_user"
        private const val PROJECT = "project"
        private const val ORDER = "order"

        @JvmStatic
        fun launch(activity: Activity, source: InvoiceFormSource, oneUser: Boolean) {
            activity.startActivityForResult(intent(activity, source).putExtra(ONE_USER, oneUser), REQUEST_CODE)
        }

        /**
         * This form sets no ONE_USER extra, so oneUser reads false.
         */
        @JvmStatic
        fun launch(activity: Activity, source: InvoiceFormSource, project: ProjectInfoBundle) {
            activity.startActivityForResult(intent(activity, source).putExtra(PROJECT, project), REQUEST_CODE)
        }

        @JvmStatic
        fun launchFromOrder(activity: Activity, data: OrderDataBundle) {
            // The order's screen waits for this code, and the saved invoice's "invoice_id".
            activity.startActivityForResult(
                intent(activity, InvoiceFormSource.CREATE_FROM_ORDER).putExtra(ORDER, data), 6267
            )
        }

        private fun intent(activity: Activity, source: InvoiceFormSource) =
            Intent(activity, EditInvoiceActivity::class.java).putExtra(SOURCE, source)
    }
}
