/*
 * Shows a paged list of jobs belonging to one parent record and drives job status changes for that
 * list through an injected presenter. newInstance stores the options in the fragment arguments,
 * and the lazy properties read them back. onCreate builds the injection module from those options,
 * and onResume attaches the presenter and starts the first load. The presenter then calls back
 * into the JobListView methods to render pages, toggle the progress indicators and ask for
 * dialogs. Every path that changes a job's status ends in onJobUpdateFlowFinished. The base
 * class's isLoading flag and this class's isOnline flag decide when paging and progress rows are
 * allowed.
 */
package com.lanlavex.fieldpulse.ui.fragments.service

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract
import com.lanlavex.fieldpulse.di.module.JobListScreenModule
import com.lanlavex.fieldpulse.io.location.LocationCenter
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.RequestType
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.UpdateStatusMode
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.presenter.service.ServiceListPresenter
import com.lanlavex.fieldpulse.mvp.view.service.JobListView
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.activities.EditPaymentActivity
import com.lanlavex.fieldpulse.ui.activities.InvoiceListMarkAsPaidFlow
import com.lanlavex.fieldpulse.ui.activities.JobActivity
import com.lanlavex.fieldpulse.ui.activities.MarkPaymentFinishListener
import com.lanlavex.fieldpulse.ui.adapters.JobListAdapterRefactored
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceSwipeFragment
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import com.lanlavex.fieldpulse.utils.LinearLayoutManager
import com.lanlavex.fieldpulse.utils.Utils

import javax.inject.Inject

/**
 * Acts as the presenter's view and as the adapter's popup-menu listener, so status picks from list
 * rows reach the same handler the presenter uses.
 */
