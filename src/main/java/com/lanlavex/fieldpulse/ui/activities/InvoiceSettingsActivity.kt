/*
 * Loads the injected Company's invoice defaults into four text fields. When Save is tapped, it
 * writes the edited text back onto that same Company and hands it to the presenter. The presenter
 * answers through onCompanyUpdated, which confirms with a toast and closes the screen, or through
 * showError. The views are looked up lazily, so they must not be touched before setContentView.
 * The company must not be read before the component injects it.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.mvp.contract.InvoiceSettingsContract
import javax.inject.Inject

/** The company's invoice defaults: tax rate, days until due and the invoice and estimate messages. */
class InvoiceSettingsActivity : BaseFieldpulseActivity(), InvoiceSettingsContract.InvoiceSettingsView {

    @Inject
    lateinit var currentCompany: Company

    @Inject
    lateinit var presenter: InvoiceSettingsContract.InvoiceSettingsPresenter

    private val taxRate by lazy { findViewById<EditText>(R.id.edit_tax_rate) }

    private val dueDays by lazy { findViewById<EditText>(R.id.edit_due_days) }

    private val invoiceMessage by lazy { findViewById<EditText>(R.id.edit_invoice_message) }

    private val estimateMessage by lazy { findViewById<EditText>(R.id.edit_estimate_message) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoice_settings)
        // Injection must come before the setText calls below. They read the lateinit
        // currentCompany, which would throw if it were still unset.
        fieldpulseComponent().invoiceSettingsScreenComponent().build().inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.invoice_settings)
        // A null tax rate gives setText(null), which the text field shows as empty.
        taxRate.setText(currentCompany.defaultTaxRate?.toString())
        dueDays.setText(currentCompany.defaultDueDate.toString())
        invoiceMessage.setText(currentCompany.defaultInvoiceMessage)
        estimateMessage.setText(currentCompany.defaultEstimateMessage)
        presenter.attach(this)
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_save) return super.onOptionsItemSelected(item)
        // Blank or unparsable text clears the tax rate: "8.25" gives 8.25, while "" or "abc" gives
        // null.
        currentCompany.defaultTaxRate = taxRate.text.toString().toDoubleOrNull()
        // The due days fall back to 0 instead: "30" gives 30, while "" or "30.5" gives 0.
        currentCompany.defaultDueDate = dueDays.text.toString().toIntOrNull() ?: 0
        currentCompany.defaultInvoiceMessage = invoiceMessage.text.toString()
        currentCompany.defaultEstimateMessage = estimateMessage.text.toString()
        // The Company was changed in place above, so the object passed here is the injected
        // instance itself.
        presenter.updateCompany(currentCompany)
        return true
    }

    override fun onCompanyUpdated() {
        Toast.makeText(this, R.string.settings_saved, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun showContentLoading() = showProgress(true)

    override fun hideContentLoading() = showProgress(false)

    override fun showDialogLoading() = showProgress(true)

    override fun hideDialogLoading() = showProgress(false)

    override fun showError(message: String?) {
        // A null message is replaced by the generic something-went-wrong string before the base
        // class shows it.
        super<BaseFieldpulseActivity>.showError(message ?: getString(R.string.something_went_wrong))
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, InvoiceSettingsActivity::class.java))
        }
    }
}
