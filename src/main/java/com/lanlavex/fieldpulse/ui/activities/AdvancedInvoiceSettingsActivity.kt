/*
 * Lets the user edit the advanced invoice PDF settings for one record and returns the edited
 * settings to the caller as an activity result. `launch` starts the screen for a result,
 * optionally passing settings in. `onCreate` injects the presenter and builds the toolbar.
 * `onResume` attaches the presenter once and asks it for the company and the contract list; the
 * presenter then calls back `onCompanyReceived`, which adds every row to the container. Each row's
 * callback writes into the single shared `invoiceSettings` object, and saving places that object
 * in the result Intent.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.AdvancedInvoiceSettings
import com.lanlavex.fieldpulse.model.AmountDueDisplayType
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Contract
import com.lanlavex.fieldpulse.model.ContractList
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.presenter.invoice.settings.AdvancedInvoiceSettingsPresenter
import com.lanlavex.fieldpulse.mvp.view.advanced_invoice_settings.AdvancedInvoiceSettingsView
import com.lanlavex.fieldpulse.ui.views.AmountDueInvoiceSetting
import com.lanlavex.fieldpulse.ui.views.InvoiceSettingsView
import com.lanlavex.fieldpulse.ui.views.PdfSettingView
import com.lanlavex.fieldpulse.ui.views.SelectContractView
import java.util.Locale
import javax.inject.Inject

class AdvancedInvoiceSettingsActivity : BaseFieldpulseActivity(), AdvancedInvoiceSettingsView {

    /**
     * Null until `onCompanyReceived` runs. `onCompanyReceived` assigns it before `invoiceSettings`
     * is first read there, so the lazy fallback can use the company's defaults.
     */
    private var company: Company? = null

    @Inject
    lateinit var presenter: AdvancedInvoiceSettingsPresenter

    override fun onResume() {
        super.onResume()
        // `onResume` runs on every return to the foreground, but `detach` happens only in
        // `onDestroy`. The guard therefore loads data once per attachment. This matters because
        // `onCompanyReceived` appends rows, and a second call would add duplicate rows.
        if (!presenter.isAttached) {
            presenter.attach(this)
            presenter.loadCompany()
            presenter.fetchContractList()
        }
    }

    companion object {
        /**
         * The caller compares this against the request code in its result handling.
         * `INVOICE_SETTINGS` is the extra key for both the input settings and the returned
         * settings.
         */
        const val REQUEST_CODE = 23865
        const val INVOICE_SETTINGS = "invoice_settings"

        /**
         * `settings` may be null. The extra then yields nothing castable, and `invoiceSettings`
         * falls back to the company defaults or to a new instance.
         */
        @JvmStatic
        fun launch(activity: Activity, settings : AdvancedInvoiceSettings?) {
            activity.startActivityForResult(
                Intent(activity, AdvancedInvoiceSettingsActivity::class.java)
                    .putExtra(INVOICE_SETTINGS, settings),
                REQUEST_CODE
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate`, so the lateinit `presenter` is set before
        // `onResume` or `onDestroy` use it; reading it before injection would throw.
        fieldpulseComponent().advancedInvoiceSettingsScreenComponent().build().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_advanced_invoice_settings)

        setupToolbar()

    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_white)
            // The title is a format string filled with the estimate record name stored in
            // preferences.
            title = String.format(getString(R.string.estimate_invoice_settings), PreferencesUtils.getInstance().restoreEstimateRecordName())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the save item is handled here. The close (home-as-up) item and anything else go to
        // the superclass.
        return if (item.itemId == R.id.action_save) {
            saveInvoiceSettings()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Validates and then returns the settings. When attaching a contract is on, a contract name
     * must be showing; otherwise a toast appears and the screen stays open. Turning the toggle on
     * clears that name, so the user has to pick a contract before saving.
     */
    private fun saveInvoiceSettings() {
        if (invoiceSettings.isAttachContract) {
            val txtContractName = findViewById<TextView>(R.id.txtContractName)
            // The safe call and null-or-empty check also cover the case where the selector view
            // has not been added yet. The check then fails and the toast is shown.
            if (txtContractName?.text.isNullOrEmpty()) {
                Toast.makeText(this, R.string.contract_error, Toast.LENGTH_SHORT).show()
                return
            }
        }

        // The result carries the same object that every row callback has been mutating, so all
        // edits made on screen are included.
        val data = Intent().putExtra(INVOICE_SETTINGS, invoiceSettings)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Re-evaluated on each read. It returns the company's `invoiceDefaultSettings` when a company
     * is loaded and has them; otherwise it returns a fresh default instance.
     */
    private val defaultInvoiceSettings: AdvancedInvoiceSettings
        get() {
            return company?.invoiceDefaultSettings ?: AdvancedInvoiceSettings()
        }

    /**
     * Resolved once on first access. Precedence is: the Serializable extra, then the company
     * defaults, then a new instance. When it falls back to the company defaults it holds that same
     * object, so edits here also change `company.invoiceDefaultSettings` in memory.
     */
    private val invoiceSettings: AdvancedInvoiceSettings by lazy {
        intent?.getSerializableExtra(INVOICE_SETTINGS) as? AdvancedInvoiceSettings ?: defaultInvoiceSettings
    }

    /**
     * The first callback runs when a contract is picked: it stores the contract id and shows its
     * name. The second receives the signature-line count: it stores the count and shows it as
     * text.
     */
    private val selectContractView: SelectContractView by lazy {
        SelectContractView(this, {

            invoiceSettings.contractId = it.id
            findViewById<TextView>(R.id.txtContractName).text = it.name
        }, {

            invoiceSettings.invoiceContractSignatureLines = it
            findViewById<TextView>(R.id.txtContractLines).text = it.toString()
        })
    }

    /**
     * Presenter callback after `loadContract`. A null contract leaves the name empty, which makes
     * save fail while attaching is on.
     */
    @SuppressLint("SetTextI18n")
    override fun fillCurrentContractInfo(contract: Contract?) {
        findViewById<TextView>(R.id.txtContractName).text = contract?.name
        findViewById<TextView>(R.id.txtContractLines).text = invoiceSettings.invoiceContractSignatureLines.toString()
    }

    /**
     * Builds the whole screen once the company arrives. Rows are added in this order: the setting
     * rows, then the attach toggle, then the contract selector.
     */
    override fun onCompanyReceived(company: Company?) {
        this.company = company
        val defaultSettings = company?.invoiceDefaultSettings
        // The current settings' contract id wins over the company default. Example:
        // `invoiceSettings.contractId` is null and the default is 5. Contract 5 is loaded for
        // display, but `invoiceSettings.contractId` stays null until the user picks one.
        val contractId = invoiceSettings.contractId ?: defaultSettings?.contractId
        showSettingsItems(views(invoiceSettings))

        if (contractId != null) {
            // The contract is requested before the selector view is added below.
            // `fillCurrentContractInfo` relies on that view's text fields being in the layout when
            // it is called.
            presenter.loadContract(contractId)
        }

        findViewById<LinearLayout>(R.id.viewsContainer).addView(
            InvoiceSettingsView("Attach Contract To PDF",
                getString(R.string.ic_help_attach_contract, PreferencesUtils.getInstance().restoreEstimateRecordName()),
                invoiceSettings.isAttachContract,
                this,
                {
                    // Turning the toggle on clears the contract id and the shown name and
                    // refetches the list, so a fresh choice is required. Turning it off only hides
                    // the selector and keeps the existing `contractId`.
                    invoiceSettings.isAttachContract = it
                    if(it) {
                        invoiceSettings.contractId = null
                    }
                    selectContractView.getView(findViewById<LinearLayout>(R.id.viewsContainer))
                    // The selector frame is visible only while attaching is on.
                    findViewById<FrameLayout>(R.id.layoutSelectContract).visibility = if (it) View.VISIBLE else View.GONE
                    if(it) {
                        findViewById<TextView>(R.id.txtContractName).text = ""
                    }
                    if(it){
                        presenter.fetchContractList()
                    }
                })
                .getView(findViewById<LinearLayout>(R.id.viewsContainer))
        )

        // The selector is added right after the toggle, so it appears beneath it.
        findViewById<LinearLayout>(R.id.viewsContainer).addView(
            selectContractView.getView(findViewById<LinearLayout>(R.id.viewsContainer))
        )
        selectContractView.getView(findViewById<LinearLayout>(R.id.viewsContainer))
        // Initial display of the stored signature-line count, followed by initial visibility
        // matching `isAttachContract`.
        findViewById<TextView>(R.id.txtContractLines).text = invoiceSettings.invoiceContractSignatureLines.toString()
        findViewById<FrameLayout>(R.id.layoutSelectContract).visibility = if (invoiceSettings.isAttachContract) View.VISIBLE else View.GONE

    }

    /**
     * Hands the list to the selector. Accessing the lazy property creates the selector if this
     * arrives first.
     */
    override fun onContractListReceived(contractList: ContractList) {
        selectContractView.contracts = contractList
    }

    override fun onDestroy() {
        // Detaches before the superclass teardown, pairing with the attach guarded in `onResume`.
        presenter.detach()
        super.onDestroy()
    }

    /**
     * Initial states come from `settings`, but every callback writes to `invoiceSettings`. The
     * caller passes `invoiceSettings`, so both refer to one object. The list order is the display
     * order. Help texts fill format strings with record names from preferences, mostly lowercased
     * in the default locale.
     */
    override fun views(settings: AdvancedInvoiceSettings): List<PdfSettingView> {
        return listOf(
            AmountDueInvoiceSetting(
                this,
                settings.amountDueDisplayType, settings.amountDueDisplayValue
            )
            { type: AmountDueDisplayType, value: String? ->
                invoiceSettings.amountDueDisplayType = type
                // The amount-due type and its value (which may be null) are stored together on
                // each change.
                invoiceSettings.amountDueDisplayValue = value


            },
            InvoiceSettingsView(
                "Display Item Descriptions on PDF",
                String.format(
                    getString(R.string.ic_help_display_item_descriptions),
                    PreferencesUtils.getInstance().restoreEstimateRecordName().lowercase(Locale.getDefault())
                ),
                settings.isDisplayLineItemDescriptions,
                this
            ) { invoiceSettings.isDisplayLineItemDescriptions = it },

            InvoiceSettingsView(
                "Display Line Item #/SKU on PDF",
                String.format(
                    getString(R.string.ic_help_display_line_item_sku),
                    PreferencesUtils.getInstance().restoreEstimateRecordName()
                ),
                settings.isInvoiceShowItemSku,
                this
            ) {

                invoiceSettings.isInvoiceShowItemSku = it
            },
            InvoiceSettingsView(
                "Display Total Tax on PDF",
                String.format(
                    getString(R.string.ic_help_display_total_tax),
                    PreferencesUtils.getInstance().restoreEstimateRecordName().lowercase(Locale.getDefault())
                ),
                settings.isDisplayTotalTax,
                this
            ) { invoiceSettings.isDisplayTotalTax = it },
            InvoiceSettingsView(
                "Display Line Item Tax on PDF",
                String.format(
                    getString(R.string.ic_help_display_line_item_tax),
                    PreferencesUtils.getInstance().restoreEstimateRecordName().lowercase(Locale.getDefault())
                ),
                settings.isDisplayLineItemTax,
                this
            ) { invoiceSettings.isDisplayLineItemTax = it },
            InvoiceSettingsView(
                "Display Line Item Quantity on PDF",
                String.format(
                    getString(R.string.ic_help_display_line_item_quantity),
                    PreferencesUtils.getInstance().restoreEstimateRecordName().lowercase(Locale.getDefault())
                ),
                settings.isDisplayLineItemQuantity,
                this
            ) { invoiceSettings.isDisplayLineItemQuantity = it },
            InvoiceSettingsView(
                "Display Line Item Unit Price on PDF",
                String.format(
                    getString(R.string.ic_help_display_line_item_unit_price),
                    PreferencesUtils.getInstance().restoreEstimateRecordName().lowercase(Locale.getDefault())
                ),
                settings.isDisplayLineItemUnitPrice,
                this
            ) { invoiceSettings.isDisplayLineItemUnitPrice = it },
            InvoiceSettingsView(
                "Display Line Item Total Price on PDF",
                String.format(
                    getString(R.string.ic_help_display_line_item_total_price),
                    PreferencesUtils.getInstance().restoreEstimateRecordName().lowercase(Locale.getDefault())
                ),
                settings.isDisplayLineItemTotalPrice,
                this
            ) { invoiceSettings.isDisplayLineItemTotalPrice = it },
            InvoiceSettingsView(
                String.format(
                    "Display Customer's %s Address",
                    PreferencesUtils.getInstance().restoreMainRecordType()
                ),
                String.format(
                    "Enabling this field will display the customer's %s address from the customer profile. This address will only be different from the customer's billing address if it is designated as a different billing address on the customer profile.",
                    PreferencesUtils.getInstance().restoreMainRecordType()
                        .lowercase(Locale.getDefault())
                ),
                settings.isInvoiceShowServiceAddress,
                this
            ) { invoiceSettings.isInvoiceShowServiceAddress = it },
            InvoiceSettingsView(
                String.format(
                    "Display %s Title",
                    PreferencesUtils.getInstance().restoreMainRecordType()
                ),
                String.format(
                    getString(R.string.ic_help_display_service_title),
                    PreferencesUtils.getInstance().restoreMainRecordType()
                        .lowercase(Locale.getDefault()),
                    PreferencesUtils.getInstance().restoreEstimateRecordName()
                        .lowercase(Locale.getDefault())
                ),
                settings.isInvoiceShowJobTitle,
                this
            ) { invoiceSettings.isInvoiceShowJobTitle = it },
            InvoiceSettingsView(
                String.format(
                    "Display %s Location",
                    PreferencesUtils.getInstance().restoreMainRecordType()
                ),
                String.format(
                    getString(R.string.ic_help_display_service_location),
                    PreferencesUtils.getInstance().restoreMainRecordType()
                        .lowercase(Locale.getDefault()),
                    PreferencesUtils.getInstance().restoreEstimateRecordName()
                        .lowercase(Locale.getDefault())
                ),
                settings.isInvoiceShowJobLocation,
                this
            ) { invoiceSettings.isInvoiceShowJobLocation = it },
            InvoiceSettingsView(
                "Display Assigned Team Members",
                String.format(
                    getString(R.string.ic_help_display_assigned_team_members),
                    PreferencesUtils.getInstance().restoreMainRecordType().lowercase(Locale.getDefault()),
                    PreferencesUtils.getInstance().restoreEstimateRecordName().lowercase(Locale.getDefault())
                ),
                settings.isInvoiceShowAssignedMembers,
                this
            ) { invoiceSettings.isInvoiceShowAssignedMembers = it },
            InvoiceSettingsView(
                "Display Invoice Creator",
                String.format(
                    getString(R.string.ic_help_display_invoice_creator),
                    PreferencesUtils.getInstance().restoreEstimateRecordName()
                        .lowercase(Locale.getDefault()),
                    PreferencesUtils.getInstance().restoreEstimateRecordName()
                        .lowercase(Locale.getDefault())
                ),
                settings.isInvoiceShowAuthor,
                this
            ) { invoiceSettings.isInvoiceShowAuthor = it }
        )
    }

    /**
     * Appends each view in list order to the container. Nothing is removed first, so calling this
     * twice duplicates the rows.
     */
    override fun showSettingsItems(views: List<PdfSettingView>) {
        views.forEach { it ->
            findViewById<LinearLayout>(R.id.viewsContainer).addView(it.getView(findViewById<LinearLayout>(R.id.viewsContainer)))
        }
    }

    override fun showContentLoading() {
        // Both loading callbacks delegate to the base activity's progress display.
        showProgress(true)
    }

    override fun hideContentLoading() {
        showProgress(false)
    }

    override fun showError(message: String?) {
        // The presenter's message is shown as a short toast; a null message is passed through to
        // `Toast` unchanged.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
