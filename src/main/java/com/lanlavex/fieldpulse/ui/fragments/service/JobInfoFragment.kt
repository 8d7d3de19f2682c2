/*
 * Shows one job's details and its paged activity feed, taking the job id and a one-user flag from
 * the fragment arguments. onCreate injects a JobInfoPresenter and an UpdatesPresenter through a
 * component built for this job, and onResume attaches them, loads the job and subscribes to SWMS
 * updates. The presenters answer through the JobInfoView and UpdatesView methods below.
 * showService stores the job, posts it on the event bus, fills the ServiceInfoCard and then asks
 * for the updates, which renderUpdates appends page by page as the list is scrolled. Status
 * changes may pass through confirmation dialogs and an invoice-payment flow, and they end in
 * onJobUpdateFlowFinished, which saves the job.
 */
package com.lanlavex.fieldpulse.ui.fragments.service

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract
import com.lanlavex.fieldpulse.core.mvp.view.UpdatesView
import com.lanlavex.fieldpulse.core.util.Launcher
import com.lanlavex.fieldpulse.core.util.PermissionManager
import com.lanlavex.fieldpulse.di.module.JobInfoScreenModule
import com.lanlavex.fieldpulse.io.location.LocationCenter
import com.lanlavex.fieldpulse.model.CommunicationTriggerData
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.ServiceTag
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.UpdateList
import com.lanlavex.fieldpulse.model.UpdateStatusMode
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.update.UpdateAction
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.model.HazardCoEmailBody
import com.lanlavex.fieldpulse.mvp.model.events.ServiceInfoReceivedEvent
import com.lanlavex.fieldpulse.mvp.presenter.service.JobInfoPresenter
import com.lanlavex.fieldpulse.mvp.presenter.service.servicelist.ProgressMode
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter
import com.lanlavex.fieldpulse.mvp.view.service.JobInfoView
import com.lanlavex.fieldpulse.ui.activities.EditPaymentActivity
import com.lanlavex.fieldpulse.ui.activities.EditServiceActivity
import com.lanlavex.fieldpulse.ui.activities.InvoiceListMarkAsPaidFlow
import com.lanlavex.fieldpulse.ui.activities.InvoicePdfPreviewActivity
import com.lanlavex.fieldpulse.ui.activities.MarkPaymentFinishListener
import com.lanlavex.fieldpulse.ui.activities.NotificationSettingsActivity
import com.lanlavex.fieldpulse.ui.activities.ProjectActivity
import com.lanlavex.fieldpulse.ui.activities.SendEmailActivity
import com.lanlavex.fieldpulse.ui.adapters.updates.UpdateListAdapterRefactored
import com.lanlavex.fieldpulse.ui.adapters.updates.viewholders.BaseUpdateViewHolder
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceSwipeFragment
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import com.lanlavex.fieldpulse.ui.views.ServiceInfoCard
import com.lanlavex.fieldpulse.ui.views.dialog.TriggerDialog
import com.lanlavex.fieldpulse.utils.EmailConfig
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.lanlavex.fieldpulse.utils.LinearLayoutManager
import com.lanlavex.fieldpulse.utils.Utils
import com.lanlavex.fieldpulse.utils.copyToClipboard
import javax.inject.Inject

class JobInfoFragment : BaseServiceSwipeFragment(), JobInfoView, UpdatesView {

    @Inject
    lateinit var mServicePresenter: JobInfoPresenter

    @Inject
    lateinit var mActivityPresenter: UpdatesPresenter

    /**
     * Set only by showService. It stays null until the first job arrives, and while it is null the
     * card's status, email and edit actions do nothing.
     */
    @JvmField
    var mService: Job? = null
    /**
     * Read lazily from the arguments set by newInstance. onCreate reads it to build the injection
     * module, so the arguments must be in place before onCreate runs.
     */
    private val mServiceId: String? by lazy {
        arguments?.get(SERVICE_ID) as? String
    }

    private val mOneUser: Boolean by lazy {
        arguments?.get(ONE_USER) as? Boolean ?: false
    }
    @Inject
    lateinit var user: User

