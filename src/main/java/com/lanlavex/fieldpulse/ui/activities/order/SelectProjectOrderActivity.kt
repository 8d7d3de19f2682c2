/*
 * Lets the user pick one open project, optionally limited to one customer, and returns its id,
 * name and customer to the caller. launch starts this screen for a result with the customer id
 * under a key private to this class. onCreate reuses or adds a ProjectListFragment scoped by a
 * ParentBundle and registers a callback on it. A project is returned as a ProjectInfoBundle under
 * LINK_PROJECT with RESULT_OK only when it has both an id and a customer id. Otherwise the
 * activity finishes without setting a result.
 */
package com.lanlavex.fieldpulse.ui.activities.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.ProjectInfoBundle
import com.lanlavex.fieldpulse.model.ProjectListType
import com.lanlavex.fieldpulse.ui.activities.BaseFieldpulseActivity
import com.lanlavex.fieldpulse.ui.fragments.projects.ProjectListFragment

class SelectProjectOrderActivity : BaseFieldpulseActivity() {

    companion object {
        const val LINK_PROJECT_REQUEST_CODE: Int = 3166
        const val LINK_PROJECT: String = "LINK_PROJECT"
        /**
         * The key is private, so launch is the only way to supply the customer id.
         */
        private const val CUSTOMER_ID: String = "customer_id"

        @JvmStatic
        fun launch(activity: Activity, customerId: String?) {
            val launchIntent = Intent(activity, SelectProjectOrderActivity::class.java).apply {
                putExtra(CUSTOMER_ID, customerId)
            }
            activity.startActivityForResult(launchIntent, LINK_PROJECT_REQUEST_CODE)
        }
    }

    private val customerId: String? by lazy {
        intent?.getSerializableExtra(CUSTOMER_ID) as? String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_project)
        setUpActionBar()

        val transaction = supportFragmentManager.beginTransaction()
        val parentBundle = customerId?.let { ParentBundle(Parent.CUSTOMER, it) } ?: ParentBundle.NONE
        // The lookup reuses a fragment restored after recreation, and the also block adds only a
        // newly created one to the transaction.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentListProject) as? ProjectListFragment
            ?: ProjectListFragment.newInstance(ProjectListType.OPEN, parentBundle).also {
                transaction.add(R.id.fragmentListProject, it)
            }

        // The commit runs on every onCreate, even when the transaction is empty because the
        // fragment was reused.
        transaction.commit()

        fragment.setChoseProject { project ->
            val resultIntent = Intent()

            // ProjectInfoBundle needs both ids. Without them no result is set, so the caller
            // receives Android's default RESULT_CANCELED.
            if (project.id != null && project.customerId != null) {
                val projectCustomerBundle = ProjectInfoBundle(
                    project.id!!,
                    project.name,
                    project.customerId!!,
                    project.customer
                )
                resultIntent.putExtra(LINK_PROJECT, projectCustomerBundle)
                setResult(Activity.RESULT_OK, resultIntent)
            }

            finish()
        }
    }

    private fun setUpActionBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.select_project)
    }
}
