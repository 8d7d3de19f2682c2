package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.JobTemplateList
import com.lanlavex.fieldpulse.mvp.contract.ServiceTemplateListContract
import javax.inject.Inject

/** The company's job templates; a tap edits one, the add button starts a new one. */
class ServiceTemplateListActivity : BaseFieldpulseActivity(), ServiceTemplateListContract.ServiceTemplateListView {

    @Inject
    lateinit var presenter: ServiceTemplateListContract.ServiceTemplateListPresenter

    private val list by lazy { findViewById<ListView>(R.id.list) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)
        fieldpulseComponent().jobTemplateListScreenComponent().build().inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.service_templates)
        findViewById<View>(R.id.btn_add).setOnClickListener { EditServiceTemplateActivity.launch(this, null) }
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.loadServiceTemplateList()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onServiceTemplateListReady(jobTemplates: JobTemplateList) {
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, jobTemplates.map { it.jobType })
        list.setOnItemClickListener { _, _, position, _ -> EditServiceTemplateActivity.launch(this, jobTemplates[position].id) }
        findViewById<View>(R.id.txt_no_data).visibility = if (jobTemplates.isEmpty()) View.VISIBLE else View.GONE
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
            context.startActivity(Intent(context, ServiceTemplateListActivity::class.java))
        }
    }
}
