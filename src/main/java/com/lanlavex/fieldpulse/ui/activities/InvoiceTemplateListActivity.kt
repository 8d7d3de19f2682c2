/*
 * Shows the company's invoice templates in the shared simple list and reloads them on every
 * onResume, including on return from the template editor. The presenter is attached in onCreate,
 * asked for the list in onResume, and answers through onInvoiceTemplateListReady.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.InvoiceTemplateList
import com.lanlavex.fieldpulse.mvp.contract.InvoiceTemplateListContract
import javax.inject.Inject

/** The company's invoice templates; a tap edits one, the add button starts a new one. */
class InvoiceTemplateListActivity : SimpleListActivity(), InvoiceTemplateListContract.InvoiceTemplateListView {

    @Inject
    lateinit var presenter: InvoiceTemplateListContract.InvoiceTemplateListPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The add action launches the editor with null in place of a template. This lambda does
        // not use the presenter, so it can be set up before injection.
        setUpList(R.string.invoice_templates) { EditInvoiceTemplateActivity.launch(this, null) }
        fieldpulseComponent().invoiceTemplateScreenComponent().build().inject(this)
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
        showRows(invoiceTemplateList, { it.title }) { EditInvoiceTemplateActivity.launch(this, it) }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, InvoiceTemplateListActivity::class.java))
        }
    }
}