class ServiceListFragmentRefactored : BaseServiceSwipeFragment(), JobListView,
        JobListAdapterRefactored.PopupMenuClickListener {

    /**
     * Both injected fields are set only in onCreate, so mAdapter, which reads company, must not be
     * created before then.
     */
    @Inject
    lateinit var company: Company
    @Inject
    lateinit var mPresenter: ServiceListPresenter

    /**
     * Kept in a field so the invoice payment flow outlives the dialog callback that creates it
     * while payment screens run one after another.
     */
    private var flow: InvoiceListMarkAsPaidFlow? = null

    /**
     * Falls back to true when the argument is missing or is not a Boolean.
     */
    private val mOneUser by lazy { arguments?.get(ONE_USER) as? Boolean ?: true }
    private val mListType by lazy {
        arguments?.get(LIST_TYPE) as? JobListType ?: JobListType.ALL
    }
    /**
     * Updated by onConnectivityChanged; onScrolledToBottom requests a next page only while this is
     * true.
     */
    private var isOnline = true
    private val requestType: RequestType by lazy {
        arguments?.get(REQUEST_TYPE) as? RequestType
                ?: RequestType.DEFAULT
    }
    private val mParentBundle: ParentBundle by lazy {
        arguments?.get(PARENT) as? ParentBundle ?: ParentBundle.NONE
    }
    /**
     * Set only when the parent is a user, and passed to the first presenter load; for any other
     * parent the load gets null.
     */
    private val mUserId: String? by lazy {
        if (mParentBundle.parent == Parent.USER) {
            mParentBundle.id
        } else {
            null
        }
    }
    /**
     * Lowercased for the empty-list message, so a parent whose label is "User" appears as "user".
     */
    private val parentName by lazy {
        Utils.stringValue(mParentBundle.parent, requireContext()).toLowerCase()
    }
    /**
     * The status listener sends row picks to updateStatusForService, and the open action silently
     * skips jobs whose id is null.
     */
    private val mAdapter: JobListAdapterRefactored by lazy {
        JobListAdapterRefactored(activity, company, null,
                listType = mListType,
                listener = { itemView, status ->
                    updateStatusForService(itemView, status)
                },
                startServiceActivity = {
                    it.id?.let { id ->
                        JobActivity.launch(requireContext(),
                                id, mOneUser)
                    }
                })
    }

    /**
     * Both supertypes supply this method, so Kotlin requires an explicit choice; this one uses
     * JobListView's implementation.
     */
    override fun hideDialogLoading() = super<JobListView>.hideDialogLoading()

    /**
     * Same disambiguation as above, here for showError taking an AppError.
     */
    override fun showError(e: AppError) = super<JobListView>.showError(e)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = PreferencesUtils.getInstance().restoreUser()
        // The module gets the stored user plus the argument-derived values, so arguments must be
        // set before onCreate, as newInstance does.
        fieldpulseComponent().jobListScreenComponent()
                .withJobListScreenModule(JobListScreenModule(user, mParentBundle, mListType,
                        mOneUser, requestType)).build().inject(this)
    }

    /**
     * Refresh and paging are turned off when the stored offline mode is on or when the device has
     * no connection. For example, offline=false and isOnline=true give swipeEnabled=false, so
     * this.isOnline becomes true and pull-to-refresh stays enabled.
     */
    override fun onConnectivityChanged(isOnline: Boolean) {
        val offline = PreferencesUtils.getInstance().restoreOfflineMode()
        val swipeEnabled = offline || !isOnline
        this.isOnline = !swipeEnabled
        swipeRefreshLayout?.isEnabled = !swipeEnabled
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mRecyclerView?.let {
            val manager = LinearLayoutManager(activity)
            it.layoutManager = manager
            it.adapter = mAdapter
            // Every scroll passes the adapter and layout manager to the base class, which decides
            // when the bottom of the list has been reached.
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    checkCurrentScrollPosition(mAdapter, manager)
                }
            })
        }

        swipeRefreshLayout?.let {
            it.isEnabled = true
            // A pull gesture goes to refresh(), which hands the reload to the presenter.
            it.setOnRefreshListener {
                refresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The attach check stops the list from reloading on each resume, because the presenter
        // stays attached until onDestroy. isLoading stays true until renderServiceList delivers a
        // page.
        if (!mPresenter.isAttached()) {
            mPresenter.attach(this)
            mPresenter.load(userId = mUserId)
            isLoading = true
        }
    }

    override fun onDestroy() {
        // Detaching before the superclass teardown means presenter callbacks no longer reach this
        // view once it is being destroyed.
        mPresenter.detach()
        super.onDestroy()
    }

    override fun showContentLoading() {
        requireView().findViewById<View>(R.id.loadingLayout)?.visibility = View.VISIBLE
    }

    /**
     * The elvis operator yields Unit when there is no refresh layout, so the expression still
     * matches the Unit return type.
     */
    override fun showRefresh(show: Boolean) = swipeRefreshLayout?.setRefreshing(show) ?: Unit

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideContentLoading() {
        requireView().findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
        dialogLoading?.let {
            it.dismiss()
        }
    }

    override fun showNoServicesMessage() {
        val singular = PreferencesUtils.getInstance().restoreMainRecordType().toLowerCase()
        // With the record type "Job" and the parent "user", the message reads "There are no jobs
        // for this user!".
        mNoDataText?.text = "There are no ${singular}s for this $parentName!"
        mNoDataImage?.setImageResource(R.drawable.empty_jobs_vector)
        mNoDataLayout?.visibility = View.VISIBLE
    }

    override fun hideNoServicesMessage() {
        val singular = PreferencesUtils.getInstance().restoreMainRecordType().toLowerCase()
        mNoDataText?.text = "There are no ${singular}s for this $parentName!"
        mNoDataImage?.setImageResource(R.drawable.empty_jobs_vector)
        // This sets the same text and image as showNoServicesMessage, so only the visibility
        // changes.
        mNoDataLayout?.visibility = View.GONE
    }

    override fun serviceListType() = mListType

    override fun renderServiceList(services: JobList) {
        isLoading = false
        // Clears the loading flag first so the next paging request can show its progress row
        // again; the page is added to the existing items.
        mAdapter.addAll(services)
    }

    override fun refresh() {
        mPresenter.run {
            refresh()
        }
    }

    override fun servicesCount() = mAdapter.itemCount

    override fun clear() {
        mAdapter.clear()
    }

    override fun updateStatusForService(updateObject: Job?, status: Status?) {
        updateObject?.let { job ->
            status?.let {
                // Any status other than COMPLETED or CANCELED counts as still open here.
                val isJobStatusOngoingOrHold = !(job.status == Status.COMPLETED
                        || job.status == Status.CANCELED)
                val isSelectedCompleteOrCancel = status == Status.COMPLETED
                        || status == Status.CANCELED

                // Only the open-to-closed move, for example ONGOING to COMPLETED, goes to the
                // presenter, which may ask about subtasks or unpaid invoices. Any other move, for
                // example COMPLETED to ONGOING, is saved directly in UPDATE_STATUS mode.
                if (isJobStatusOngoingOrHold && isSelectedCompleteOrCancel) {
                    //finishing the job goes through the presenter's status update
                    updateObject.status = status
                    mPresenter.updateStatusForService(updateObject)
                } else {
                    //finish the flow in regular way
                    job.status = status
                    onJobUpdateFlowFinished(UpdateStatusMode.UPDATE_STATUS, updateObject)
                }
            }
        }
    }

    override fun showChangeTasksStatusDialog(updateObject: Job,
                                             markSubtasksCompleted: (Boolean) -> Unit) {
        // The dialog cannot be dismissed, so exactly one of the two answers always reaches
        // markSubtasksCompleted.
        AlertDialog.Builder(requireContext(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
                .apply {
                    setTitle(R.string.warning)
                    setMessage(R.string.subtask_question)
                    setPositiveButton(R.string.yes) { _: DialogInterface?, _: Int ->
                        //update status with the complete tasks
                        markSubtasksCompleted(true)
                    }
                    setNegativeButton(R.string.no) { _: DialogInterface?, _: Int ->
                        //update status
                        markSubtasksCompleted(false)
                    }
                    setCancelable(false)
                }.show()
    }

    override fun onJobUpdateFlowFinished(statusMode: UpdateStatusMode, job: Job) {
        // UPDATE_SERVICE saves at once. Every other mode first fetches the current location,
        // stores it on the job and saves only inside the location callback.
        when (statusMode) {
            UpdateStatusMode.UPDATE_SERVICE -> {
                mPresenter.updateService(job, statusMode)
            }
            else -> LocationCenter(requireActivity()).fetchCurrentLocation { coordinates ->
                job.locationCoords = coordinates
                mPresenter.updateService(job, statusMode)
            }
        }
    }

    /**
     * Answering yes walks through the invoices one payment screen at a time. Success completes the
     * job in a mode chosen by finishTasks, and failure shows an error dialog. Answering no
     * completes the job in modeIfNotFinishInvoices without touching the invoices.
     */
    override fun showMarkInvoicesPaidDialog(invoiceList: InvoiceList,
                                            serviceObject: Job,
                                            finishTasks: Boolean,
                                            modeIfNotFinishInvoices: UpdateStatusMode) {
        //create listener and start new activity for result for each payment
        AlertDialog.Builder(requireContext(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
                .apply {
                    setTitle(R.string.warning)
                    setMessage(R.string.mark_remaining_open_invoices_as_paid)
                    setPositiveButton(R.string.yes) { _: DialogInterface?, _: Int ->
                        //open first invoice
                        flow = InvoiceListMarkAsPaidFlow(invoiceList, object : MarkPaymentFinishListener {
                            override fun onFinished(isSuccess: Boolean) {
                                if (isSuccess) {//complete the update
                                    onJobUpdateFlowFinished(if (finishTasks) {
                                        UpdateStatusMode.UPDATE_STATUS_FINISH_TASKS_FINISH_INVOICES
                                    } else {
                                        UpdateStatusMode.UPDATE_STATUS_FINISH_INVOICES
                                    }, serviceObject)
                                } else {
                                    MessageDialog(requireActivity())
                                            .setMessage(
                                                    true,
                                                    "Error occurred during marking invoices paid")
                                            .show()
                                }
                            }
                        },
                                { invoice: Invoice, nextSize: Int ->
                                    val intent = Intent(requireContext(), EditPaymentActivity::class.java)
                                            .putExtra("invoice_extra",
                                                    invoice.id)
                                    // Each invoice is sent to the payment screen by id, and the
                                    // toast shows the flow's count against the total, for example
                                    // "Payment 2 of 3".
                                    startActivityForResult(intent, 4298)
                                    Toast.makeText(requireContext(),
                                            "Payment $nextSize of ${invoiceList.size}",
                                            Toast.LENGTH_LONG).show()
                                }).apply {
                            //attach activity
                            attach(requireActivity())
                        }
                        // The first payment screen opens only when there is at least one invoice.
                        if (invoiceList.isNotEmpty()) {
                            flow?.openNext()
                        }
                    }
                    setNegativeButton(R.string.no) { _: DialogInterface?, _: Int ->
                        //update status
                        onJobUpdateFlowFinished(modeIfNotFinishInvoices, serviceObject)
                    }
                    setCancelable(false)
                }.show()
    }

    override fun onScrolledToBottom() {
        // While offline or in offline mode, reaching the bottom does nothing, so no next page is
        // requested.
        if (isOnline) {
            super.onScrolledToBottom()
            //load next page
            mPresenter.loadNextPage()
        }
    }

    override fun showPagingProgress(show: Boolean) {
        // Adding the progress row is skipped while a load is already marked as running, and
        // removing it happens only while one is. This keeps repeated calls from adding or removing
        // it twice.
        mAdapter?.run {
            if (show) {
                if (!isLoading) {
                    showProgress()
                    // The insert notice is posted to the RecyclerView so it runs after the current
                    // layout or scroll pass. It targets the last position, where showProgress
                    // places the row.
                    mRecyclerView?.post {
                        notifyItemInserted(itemCount - 1)
                    }
                }
            } else {
                if (isLoading) {
                    hideProgress()
                }
            }
        }
    }

    override fun showError(message: String?) {
    }

    override fun onJobUpdated(response: EditJobContract.SavedJobResponse) {
    }

    companion object {

        private const val ONE_USER = "one_user"
        private const val LIST_TYPE = "service_list_type"
        private const val REQUEST_TYPE = "request_type"
        private const val PARENT = "parent_bundle"

        /**
         * Stores the options under the keys above, with the enums and ParentBundle kept as
         * Serializable values that the lazy properties cast back. parentBundle defaults to NONE,
         * so no user id is passed to the presenter.
         */
        @JvmStatic
        fun newInstance(oneUser: Boolean, listType: JobListType,
                        parentBundle: ParentBundle = ParentBundle.NONE, requestType: RequestType) =
                ServiceListFragmentRefactored().apply {
                    arguments = Bundle().apply {
                        putBoolean(ONE_USER, oneUser)
                        putSerializable(LIST_TYPE, listType)
                        putSerializable(PARENT, parentBundle)
                        putSerializable(REQUEST_TYPE, requestType)
                    }
                }
    }
}
