/*
 * Shows one customer in a tabbed pager and keeps those tabs current. onCreate reads the customer
 * from the intent, injects three presenters and the company, builds every tab and registers on the
 * app's event bus. The presenters attach on the first onResume, which also reloads the customer.
 * After that, the bus handlers refresh the tab whose list matches a posted change event. Freemium
 * companies get a trial dialog on two tabs, and a finished edit is reported back through the
 * result code.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.IdList
import com.lanlavex.fieldpulse.model.Identifier
import com.lanlavex.fieldpulse.model.InvoiceCategory
import com.lanlavex.fieldpulse.model.InvoiceListPermission
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.RequestType
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.SubscriptionAction
import com.lanlavex.fieldpulse.model.SubtaskTab
import com.lanlavex.fieldpulse.model.comment.AuthorInfo
import com.lanlavex.fieldpulse.model.comment.AuthorType
import com.lanlavex.fieldpulse.model.comment.Comment
import com.lanlavex.fieldpulse.model.comment.CommentableBundle
import com.lanlavex.fieldpulse.model.comment.CommentableType
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.CommentContract
import com.lanlavex.fieldpulse.mvp.contract.CustomerContainerContract
import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract
import com.lanlavex.fieldpulse.mvp.model.events.CommentAddedEvent
import com.lanlavex.fieldpulse.mvp.model.events.FilesChangedEvent
import com.lanlavex.fieldpulse.mvp.model.events.InvoiceChangeEvent
import com.lanlavex.fieldpulse.mvp.model.events.ServiceChangeEvent
import com.lanlavex.fieldpulse.mvp.model.events.SubtaskChangedEvent
import com.lanlavex.fieldpulse.mvp.view.comment.CommentListView
import com.lanlavex.fieldpulse.mvp.view.file.FileListView
import com.lanlavex.fieldpulse.mvp.view.invoice.InvoiceListView
import com.lanlavex.fieldpulse.mvp.view.service.JobListView
import com.lanlavex.fieldpulse.mvp.view.task.TaskListView
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.fragments.CommentListFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.CustomerInfoFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.FileListFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.InvoiceListFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.service.ServiceListFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.task.TaskListFragmentRefactored
import com.lanlavex.fieldpulse.ui.views.CommentDialog
import com.lanlavex.fieldpulse.ui.views.FreemiumMessageDialog
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.lanlavex.fieldpulse.utils.Utils
import com.squareup.otto.Subscribe
import javax.inject.Inject

/**
 * A customer's profile: info, comments, jobs, subtasks, invoices (for users who invoice) and files,
 * one tab each, and a button that adds a comment. The result is 1 when the customer was edited, so
 * a list that opened it reloads.
 */
