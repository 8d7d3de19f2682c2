/*
 * Edits one job template, its job type and notes, through a presenter that it injects and attaches
 * in onCreate and detaches in onDestroy. The template id from the intent decides the mode. With an
 * id, the template is loaded and the delete menu is used; without one, the fields start empty and
 * the save menu is used. The presenter answers through onServiceTemplateReady, which fills the
 * fields, and through the create and delete callbacks, which both close the screen. Every loading
 * call maps to the base activity's progress indicator.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.JobTemplate
import com.lanlavex.fieldpulse.mvp.contract.ServiceTemplateContract
import javax.inject.Inject

/** Creates, edits or deletes a job template: its job type and notes. */
class EditServiceTemplateActivity : BaseFieldpulseActivity(), ServiceTemplateContract.ServiceTemplateView {

    @Inject
    lateinit var presenter: ServiceTemplateContract.ServiceTemplatePresenter

    private val templateId: String? by lazy { intent.getStringExtra(TEMPLATE_ID) }

    private val jobType by lazy { findViewById<EditText>(R.id.edit_title) }

    private val notes by lazy { findViewById<EditText>(R.id.edit_notes) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_template)
        // Injection must come before presenter.attach below, since reading the lateinit presenter
        // earlier throws.
        fieldpulseComponent().editJobTemplateScreenComponent().build().inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.service_templates)
        jobType.setHint(R.string.job_type)
        notes.setHint(R.string.notes)
        // This screen has no list, so the layout's list view is hidden.
        findViewById<View>(R.id.list).visibility = View.GONE
        presenter.attach(this)
        // Only an existing template is fetched; a new one keeps its empty fields.
        templateId?.let { presenter.loadingServiceTemplate(it) }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(if (templateId == null) R.menu.save_menu else R.menu.delete_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_save -> {
            // A blank job type only sets a field error. Otherwise the job type is trimmed, so "
            // Install " is saved as "Install", while notes go in as typed and the id stays null
            // for a new template.
            if (jobType.text.isBlank()) jobType.error = getString(R.string.title_required)
            else presenter.saveServiceTemplate(JobTemplate(templateId, jobType.text.toString().trim(), notes.text.toString()))
            true
        }
        R.id.action_delete -> {
            // The item counts as handled even when there is no id to delete.
            templateId?.let { presenter.deleteServiceTemplate(it) }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onServiceTemplateReady(serviceTemplate: JobTemplate) {
        jobType.setText(serviceTemplate.jobType)
        notes.setText(serviceTemplate.notes)
    }

    override fun onCreateServiceTemplate(serviceTemplate: JobTemplate) = finish()

    override fun onDeleteServiceTemplate() = finish()

    override fun showContentLoading() = showProgress(true)

    override fun hideContentLoading() = showProgress(false)

    override fun showDialogLoading() = showProgress(true)

    override fun hideDialogLoading() = showProgress(false)

    override fun showError(message: String?) {
        // A null message falls back to the generic string resource.
        super<BaseFieldpulseActivity>.showError(message ?: getString(R.string.something_went_wrong))
    }

    companion object {
        private const val TEMPLATE_ID = "template_id"

        /** A null id starts a new template. */
        @JvmStatic
        fun launch(context: Context, templateId: String?) {
            context.startActivity(Intent(context, EditServiceTemplateActivity::class.java).putExtra(TEMPLATE_ID, templateId))
        }
    }
}
