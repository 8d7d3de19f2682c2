/*
 * Shows a paged, searchable list of jobs and sends job taps, status changes and reloads to
 * ServiceListPresenter, which answers through the JobListView callbacks below. onCreate injects
 * the presenter and company using the list type, one-user flag and parent bundle that newInstance
 * put in the arguments. onResume attaches the presenter and starts the first load, and onDestroy
 * detaches it. Scrolling to the bottom loads the next page while online, pull-to-refresh and
 * closing search refresh the list, and debounced search text reloads with a filter. Status changes
 * run through confirmation dialogs, invoice payment screens and a location fetch before
 * presenter.updateService.
 */
package com.lanlavex.fieldpulse.ui.fragments

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract
import com.lanlavex.fieldpulse.core.ui.util.RxSearchView
import com.lanlavex.fieldpulse.di.module.JobListScreenModule
import com.lanlavex.fieldpulse.io.location.LocationCenter
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.ParentBundle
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
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import com.lanlavex.fieldpulse.utils.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Serves as the presenter's view and as the adapter's popup-menu listener, since it passes itself
 * into the adapter it creates.
 */
class JobsCardFragment : BaseServiceSwipeFragment(), JobListView, JobListAdapterRefactored.PopupMenuClickListener {

    /**
     * Calls JobListView's own showError implementation.
     */
    override fun showError(e: AppError) = super<JobListView>.showError(e)

    override fun onJobUpdated(response: EditJobContract.SavedJobResponse) {}

    /**
     * Keeps the invoice payment flow reachable after the dialog click handler that creates it has
     * returned.
     */
    private var flow: InvoiceListMarkAsPaidFlow? = null
    /**
     * When true, a tapped job goes to chooseFun instead of opening JobActivity; only setChoseJob
     * sets it.
     */
    private var isChooseMode = false
    /**
     * True while a pull-to-refresh runs, so showContentLoading keeps the full-screen loader
     * hidden; hideContentLoading clears it.
     */
    var isSwipe: Boolean = false

    @Inject
    lateinit var company: Company


    @Inject
    lateinit var presenter: ServiceListPresenter


    /**
     * Falls back to ALL when the arguments are missing or hold another type; lazy, so it can be
     * read in onCreate to build the injection module.
     */
    private val mListType: JobListType by lazy {
        arguments?.get(LIST_TYPE) as? JobListType ?: JobListType.ALL
    }

    /**
     * Defaults to true when no flag was passed.
     */
    private val oneUser: Boolean by lazy {
        arguments?.get(ONE_USER) as? Boolean ?: true
    }

    private val parentBundle: ParentBundle by lazy {
        arguments?.get(PARENT_BUNDLE) as? ParentBundle ?: ParentBundle.NONE
    }

    private var chooseFun: ((Job) -> Unit) = {}

    /**
     * Built on first use in setupViews, after onCreate has injected company; tapped jobs with a
     * null id are ignored.
     */
    private val mAdapter: JobListAdapterRefactored by lazy {
        JobListAdapterRefactored(this.activity, company, null, mListType, this,
            JobListAdapterRefactored.OnServiceClickListener { job ->
                job.id?.let {
                    if (isChooseMode) {
                        chooseFun.invoke(job)
                    } else {
                        JobActivity.launch(requireContext(), it, oneUser)
                    }
                }
            })
    }
    /**
     * False when offline mode is saved in preferences or the network is down; it gates paging and
     * the content loader.
     */
    private var isOnline: Boolean = true
    private var searchDisposable: Disposable? = null

    /**
     * Switches the fragment into choose mode; nothing in this class switches it back.
     */
    fun setChoseJob(func: (Job) -> Unit) {
        isChooseMode = true
        chooseFun = func
    }