    @Inject
    lateinit var company: Company

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Lazy, and built with requireView(), so its first use must come after the view exists. The
     * lambdas handle, in order: a status change, two kinds of job update, opening a project,
     * previewing, emailing and copying a SWMS link, and opening the HazardCo app.
     */
    private val mServiceInfoCard: ServiceInfoCard by lazy {
        ServiceInfoCard(
            this,
            requireView().findViewById<CoordinatorLayout>(R.id.parentLayout),
            requireActivity(),
            mOneUser,
            company,
            this,
            permissionManager,
            { newStatus ->
                mService?.let {
                    if (newStatus !== it.status) {
                        // Only a move from a status outside COMPLETED/CANCELED into one of them
                        // goes to the presenter's updateServiceStatus. Any other change, for
                        // example COMPLETED to CANCELED, is saved directly with UPDATE_STATUS.
                        if (!arrayOf(Status.COMPLETED, Status.CANCELED).contains(it.status) &&
                            arrayOf(Status.COMPLETED, Status.CANCELED).contains(newStatus)) {
                            it.status = newStatus
                            mServicePresenter.updateServiceStatus(it)
                        } else {
                            // apply changes the stored mService itself before it is passed on.
                            onJobUpdateFlowFinished(UpdateStatusMode.UPDATE_STATUS, it.apply { status = newStatus })
                        }
                    }
                }
            },
            { service ->
                mServicePresenter.update(service)
            },
            { projectId ->
                ProjectActivity.launch(requireContext(), projectId)
            },
            { service ->
                mServicePresenter.update(service)
            },
            { swms ->
                InvoicePdfPreviewActivity.launch(requireActivity(), swms.url)
            },
            { swms, receiverEmail ->
                mService?.id?.let {
                    // The sender comes from the user stored in preferences, not from the injected
                    // user. The SWMS url becomes the message body and its title becomes the
                    // subject.
                    SendEmailActivity.launch(
                        requireContext(),
                        buildEmailBundle(
                            it,
                            PreferencesUtils.getInstance().restoreUser(),
                            receiverEmail,
                            swms.url,
                            swms.title
                        ),
                    )
                }
            },
            { swms ->
                requireContext().copyToClipboard("HazardCo SWMS link", swms.url) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.toast_swms_link_copied),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            },
            {
                // Nothing happens if either the user id or the job id is null. The lambda given to
                // Launcher shows the not-installed error dialog.
                val userId = user.id
                val serviceId = mServiceId
                if (userId != null && serviceId != null) {
                    Launcher.startHazardCoApp(requireActivity(), userId, serviceId) {
                        MessageDialog(requireActivity()).setMessage(
                            true, getString(R.string.error_hazardco_is_not_installed),
                        ).show()
                    }
                }
            }
        )
    }

    /**
     * Kept so that onCreateOptionsMenu can apply the last connectivity state when the menu is
     * inflated after onConnectivityChanged. It defaults to true.
     */
    var isOnline: Boolean = true

    /**
     * Held so that onConnectivityChanged can toggle the items after inflation. Both are null until
     * onCreateOptionsMenu runs.
     */
    private var editItemMenu: MenuItem? = null
    private var settingsItemMenu: MenuItem? = null

    /**
     * Filled by showTags with every tag received. The card is given only the job's own tags.
     */
    private val allServiceTags = arrayListOf<ServiceTag>()

    private val mUpdatesAdapter: UpdateListAdapterRefactored by lazy {
        UpdateListAdapterRefactored(
            requireContext(), company, arrayListOf()
        )
    }

    /**
     * Each field of the company EmailConfig overrides its user value separately. For example, with
     * a config fromAddress set and cc null, the mail is sent from the config address and the
     * user's email is copied. A null user gives empty name and address fallbacks.
     */
    private fun buildEmailBundle(
        jobId: String,
        user: User?,
        customerEmail: String?,
        message: String?,
        subject: String?,
    ): HazardCoEmailBody {
        val senderName = user?.fullName ?: ""
        val senderEmail = user?.email ?: ""
        val emailConfig = EmailConfig.of(company)
        val fromAddress = emailConfig.fromAddress ?: senderEmail
        val fromName = emailConfig.fromName ?: senderName
        val cc = (emailConfig.cc ?: senderEmail)
        return HazardCoEmailBody(
            fromName,
            fromAddress,
            customerEmail ?: "",
            Utils.emails(cc),
            subject ?: "",
            message ?: "",
            jobId
        )
    }


    override fun onConnectivityChanged(isOnline: Boolean) {
        // Treated as offline when offline mode is saved in preferences or the network is down. The
        // card and swipe refresh get this combined state, not the raw flag.
        val offline = PreferencesUtils.getInstance().restoreOfflineMode() || !isOnline
        this.isOnline = !offline
        if (!offline) {
            val userRole = PreferencesUtils.getInstance().restoreUser().role
            // Edit is hidden for SERVICE_AGENT, SUBCONTRACTOR, ASSIGNMENT and a missing role. The
            // same rule is repeated in onCreateOptionsMenu.
            editItemMenu?.isVisible = userRole != null
                    && userRole != Role.SERVICE_AGENT
                    && userRole != Role.SUBCONTRACTOR
                    && userRole != Role.ASSIGNMENT

            settingsItemMenu?.isVisible = true
            // requireView() throws if this is called while there is no view.
            requireView().findViewById<LinearLayout>(R.id.bottomSheet).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.bottomSheet).visibility = View.GONE
            editItemMenu?.isVisible = false
            settingsItemMenu?.isVisible = false
        }
        mServiceInfoCard.onConnectivityChanged(!offline)
        requireView().findViewById<SwipeRefreshLayout?>(R.id.swipe_refresh_layout)?.isEnabled = !offline
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<SwipeRefreshLayout?>(R.id.swipe_refresh_layout)?.apply {
            isEnabled = true
            // A pull reloads the job with SWIPE progress. Nothing is loaded when there is no job
            // id.
            setOnRefreshListener {
                mServiceId?.let { mServicePresenter.load(it, ProgressMode.SWIPE) }
            }
        }

        val recyclerViewActivity = requireView().findViewById<RecyclerView>(R.id.recyclerViewActivity)

        val mLayoutManager = LinearLayoutManager(activity)
        recyclerViewActivity.layoutManager = mLayoutManager
        recyclerViewActivity.adapter = mUpdatesAdapter
        recyclerViewActivity.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkCurrentScrollPositionTest(mUpdatesAdapter, mLayoutManager)
            }
        })
    }

    // Loads the next page once the last item is visible and no load is running
    protected fun checkCurrentScrollPositionTest(
        adapter: RecyclerView.Adapter<BaseUpdateViewHolder>?,
        layoutManager: androidx.recyclerview.widget.LinearLayoutManager?,
    ) {
        // Example: with 20 items, a last visible index of 19 triggers loading. isLoading blocks
        // repeat requests until renderUpdates or onUpdatesLoadingError clears it. An empty list
        // also matches, because the last visible position is -1 and itemCount - 1 is -1.
        if (layoutManager != null && adapter != null && !isLoading
            && layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1) {
            onScrolledToBottom()
        }
    }

    override fun getContentResId(): Int = R.layout.service_info_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the menu callbacks are enabled from the start. The
        // presenters and other injected fields exist only after inject(this).
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
        fieldpulseComponent()
            .jobInfoScreenComponentBuilder()
            .withJobInfoScreenModule(
                JobInfoScreenModule(ParentBundle(Parent.JOB, mServiceId))
            )
            .build()
            .inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.service_menu, menu)
        val userRole = PreferencesUtils.getInstance().restoreUser().role

        editItemMenu = menu.findItem(R.id.action_edit)
        settingsItemMenu = menu.findItem(R.id.action_settings)

        // When no connectivity callback has arrived yet, isOnline is still true, so edit
        // visibility here depends on the role alone. Settings keeps its inflated visibility.
        if (isOnline) {
            menu.findItem(R.id.action_edit)?.isVisible = userRole != null
                    && userRole != Role.SERVICE_AGENT
                    && userRole != Role.SUBCONTRACTOR
                    && userRole != Role.ASSIGNMENT
        } else {
            menu.findItem(R.id.action_edit)?.isVisible = false
            settingsItemMenu?.isVisible = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_edit -> Utils.consume { editService() }
            R.id.action_settings -> Utils.consume { NotificationSettingsActivity.launch(activity) }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onJobUpdated(response: EditJobContract.SavedJobResponse) {
        showService(response.job)
    }

    override fun showChangeTasksStatusDialog(
        updateObject: Job,
        markSubtasksCompleted: (Boolean) -> Unit
    ) {
        // The dialog cannot be cancelled, so the callback gets exactly one answer: true for Yes
        // and false for No.
        AlertDialog.Builder(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
            .setTitle(R.string.warning)
            .setMessage(R.string.subtask_question)
            .setPositiveButton(R.string.yes) { _, _ ->
                markSubtasksCompleted(true)
            }
            .setNegativeButton(R.string.no) { _, _ ->
                markSubtasksCompleted(false)
            }
            .setCancelable(false)
            .show()
    }

    override fun onJobUpdateFlowFinished(statusMode: UpdateStatusMode, job: Job) {
        // UPDATE_SERVICE saves at once. Every other mode first fetches the current location,
        // stores it on the job and saves inside that callback.
        if (statusMode == UpdateStatusMode.UPDATE_SERVICE) {
            mServicePresenter.update(job)
        } else {
            LocationCenter(requireActivity()).fetchCurrentLocation { coordinates ->
                job.locationCoords = coordinates
                mServicePresenter.update(job)
            }
        }
    }

    /**
     * Kept in a field so that onActivityResult can move the same flow on to its next invoice.
     */
    private var flow: InvoiceListMarkAsPaidFlow? = null

    override fun showMarkInvoicesPaidDialog(
        invoiceList: InvoiceList,
        serviceObject: Job,
        finishTasks: Boolean,
        modeIfNotFinishInvoices: UpdateStatusMode,
    ) {
        // Yes starts a payment flow over the invoices. Each invoice opens EditPaymentActivity with
        // request code 4298, and the result advances the flow. No saves the job straight away with
        // modeIfNotFinishInvoices.
        AlertDialog.Builder(requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
            .setTitle(R.string.warning)
            .setMessage(R.string.mark_remaining_open_invoices_as_paid)
            .setPositiveButton(R.string.yes) { _, _ ->
                flow = InvoiceListMarkAsPaidFlow(
                    invoiceList,
                    object : MarkPaymentFinishListener {
                        override fun onFinished(isSuccess: Boolean) {
                            if (isSuccess) {
                                // On success, finishTasks chooses between the
                                // FINISH_TASKS_FINISH_INVOICES mode and the FINISH_INVOICES-only
                                // mode.
                                onJobUpdateFlowFinished(
                                    if (finishTasks) {
                                        UpdateStatusMode.UPDATE_STATUS_FINISH_TASKS_FINISH_INVOICES
                                    } else {
                                        UpdateStatusMode.UPDATE_STATUS_FINISH_INVOICES
                                    },
                                    serviceObject
                                )
                            } else {
                                MessageDialog(requireActivity())
                                    .setMessage(true, "Error occurred during marking invoices paid")
                                    .show()
                            }
                        }
                    },
                    { invoice: Invoice, index: Int ->
                        startActivityForResult(
                            Intent(requireContext(), EditPaymentActivity::class.java)
                                .putExtra("invoice_extra", invoice.id),
                            4298
                        )
                        Toast.makeText(
                            requireContext(),
                            "Payment $index of ${invoiceList.size}",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                )
                flow?.attach(requireActivity())

                // With an empty list the flow is attached, but no payment screen is opened here.
                if (!invoiceList.isEmpty()) {
                    flow?.openNext()
                }
            }
            .setNegativeButton(R.string.no) { _, _ ->
                onJobUpdateFlowFinished(modeIfNotFinishInvoices, serviceObject)
            }
            .setCancelable(false)
            .show()
    }

    private fun editService() {
        // Editing opens only after a job has loaded, and it passes the id from the arguments
        // rather than mService.id.
        if (mService != null) {
            EditServiceActivity.launch(activity, false, mServiceId)
        }
    }

    override fun onResume() {
        super.onResume()

        // Detach happens only in onDestroy, so the first-attach load runs once per fragment
        // instance. The SWMS subscription is renewed on every resume and dropped in onStop.
        if (!mServicePresenter.isAttached) {
            mServicePresenter.attach(this)
            mServiceId?.let { mServicePresenter.load(it) }
        }
        if (!mActivityPresenter.isAttached) {
            mActivityPresenter.attach(this)
        }

        mServiceId?.let { mServicePresenter.subscribeForSwmsUpdates(it) }
    }

    override fun onDestroy() {
        mServicePresenter.detach()
        mActivityPresenter.detach()
        super.onDestroy()
    }

    override fun showContentLoading() {
        requireView().findViewById<View?>(R.id.loadingLayout)?.visibility = View.VISIBLE
    }

    override fun hideContentLoading() {
        // All three progress indicators are cleared together, whichever one was shown.
        requireView().findViewById<View?>(R.id.loadingLayout)?.visibility = View.GONE
        requireView().findViewById<SwipeRefreshLayout?>(R.id.swipe_refresh_layout)?.isRefreshing = false
        requireView().findViewById<FrameLayout?>(R.id.serviceUpdateProgressLayout)?.visibility = View.GONE
    }

    override fun showTags(tags: List<ServiceTag>) {
        allServiceTags.clear()
        allServiceTags.addAll(tags)
        // Example: with tags A, B and C and job tags holding only B's id, the card gets [B]. If no
        // job has loaded yet, the card gets an empty list.
        mServiceInfoCard.setTags(tags.filter {
            mService?.tags?.contains(it.id) ?: false
        })
    }

    override fun showCommunicationTriggerPopup(triggerData: CommunicationTriggerData, jobId: String) {
        TriggerDialog(requireContext()).show(
            triggerData.templateName ?: "",
            onPositive = {
                triggerData.id?.value?.let {
                    mServicePresenter.runTrigger(
                        it,
                        jobId
                    )
                }
            }
        )
    }

    override fun showError(message: String?) {
        Utils.log(null, "Error occurred")
        MessageDialog(requireActivity()).setMessage(true, message ?: "Error occurred").show()
    }

    override fun refresh() {
        mServiceId?.let {
            requireView().findViewById<SwipeRefreshLayout?>(R.id.swipe_refresh_layout)?.isRefreshing = true
            // Guarded because refresh may arrive before onCreate has injected the presenter. In
            // that case only the spinner is shown.
            if (this::mServicePresenter.isInitialized) {
                mServicePresenter.load(it, ProgressMode.SWIPE)
            }
        }
    }

    override fun showSwipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout?>(R.id.swipe_refresh_layout)?.isRefreshing = true
    }

    override fun showService(service: Job?) {
        // A null job is ignored. The job is stored and broadcast before the card and the update
        // loading use it.
        if (service != null) {
            mService = service
            EventBusProvider.getInstance().post(ServiceInfoReceivedEvent(service))
            mServiceInfoCard.setService(service)
            mActivityPresenter.loadUpdates()
        }
    }

    override fun showNoUpdatesMessage() {
    }

    override fun renderUpdates(updates: UpdateList) {
        mServiceInfoCard.finishedLoadUpdates(true)

        // The no-data layout is only hidden here and never shown again. Entries that
        // parseActionView turns into null are dropped, and the rest are appended to the existing
        // pages.
        if (updates.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.noDataLayout).visibility = View.GONE
        }
        isLoading = false

        mUpdatesAdapter.addList(updates.mapNotNull { UpdateAction.parseActionView(it) })
    }

    override fun showUpdatesLoadingProgress() {
    }

    override fun hideUpdatesLoadingProgress() {
        mServiceInfoCard.finishedLoadUpdates(true)
    }

    override fun onUpdatesLoadingError() {
        mServiceInfoCard.finishedLoadUpdates(false)
        isLoading = false
    }

    override fun refreshUpdates() {
        mActivityPresenter.loadUpdates()
    }

    override fun clearUpdates() {
        mUpdatesAdapter.clear()
    }

    override fun onScrolledToBottom() {
        super.onScrolledToBottom()
        // isLoading is set before the request so the scroll check does not send it twice.
        if (mActivityPresenter.isScrollNeed()) {
            isLoading = true
            mActivityPresenter.handleScroll(false, ProgressMode.SWIPE)
        }
    }

    override fun onStop() {
        mServicePresenter.unsubscribeFromSwmsUpdates()
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code advances the flow, including a cancelled payment screen. 4298 matches
        // the request code used in showMarkInvoicesPaidDialog.
        if (requestCode == 4298) {
            flow?.openNext()

        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

        private const val SERVICE_ID = "service_id"
        private const val ONE_USER = "one_user"

        @JvmStatic
        fun newInstance(serviceId: String, oneUser: Boolean): JobInfoFragment {
            return JobInfoFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean(ONE_USER, oneUser)
                bundle.putString(SERVICE_ID, serviceId)
                arguments = bundle
            }
        }
    }

}
