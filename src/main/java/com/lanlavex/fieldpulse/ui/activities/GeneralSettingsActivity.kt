/*
 * Edits the company's name and country. onCreate attaches the presenter and asks it for the
 * locally stored settings, which arrive in loadSettings and fill both fields. Save writes the
 * trimmed field values into that same Company object and passes it to updateGeneralSettings. The
 * presenter confirms through updateSettings, which shows a toast and closes the screen.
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
import com.lanlavex.fieldpulse.mvp.contract.GeneralSettingsContract
import javax.inject.Inject

/** The company's name and country, saved to the server. */
class GeneralSettingsActivity : BaseFieldpulseActivity(), GeneralSettingsContract.GeneralSettingsView {

    @Inject
    lateinit var presenter: GeneralSettingsContract.GeneralSettingsPresenter

    /**
     * Null until loadSettings runs. A save tap before then is swallowed and does nothing.
     */
    private var company: Company? = null

    private val name by lazy { findViewById<EditText>(R.id.edit_company_name) }

    private val country by lazy { findViewById<EditText>(R.id.edit_country) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_general_settings)
        fieldpulseComponent().generalSettingsScreenComponent().build().inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.general_settings)
        presenter.attach(this)
        presenter.loadGeneralSettingFromLocal()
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
        // Returns true even though nothing is saved, so the tap isn't passed on.
        val company = company ?: return true
        if (name.text.isBlank()) {
            name.error = getString(R.string.title_required)
        } else {
            // The edits go into the loaded Company object itself before the presenter is called,
            // so that object keeps them even if the update then fails.
            company.title = name.text.toString().trim()
            // Only the name is required, so a blank country is saved as an empty string.
            company.country = country.text.toString().trim()
            presenter.updateGeneralSettings(company)
        }
        return true
    }

    override fun loadSettings(company: Company) {
        this.company = company
        name.setText(company.title)
        country.setText(company.country)
    }

    override fun updateSettings() {
        Toast.makeText(this, R.string.settings_saved, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun showContentLoading() = showProgress(true)

    override fun hideContentLoading() = showProgress(false)

    override fun showDialogLoading() = showProgress(true)

    override fun hideDialogLoading() = showProgress(false)

    override fun showError(message: String?) {
        super<BaseFieldpulseActivity>.showError(message ?: getString(R.string.something_went_wrong))
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, GeneralSettingsActivity::class.java))
        }
    }
}