    override fun onConnectivityChanged(isOnline: Boolean) {
        super.onConnectivityChanged(isOnline)
        val m = PreferencesUtils.getInstance().restoreOfflineMode()
        // Online only when the saved offline mode is off and the network is up: m=false with
        // isOnline=true gives true, while m=true or isOnline=false gives false.
        this.isOnline = !(m || !isOnline)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = PreferencesUtils.getInstance().restoreUser()
        // Must run before presenter or company is touched; the module receives the user, parent
        // bundle, list type and one-user flag.
        fieldpulseComponent().jobListScreenComponent()
            .withJobListScreenModule(JobListScreenModule(user, parentBundle, mListType, oneUser))
            .build().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Detach happens only in onDestroy, so later resumes find the presenter attached and skip
        // the reload.
        if (!presenter.isAttached) {
            presenter.attach(this)
            presenter.load()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enables the search menu built in onCreateOptionsMenu.
        setHasOptionsMenu(true)
        PreferencesUtils.getInstance().init(activity)
        setupViews()
        // Removes item animations when rows are inserted, changed or removed.
        mRecyclerView?.itemAnimator = null
    }

    override fun onDestroy() {
        // Disposed before detaching, so pending debounced search text cannot reach a detached
        // presenter.
        searchDisposable?.dispose()
        presenter.detach()
        super.onDestroy()
    }

    override fun hideNoServicesMessage() {
        mNoDataLayout?.visibility = View.GONE
    }

    override fun serviceListType(): JobListType = mListType

    override fun renderServiceList(services: JobList) {
        // Hands the page to the adapter and clears the base class's isLoading flag.
        mAdapter.addAll(services)
        this.isLoading = false
    }

    override fun servicesCount(): Int = mAdapter.itemCount

    override fun refresh() = presenter.refresh()

    override fun showNoServicesMessage() {
        // OPEN and CLOSED fill the type format with their state word and the lowercased record
        // type from preferences; other list types use the generic text with the record type only.
        when (mListType) {
            JobListType.OPEN -> {
                val s = String.format(
                    getString(R.string.no_services_for_type_format),
                    getString(R.string.open),
                    PreferencesUtils.getInstance().restoreMainRecordType().toLowerCase()
                )
                showNoDataLabelWithText(s)
            }
            JobListType.CLOSED -> {
                val s = String.format(
                    getString(R.string.no_services_for_type_format),
                    getString(R.string.closed),
                    PreferencesUtils.getInstance().restoreMainRecordType().toLowerCase()
                )
                showNoDataLabelWithText(s)
            }
            else -> {
                val s = String.format(
                    getString(R.string.no_services_text),
                    PreferencesUtils.getInstance().restoreMainRecordType().toLowerCase()
                )
                showNoDataLabelWithText(s)
            }
        }
    }

    override fun clear() {
        mAdapter.clear()
    }

    override fun showRefresh(show: Boolean) {
        swipeRefreshLayout?.isRefreshing = show
    }

    override fun showPagingProgress(show: Boolean) {
        // Adds the progress row only if the adapter is not already loading, and posts the insert
        // notice because RecyclerView rejects adapter notifications during scroll or layout; the
        // new row sits at itemCount - 1.
        mAdapter.let {
            if (show) {
                if (!it.isLoading) {
                    it.showProgress()
                    mRecyclerView?.post { it.notifyItemInserted(it.itemCount - 1) }
                }
            } else {
                if (it.isLoading) {
                    it.hideProgress()
                }
            }
        }
    }

    override fun updateStatusForService(serviceObject: Job?, value: Status?) {
        if (serviceObject == null || value == null) return
        // Example: an open job set to COMPLETED gives updatingFromOpen=true and
        // updatingToClosed=true, so the presenter handles it; a COMPLETED job set to CANCELED
        // gives updatingFromOpen=false and takes the else branch.
        val completedStatuses = arrayOf(Status.COMPLETED, Status.CANCELED)
        val updatingFromOpen = !completedStatuses.contains(serviceObject.status)
        val updatingToClosed = completedStatuses.contains(value)
        // Closing an open job is handed to the presenter; any other change updates the job directly
        if (updatingFromOpen && updatingToClosed) {
            serviceObject.status = value
            presenter.updateStatusForService(serviceObject)
        } else {
            // Sets the new status in place, then follows the UPDATE_STATUS path, which attaches
            // location before saving.
            onJobUpdateFlowFinished(
                UpdateStatusMode.UPDATE_STATUS,
                serviceObject.apply { status = value })
        }
    }

    override fun showChangeTasksStatusDialog(updateObject: Job, markSubtasksCompleted: (Boolean) -> Unit) {
        // Not cancelable, so the callback always receives a yes or no answer.
        AlertDialog.Builder(requireContext(), com.lanlavex.fieldpulse.R.style.Theme_AppCompat_Light_Dialog_Alert)
            .setTitle(com.lanlavex.fieldpulse.R.string.warning)
            .setMessage(com.lanlavex.fieldpulse.R.string.subtask_question)
            .setPositiveButton(com.lanlavex.fieldpulse.R.string.yes) { _, _ ->
                markSubtasksCompleted.invoke(true)
            }
            .setNegativeButton(com.lanlavex.fieldpulse.R.string.no) { _, _ ->
                markSubtasksCompleted.invoke(false)
            }
            .setCancelable(false)
            .show()
    }

    override fun onJobUpdateFlowFinished(statusMode: UpdateStatusMode, job: Job) {
        if (statusMode == UpdateStatusMode.UPDATE_SERVICE) {
            presenter.updateService(job, statusMode)
        } else {
            // Every mode except UPDATE_SERVICE waits for the current coordinates and stores them
            // on the job before the presenter saves it.
            LocationCenter(requireActivity()).fetchCurrentLocation { coords ->
                job.locationCoords = coords
                presenter.updateService(job, statusMode)
            }
        }
    }

    override fun showMarkInvoicesPaidDialog(
        invoiceList: InvoiceList,
        serviceObject: Job,
        finishTasks: Boolean,
        modeIfNotFinishInvoices: UpdateStatusMode
    ) {
        // Yes starts the payment flow over the invoices; No continues with modeIfNotFinishInvoices
        // and pays nothing.
        AlertDialog.Builder(requireContext(), com.lanlavex.fieldpulse.R.style.Theme_AppCompat_Light_Dialog_Alert)
            .setTitle(com.lanlavex.fieldpulse.R.string.warning)
            .setMessage(com.lanlavex.fieldpulse.R.string.mark_remaining_open_invoices_as_paid)
            .setPositiveButton(com.lanlavex.fieldpulse.R.string.yes) { _, _ ->
                flow = InvoiceListMarkAsPaidFlow(invoiceList, object :
                    MarkPaymentFinishListener {
                    override fun onFinished(isSuccess: Boolean) {
                        if (isSuccess) {
                            // finishTasks=true picks UPDATE_STATUS_FINISH_TASKS_FINISH_INVOICES,
                            // and false picks UPDATE_STATUS_FINISH_INVOICES.
                            onJobUpdateFlowFinished(
                                if (finishTasks)
                                    UpdateStatusMode.UPDATE_STATUS_FINISH_TASKS_FINISH_INVOICES
                                else
                                    UpdateStatusMode.UPDATE_STATUS_FINISH_INVOICES, serviceObject
                            )
                        } else {
                            MessageDialog(requireActivity()).setMessage(
                                true,
                                "Error occurred during marking invoices paid"
                            ).show()
                        }
                    }
                }) { invoice, index ->
                    startActivityForResult(
                        Intent(requireContext(), EditPaymentActivity::class.java)
                            .putExtra("invoice_extra", invoice.id),
                        4298
                    )
                    // Shows the flow's index for this invoice against invoiceList.size.
                    Toast.makeText(requireContext(), "Payment $index of ${invoiceList.size}", Toast.LENGTH_LONG).show()
                }
                // Attached to the activity before the first openNext; with an empty list openNext
                // is not called, so no payment screen opens from here.
                flow?.attach(requireActivity())
                if (invoiceList.isNotEmpty())
                    flow?.openNext()
            }
            .setNegativeButton(com.lanlavex.fieldpulse.R.string.no) { _, _ ->
                onJobUpdateFlowFinished(modeIfNotFinishInvoices, serviceObject)
            }
            .setCancelable(false)
            .show()
    }

    /**
     * While offline, reaching the bottom does nothing at all, including the base class handling.
     */
    override fun onScrolledToBottom() {
        if (isOnline) {
            super.onScrolledToBottom()
            presenter.loadNextPage()
        }
    }

    override fun showContentLoading() {
        // Pull-to-refresh shows its own spinner, so the full-screen loader stays hidden.
        if (isSwipe) {
            return
        }
        // Reads the preference again, since offline mode may have changed after the last
        // connectivity callback.
        val m = PreferencesUtils.getInstance().restoreOfflineMode()
        if (m || !isOnline) return
        requireView().findViewById<View>(R.id.loadingLayout)?.visibility = View.VISIBLE
    }

    override fun showDialogLoading() {
        // Runs the interface's default behaviour first, then shows the dialog.
        super<JobListView>.showDialogLoading()
        dialogLoading.show()
    }

    override fun hideDialogLoading() {
        super<JobListView>.hideDialogLoading()
        // Dismisses only a dialog that is showing.
        if (dialogLoading.isShowing) {
            dialogLoading.dismiss()
        }
    }

    override fun hideContentLoading() {
        // Clears every loading indicator and leaves swipe mode, so later loads may show the
        // full-screen loader again.
        hideDialogLoading()
        requireView().findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing) {

            }
            isSwipe = false
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    override fun showError(message: String?) {
        // Only stops the loaders; this override does not display the message.
        hideDialogLoading()
        requireView().findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
    }

    private fun setupViews() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.let {
                it!!.isEnabled = true
                it.setOnRefreshListener {
                    isSwipe = true
                    refresh()
                    // Turning the menu flag off and on makes the host rebuild the options menu, so
                    // onCreateOptionsMenu runs again with a new search view and subscription.
                    setHasOptionsMenu(false)
                    setHasOptionsMenu(true)
                }
            }
        }
        mRecyclerView?.let {
            val linearLayoutManager = LinearLayoutManager(activity)
            it.adapter = mAdapter
            it.layoutManager = linearLayoutManager
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Each scroll event passes the adapter and layout manager to the base class's
                    // position check.
                    checkCurrentScrollPosition(mAdapter, linearLayoutManager)
                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(com.lanlavex.fieldpulse.R.menu.search_menu, menu)
        val searchItem: MenuItem? = menu.findItem(R.id.action_search)
        val searchView: androidx.appcompat.widget.SearchView = searchItem?.actionView as SearchView
        val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))

        val searchEditText: AutoCompleteTextView = searchView.findViewById(R.id.search_src_text)
        searchEditText.setHintTextColor(resources.getColor(R.color.hint_search_day))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            searchEditText.setTextCursorDrawable(R.drawable.cursor_order)
        }


        val manager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(manager.getSearchableInfo(activity?.componentName))
        // Closing search reloads the unfiltered list; returning true marks the close event as
        // handled.
        searchView.setOnCloseListener {
            presenter.refresh()
            return@setOnCloseListener true
        }

        // The menu can be rebuilt, for example after a pull-to-refresh, so the old subscription is
        // disposed before a new one replaces it.
        searchDisposable?.dispose()
        // Example: typing " Pump " becomes "pump", and only after 500 ms without new text does
        // presenter.load("pump") run; debounce emits off the main thread, hence observeOn.
        searchDisposable = RxSearchView.fromSearchView(searchView)
            .map { searchText -> searchText.toLowerCase().trim() }
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { searchElement ->
                presenter.load(searchElement)
            }
    }

    private fun showNoDataLabelWithText(message: String) {
        mNoDataText?.text = message
        mNoDataLayout?.visibility = View.VISIBLE
    }

    companion object {
        private const val PARENT_BUNDLE = "parent_bundle"
        private const val LIST_TYPE = "LIST_TYPE"
        private const val ONE_USER = "ONE_USER"
        private const val IS_SCHEDULE = "IS_SCHEDULE"

        /**
         * Stores every value in the arguments bundle so the fragment can be recreated from it; the
         * lazy properties read these same keys back.
         */
        @JvmStatic
        fun newInstance(
            oneUser: Boolean,
            listType: JobListType,
            isSchedule: Boolean = false,
            parentBundle: ParentBundle = ParentBundle.NONE
        ): Fragment {
            val fragment = JobsCardFragment()
            val b = Bundle().apply {
                putBoolean(ONE_USER, oneUser)
                putSerializable(LIST_TYPE, listType)
                putBoolean(IS_SCHEDULE, isSchedule)
                putSerializable(PARENT_BUNDLE, parentBundle)
            }
            fragment.arguments = b
            return fragment
        }
    }
}
