package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.InvoiceTemplateList
import com.lanlavex.fieldpulse.mvp.contract.InvoiceTemplateListContract
import javax.inject.Inject

/** The company's invoice templates; a tap edits one, the add button starts a new one. */
class InvoiceTemplateListActivity : BaseFieldpulseActivity(), InvoiceTemplateListContract.InvoiceTemplateListView {

    @Inject
    lateinit var presenter: InvoiceTemplateListContract.InvoiceTemplateListPresenter

    private val list by lazy { findViewById<ListView>(R.id.list) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)
        fieldpulseComponent().invoiceTemplateScreenComponent().build().inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.invoice_templates)
        findViewById<View>(R.id.btn_add).setOnClickListener { EditInvoiceTemplateActivity.launch(this, null) }
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.loadInvoiceTemplateList()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onInvoiceTemplateListReady(invoiceTemplateList: InvoiceTemplateList) {
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, invoiceTemplateList.map { it.title })
        list.setOnItemClickListener { _, _, position, _ -> EditInvoiceTemplateActivity.launch(this, invoiceTemplateList[position]) }
        findViewById<View>(R.id.txt_no_data).visibility = if (invoiceTemplateList.isEmpty()) View.VISIBLE else View.GONE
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
            context.startActivity(Intent(context, InvoiceTemplateListActivity::class.java))
        }
    }
}