class CustomerActivity2 : BaseFieldpulseActivity(), CustomerContainerContract.CustomerContainerView,
    CommentContract.CommentView, SubscriptionContract.SubscriptionView {

    @Inject
    lateinit var subscriptionPresenter: SubscriptionContract.SubscriptionPresenter

    @Inject
    lateinit var commentPresenter: CommentContract.CommentPresenter

    @Inject
    lateinit var customerPresenter: CustomerContainerContract.CustomerContainerPresenter

    @Inject
    lateinit var company: Company

    /** Set by the info tab after the customer was edited. */
    var isRefresh = false

    /**
     * Starts as the intent's customer and is replaced when the presenter delivers a fresh copy.
     */
    private var customer: Customer? = null

    /**
     * First read in onCreate, so it stays the intent customer's id even after onCustomerReady
     * swaps the customer. A missing customer or id gives an empty string, which closes the screen.
     */
    private val customerId: String by lazy { customer?.id ?: "" }

    /**
     * Defaults to true when the opener passed no flag; it is handed to the info, services and
     * subtasks tabs.
     */
    private val oneUser: Boolean by lazy { intent.getBooleanExtra(ONE_USER, true) }

    private lateinit var pagerAdapter: PagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the customerId check, because that lazy value is computed from this
        // field on first use.
        customer = intent.getParcelableExtra(CUSTOMER)
        // Returning here skips injection, bus registration and the pager, and onDestroy's guard
        // depends on that.
        if (customerId.isEmpty()) {
            finish()
            return
        }
        setContentView(R.layout.activity_customer)
        EventBusProvider.getInstance().register(this)
        // Injection must come before company is read below and before onResume attaches.
        fieldpulseComponent().customerContainerScreenComponentBuilder().build().inject(this)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = customer?.presentationName
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        // Builds every tab fragment at once, so customerId and oneUser are read here.
        pagerAdapter = PagerAdapter(supportFragmentManager)
        viewPager.adapter = pagerAdapter
        // Every tab stays alive, so the event handlers below reach a live fragment.
        viewPager.offscreenPageLimit = pagerAdapter.count
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(viewPager)
        // Companies that aren't freemium get no page listener at all.
        if (company.isFreemium) gateFreemiumTabs(viewPager)

        // Each tap opens the comment dialog, and the entered text goes to addComment.
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            CommentDialog.create(this) { addComment(it) }
        }
        // Clears the translucent status flag, then makes the bar itself transparent.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /** On a freemium plan the jobs and subtasks tabs offer a trial and go back to the info tab. */
    private fun gateFreemiumTabs(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Selecting any tab other than services or subtasks returns before a dialog is
                // built.
                val text = when (pagerAdapter.identifier(position)) {
                    // A stored record type of X gives the text "Xs are", which matches the
                    // services tab title.
                    Identifier.SERVICES -> "${PreferencesUtils.getInstance().restoreMainRecordType()}s are"
                    Identifier.SUBTASKS -> "Subtasks are"
                    else -> return
                }
                // Both choices jump back to the info tab without animation; only the trial choice
                // also asks the subscription presenter to upgrade.
                FreemiumMessageDialog(activity, company.canStartTrial())
                    .setText(text, "Start a free trial",
                        {
                            subscriptionPresenter.updateSubscription(SubscriptionAction.UPGRADE)
                            viewPager.setCurrentItem(0, false)
                        },
                        { viewPager.setCurrentItem(0, false) })
                    .show()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Attached once; the customer is reloaded only by a new activity.
        if (!subscriptionPresenter.isAttached) subscriptionPresenter.attach(this)
        if (!commentPresenter.isAttached) commentPresenter.attach(this)
        if (!customerPresenter.isAttached) {
            customerPresenter.attach(this)
            // The loaded customer comes back through onCustomerReady.
            customerPresenter.loadCustomer(customerId)
        }
    }

    override fun onDestroy() {
        // pagerAdapter is set only when onCreate got past the customer check. Without this guard,
        // an early finish would unregister from a bus it never joined and touch presenters that
        // were never injected, and reading an unset lateinit property throws.
        if (this::pagerAdapter.isInitialized) {
            EventBusProvider.getInstance().unregister(this)
            subscriptionPresenter.detach()
            commentPresenter.detach()
            customerPresenter.detach()
        }
        super.onDestroy()
    }

    override fun finish() {
        // Without an edit no result is set, so the opener sees the default cancelled result.
        if (isRefresh) setResult(1)
        super.finish()
    }

    override fun onCustomerReady(customer: Customer) {
        // customerId keeps the first id, because its lazy value was already computed.
        this.customer = customer
        supportActionBar?.title = customer.presentationName
    }

    private fun addComment(text: String) {
        val user = PreferencesUtils.getInstance().restoreUser()
        // The comment is authored by the signed-in user for their company and attached to this
        // customer's id.
        val comment = Comment(text, user.company, AuthorInfo(AuthorType.USER, user.id),
            CommentableBundle(CommentableType.CUSTOMER, customerId))
        comment.customerId = customerId
        // The comment carries both the id and the customer object known at this moment.
        comment.customer = customer
        commentPresenter.addComment(comment)
    }

    override fun onCommentAdded() {
        // Also reaches onCommentAddedEvent below, which refreshes the comments tab.
        EventBusProvider.getInstance().post(CommentAddedEvent())
        Toast.makeText(activity, "Comment was added", Toast.LENGTH_SHORT).show()
    }

    /**
     * Otto calls these handlers on the bus this activity joined in onCreate. Each one refreshes
     * only the tab for its event, and does nothing when that tab is absent (as invoices can be) or
     * when its fragment isn't the expected view type.
     */
    @Subscribe
    fun onCommentAddedEvent(event: CommentAddedEvent) {
        (pagerAdapter.fragment(Identifier.COMMENTS) as? CommentListView)?.refresh()
    }

    @Subscribe
    fun onServiceChanged(event: ServiceChangeEvent) {
        (pagerAdapter.fragment(Identifier.SERVICES) as? JobListView)?.refresh()
    }

    @Subscribe
    fun onSubtaskChanged(event: SubtaskChangedEvent) {
        (pagerAdapter.fragment(Identifier.SUBTASKS) as? TaskListView)?.refresh()
    }

    @Subscribe
    fun onInvoicesChanged(event: InvoiceChangeEvent) {
        (pagerAdapter.fragment(Identifier.INVOICES) as? InvoiceListView)?.refresh()
    }

    @Subscribe
    fun onFilesChanged(event: FilesChangedEvent) {
        (pagerAdapter.fragment(Identifier.FILES) as? FileListView)?.refresh()
    }

    override fun onSubscriptionChanged() {
        // A changed plan restarts the app through the launch screen.
        LaunchActivity.launch(activity)
    }

    override fun onSubscriptionChangeError() {
        MessageDialog(activity)
            .setMessage(true, "Error occurred during subscription change. Please, try again later")
            .addListener("OK", true, {})
            .show()
    }

    /** The tags chosen on the tag screen become the customer's tags. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Read for every result, but only a tag screen result with RESULT_OK and a tag list goes
        // further.
        val tags = data?.getStringArrayListExtra(BaseTagSelectionActivity.TAGS)
        // The info tab receives a bare Customer that holds only the new tags, not the whole
        // record.
        if (requestCode == CustomerTagSelectionActivity.REQUEST_CODE && resultCode == RESULT_OK && tags != null) {
            (pagerAdapter.fragment(Identifier.INFO) as? CustomerInfoFragmentRefactored)?.updateCustomer(Customer().apply { this.tags = IdList(tags) })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> Utils.consume { onBackPressed() }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Loading is shown only as a dialog; content loading and string errors show nothing on this
     * screen.
     */
    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        if (dialogLoading?.isShowing == true) dialogLoading?.dismiss()
    }

    override fun showError(message: String?) {}

    override fun showError(e: AppError) {
        // Delegates to the default showError of the subscription view interface.
        super<SubscriptionContract.SubscriptionView>.showError(e)
    }

    /** The tabs in order, each fragment kept by its tab. */
    inner class PagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Every tab that takes a parent gets this same customer parent bundle.
         */
        private val parent = ParentBundle(Parent.CUSTOMER, customerId)
        /**
         * linkedMapOf keeps insertion order, so positions follow the init block: info 0, comments
         * 1, services 2, subtasks 3, then invoices at 4 when present, and files last at 4 or 5.
         */
        private val tabs = linkedMapOf<Identifier, Pair<String, Fragment>>()

        init {
            tabs[Identifier.INFO] = "Info" to CustomerInfoFragmentRefactored.newInstance(customerId, oneUser)
            tabs[Identifier.COMMENTS] = "Comments" to CommentListFragmentRefactored.newInstance(parent)
            tabs[Identifier.SERVICES] = "${PreferencesUtils.getInstance().restoreMainRecordType()}s" to
                    ServiceListFragmentRefactored.newInstance(oneUser, JobListType.ALL, parent, RequestType.CUSTOMER)
            tabs[Identifier.SUBTASKS] = getString(R.string.subtasks) to
                    TaskListFragmentRefactored.newInstance(SubtaskTab.ALL, parent, RequestType.CUSTOMER, oneUser)
            val user = PreferencesUtils.getInstance().restoreUser()
            val role = user?.role
            // The invoices tab appears only for a signed-in user whose role is set and is neither
            // subcontractor nor assignment, and whose invoicing is enabled.
            if (role != null && role != Role.SUBCONTRACTOR && role != Role.ASSIGNMENT && user.invoicingEnabled) {
                // Users limited to their own invoices see only those they wrote.
                val authorId = if (user.invoiceListPermission === InvoiceListPermission.MY_LIST) user.id else null
                tabs[Identifier.INVOICES] = getString(R.string.invoices) to
                        InvoiceListFragmentRefactored.newInstance(InvoiceCategory.ALL, authorId, parent)
            }
            tabs[Identifier.FILES] = "Files" to FileListFragmentRefactored.newInstance(parent)
        }

        /**
         * Returns null for a tab that was never added; callers cast with as? and skip it.
         */
        fun fragment(identifier: Identifier): Fragment? = tabs[identifier]?.second

        /**
         * Maps a pager position back to its tab; for example, position 2 gives SERVICES.
         */
        fun identifier(position: Int): Identifier = tabs.keys.elementAt(position)

        override fun getCount() = tabs.size

        /**
         * Returns the instance created in init rather than building a new fragment.
         */
        override fun getItem(position: Int): Fragment = tabs.values.elementAt(position).second

        override fun getPageTitle(position: Int): CharSequence = tabs.values.elementAt(position).first
    }

    companion object {
        const val CUSTOMER = "arg_customer"
        const val ONE_USER = "arg_one_user"

        @JvmStatic
        @JvmOverloads
        fun launch(context: Context?, customer: Customer?, oneUser: Boolean, flags: Int = 0) {
            context ?: return
            context.startActivity(intent(context, customer, oneUser).addFlags(flags))
        }

        /** Opens the customer for a result: 1 when it was edited. */
        @JvmStatic
        fun launch(fragment: Fragment, activity: Activity?, customer: Customer?, oneUser: Boolean, requestCode: Int) {
            activity ?: return
            fragment.startActivityForResult(intent(activity, customer, oneUser), requestCode)
        }

        /**
         * Both extras go into every launch, so the screen always finds a customer extra, though it
         * may be null.
         */
        private fun intent(context: Context, customer: Customer?, oneUser: Boolean) =
            Intent(context, CustomerActivity2::class.java)
                .putExtra(CUSTOMER, customer)
                .putExtra(ONE_USER, oneUser)

        /** Turns the given window flags on or off, leaving the others as they are. */
        @JvmStatic
        fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
            // For example, flags 0b0110 with bits 0b0010 stay 0b0110 when on and become 0b0100
            // when off. Assigning attributes back is what makes the window apply the change.
            val window = activity.window
            val params = window.attributes
            params.flags = if (on) params.flags or bits else params.flags and bits.inv()
            window.attributes = params
        }
    }
}
