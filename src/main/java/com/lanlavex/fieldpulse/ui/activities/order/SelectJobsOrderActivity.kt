/*
 * Lets the user pick one open job, optionally limited to one customer, and hands it back to the
 * calling activity as a result. The companion's launch puts the customer id into the intent and
 * starts this screen for a result under LINK_JOB_REQUEST_CODE. onCreate turns that id into a
 * ParentBundle, reuses a JobsCardFragment the fragment manager already holds or adds a new one,
 * and then registers the selection callback. The callback puts the chosen job under LINKED_JOB,
 * sets RESULT_OK and finishes.
 */
package com.lanlavex.fieldpulse.ui.activities.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.BaseFieldpulseActivity
import com.lanlavex.fieldpulse.ui.fragments.JobsCardFragment

class SelectJobsOrderActivity : BaseFieldpulseActivity() {

    companion object {
        const val LINKED_JOB: String = "LINK_SERVICE"
        /**
         * The caller compares this code in onActivityResult to recognise the result from this
         * screen.
         */
        const val LINK_JOB_REQUEST_CODE: Int = 5219
        const val CUSTOMER_ID = "CUSTOMER_ID_EXTRA"

        @JvmStatic
        fun launch(activity: Activity, customerId: String?) {
            val launchIntent = Intent(activity, SelectJobsOrderActivity::class.java).apply {
                putExtra(CUSTOMER_ID, customerId)
            }
            activity.startActivityForResult(launchIntent, LINK_JOB_REQUEST_CODE)
        }
    }

    /**
     * The id was stored as a String extra, so the safe cast gives it back, and a missing extra
     * gives null.
     */
    private val customerId: String? by lazy {
        intent?.getSerializableExtra(CUSTOMER_ID) as? String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_project)
        setUpActionBar()

        val transaction = supportFragmentManager.beginTransaction()
        // Without a customer id the list uses ParentBundle.NONE rather than being scoped to a
        // customer.
        val parentBundle = customerId?.let { ParentBundle(Parent.CUSTOMER, it) } ?: ParentBundle.NONE
        // After recreation the fragment manager already holds the fragment, so looking it up first
        // avoids adding a second copy.
        val restored = supportFragmentManager.findFragmentById(R.id.fragmentListProject) as? JobsCardFragment
        val fragment =
            restored ?: JobsCardFragment.newInstance(false, JobListType.OPEN, parentBundle = parentBundle) as JobsCardFragment

        // The transaction is committed only when a new fragment was added to it.
        if (restored == null) {
            transaction.add(R.id.fragmentListProject, fragment)
            transaction.commit()
        }

        // The callback is set on restored fragments as well as new ones, so a pick still reaches
        // this activity after recreation.
        fragment.setChoseJob { job ->
            val resultIntent = Intent().apply {
                putExtra(LINKED_JOB, job)
            }

            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    private fun setUpActionBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Select " + PreferencesUtils.getInstance().restoreMainRecordType()
    }
}
