/*
 * The presenter is attached in onResume, only when it is not already attached, and is then asked
 * for the templates of the customer id in the intent. Its answer comes back through
 * onCommunicationTemplatesReady, which builds the SMS and Email tabs and hands both the list.
 * Injection runs in onCreate, so company and the presenter are set before onResume uses them.
 * Tapping the ETA row opens a duration dialog, asks PathshareUtil for a link and passes the
 * resulting session to PathshareWrapper. The presenter is detached in onDestroy.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.CustomerAndTags
import com.lanlavex.fieldpulse.model.CustomerCommunicationTemplate
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.Message
import com.lanlavex.fieldpulse.model.SessionConfiguration
import com.lanlavex.fieldpulse.model.TemplateType
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.CommunicationTemplateContract
import com.lanlavex.fieldpulse.ui.fragments.CommunicationTemplatesFragment
import com.lanlavex.fieldpulse.ui.views.PathshareChooseTimeDialog
import com.lanlavex.fieldpulse.utils.PathshareUtil
import com.lanlavex.fieldpulse.utils.PathshareWrapper
import javax.inject.Inject

/**
 * The customer's text and email templates, filled for a job when picked. With a job that has
 * coordinates, the text tab also offers the ETA link.
 */
class CommunicationTemplatesActivity : BaseFieldpulseActivity(),
    CommunicationTemplateContract.CommunicationTemplateView {

    @Inject
    lateinit var communicationTemplatePresenter: CommunicationTemplateContract.CommunicationTemplatePresenter

    @Inject
    lateinit var company: Company

    /**
     * This is null when the screen was started by the launch overload without a job, and then
     * neither the ETA row nor its tap handler is added.
     */
    private val job by lazy { intent.getParcelableExtra<Job>(JOB) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_communication_templates)
        fieldpulseComponent().communicationTemplateListScreenComponent().build().inject(this)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Customer Communication"
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the screen; this check keeps the templates from being
        // requested again while the presenter stays attached.
        if (!communicationTemplatePresenter.isAttached) {
            communicationTemplatePresenter.attach(this)
            // Without a customer id, nothing is requested and the tabs are never built.
            intent.getStringExtra(CUSTOMER_ID)?.let { communicationTemplatePresenter.loadCommunicationTemplates(it) }
        }
    }

    override fun onDestroy() {
        communicationTemplatePresenter.detach()
        super.onDestroy()
    }

    override fun showContentLoading() {
        dialogLoading?.show()
    }

    override fun hideContentLoading() {
        dialogLoading?.dismiss()
    }

    /** Builds the text and email tabs for the loaded customer, then fills them once they are shown. */
    override fun onCommunicationTemplatesReady(
        communicationTemplates: Pair<CustomerAndTags, MutableList<CustomerCommunicationTemplate>>
    ) {
        val customer = communicationTemplates.first.customer
        val templates = communicationTemplates.second
        // Index 0 is SMS and index 1 is Email, as getPageTitle assumes. The tag is the one
        // FragmentPagerAdapter gives the fragments it adds, android:switcher:<pager
        // id>:<position>, so after recreation the restored fragments are reused. New ones would
        // never be attached.
        val fragments = listOf(TemplateType.SMS, TemplateType.EMAIL).mapIndexed { index, type ->
            supportFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager}:$index") as? CommunicationTemplatesFragment
                ?: CommunicationTemplatesFragment.newInstance(type, customer, intent.getStringExtra(SERVICE_ID) ?: "")
        }
        val pager = findViewById<ViewPager>(R.id.view_pager)
        // Only the tab in view is resumed; the other stops at started.
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int) = fragments[position]
            override fun getPageTitle(position: Int) = if (position == 0) "SMS" else "Email"
        }
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(pager)

        // An empty id marks the ETA link row; the fragment hands its tap to setPathshare.
        if (job != null) templates.add(0, CustomerCommunicationTemplate("", "Send ETA link", TemplateType.SMS, null, Message("")))
        // The pager adds the fragments on its next layout; they take their lists once attached.
        pager.post {
            // Both tabs get the same mutable list, with the ETA row first when there is a job.
            fragments.forEach { fragment ->
                job?.let { job ->
                    fragment.setPathshare(object : CommunicationTemplatesFragment.CommunicationTemplatesAdapter.PathShareClick {
                        // Each handler captures its own fragment, so the link goes out through the
                        // tab where it was tapped.
                        override fun listener() = shareEta(job, customer, fragment)
                    })
                }
                fragment.setTemplateList(templates)
            }
        }
    }

    /** Asks how long the link lives, makes the session, then sends the link to the customer. */
    private fun shareEta(job: Job, customer: Customer, fragment: CommunicationTemplatesFragment) {
        // Nothing below runs until the dialog's positive button reports a duration.
        PathshareChooseTimeDialog(this).show().setOnPositiveClickListener { minutes ->
            val user = PreferencesUtils.getInstance().restoreUser()
            // The duration is minutes times 60_000 as a Long, so 30 minutes gives 1_800_000; the L
            // suffix keeps the product from overflowing Int.
            PathshareUtil(this) { session ->
                PathshareWrapper(this, fragment, customer, job, user, company).handlePathshareSession(session)
            }.createShareLink(job, user, SessionConfiguration(minutes * 60_000L))
        }
    }

    companion object {
        private const val CUSTOMER_ID = "customer_id"
        private const val SERVICE_ID = "service_id"
        private const val JOB = "job"

        @JvmStatic
        fun launch(customerId: String?, serviceId: String?, activity: Activity) {
            activity.startActivity(
                Intent(activity, CommunicationTemplatesActivity::class.java)
                    .putExtra(CUSTOMER_ID, customerId)
                    .putExtra(SERVICE_ID, serviceId)
            )
        }

        /**
         * Only this overload puts the job, which the lazy job property reads back as a parcelable.
         */
        @JvmStatic
        fun launch(customerId: String?, serviceId: String?, job: Job?, activity: Activity) {
            activity.startActivity(
                Intent(activity, CommunicationTemplatesActivity::class.java)
                    .putExtra(CUSTOMER_ID, customerId)
                    .putExtra(SERVICE_ID, serviceId)
                    .putExtra(JOB, job)
            )
        }
    }
}
