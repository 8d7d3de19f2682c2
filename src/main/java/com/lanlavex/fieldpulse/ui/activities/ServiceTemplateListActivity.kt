/*
 * Lists job templates by job type and opens the template editor: with no id from the add button,
 * and with the tapped template's id from a row. onCreate builds the shared list layout, injects
 * the presenter and attaches this view. Each onResume asks the presenter to load again, and
 * onServiceTemplateListReady passes the result to showRows. The presenter is detached before the
 * base class tears down.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.JobTemplateList
import com.lanlavex.fieldpulse.mvp.contract.ServiceTemplateListContract
import javax.inject.Inject

/** The company's job templates; a tap edits one, the add button starts a new one. */
class ServiceTemplateListActivity : SimpleListActivity(), ServiceTemplateListContract.ServiceTemplateListView {

    @Inject
    lateinit var presenter: ServiceTemplateListContract.ServiceTemplateListPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setUpList must run first, because it sets the layout that showRows later searches for
        // the list.
        setUpList(R.string.service_templates) { EditServiceTemplateActivity.launch(this, null) }
        fieldpulseComponent().jobTemplateListScreenComponent().build().inject(this)
        // Attach only after inject: presenter is lateinit, so reading it earlier throws.
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows changes made in the editor once the user comes back.
        presenter.loadServiceTemplateList()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onServiceTemplateListReady(jobTemplates: JobTemplateList) {
        showRows(jobTemplates, { it.jobType }) { EditServiceTemplateActivity.launch(this, it.id) }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, ServiceTemplateListActivity::class.java))
        }
    }
}
