/*
 * Shows one day's jobs as cards in a pull-to-refresh list and lets the user change a job's status
 * from a card. The list presenter is built lazily from the stored user, the database and API
 * services, while the company and the tags presenter are injected in onCreate. Nothing loads until
 * setCurrentDate supplies a date; after that, each resume and each filter change reloads jobs and
 * tags through loadServices. A status change goes through updateStatusForService to the presenter,
 * which may call back into the subtask and invoice dialogs here. Every path ends in
 * onJobUpdateFlowFinished, which attaches the current location unless the mode is UPDATE_SERVICE.
 * Both presenters are detached in onDestroy.
 */
package com.lanlavex.fieldpulse.ui.fragments.schedule

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.model.ScheduleFilter
import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract
import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.interactor.EditJobInteractorImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.TagsPresenter
import com.lanlavex.fieldpulse.core.mvp.view.TagsView
import com.lanlavex.fieldpulse.core.util.ConnectivityManagerImpl
import com.lanlavex.fieldpulse.di.module.JobListScreenModule
import com.lanlavex.fieldpulse.io.location.LocationCenter
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.LoadingMode
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.Tag
import com.lanlavex.fieldpulse.model.TagType
import com.lanlavex.fieldpulse.model.UpdateStatusMode
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.presenter.service.ServiceListPresenterImpl
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceListInteractorImpl
import com.lanlavex.fieldpulse.mvp.view.calendar.CalendarView
import com.lanlavex.fieldpulse.mvp.view.service.JobListView
import com.lanlavex.fieldpulse.network.ApiService
import com.lanlavex.fieldpulse.network.api.CustomerApi2
import com.lanlavex.fieldpulse.network.api.InvoiceApi
import com.lanlavex.fieldpulse.network.api.JobsApi
import com.lanlavex.fieldpulse.network.api.ProjectApi
import com.lanlavex.fieldpulse.network.api.TaskApi
import com.lanlavex.fieldpulse.network.api.UserApi
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.activities.EditPaymentActivity
import com.lanlavex.fieldpulse.ui.activities.InvoiceListMarkAsPaidFlow
import com.lanlavex.fieldpulse.ui.activities.JobActivity
import com.lanlavex.fieldpulse.ui.activities.MarkPaymentFinishListener
import com.lanlavex.fieldpulse.ui.adapters.ScheduleCardAdapter
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceSwipeFragment
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import com.lanlavex.fieldpulse.utils.LinearLayoutManager
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate

class ScheduleCardsFragment2 : BaseServiceSwipeFragment(), ScheduleCardAdapter.PopupMenuClickListener, JobListView, CalendarView, TagsView, ScheduleJobListContract.ScheduleFilterView {

    /**
     * Falls back to ALL when the argument is missing or is not a JobListType.
     */
    private val mListType: JobListType by lazy {
        (this.arguments?.get(SERVICE_LIST_TYPE) as? JobListType) ?: JobListType.ALL
    }

    /**
     * Defaults to true when the argument is missing.
     */
    private val mOneUser: Boolean by lazy {
        (this.arguments?.get(ONE_USER) as? Boolean) ?: true
    }

    @Inject
    lateinit var company: Company

    /**
     * Null when newInstance was given a null filter or the argument is not a ScheduleFilter.
     */
    private val filter by lazy { this.arguments?.getSerializable(FILTER) as? ScheduleFilter }

    /**
     * Built on first access, and requireActivity throws if the fragment is not attached then, so
     * first use must come after attachment. It gets the same stored user, ParentBundle.NONE, list
     * type and one-user flag that onCreate passes to the injected module.
     */
    private val mPresenter: ServiceListPresenterImpl by lazy {
        val user = PreferencesUtils.getInstance().restoreUser()
        ServiceListPresenterImpl(
            user,
            ParentBundle.NONE,
            ServiceListInteractorImpl(
                CoreDatabase.getInstance(requireActivity()),
                ApiService.create(true, true).create(JobsApi::class.java),
                ConnectivityManagerImpl(PreferencesUtils.getInstance()),
                PreferencesUtils.getInstance(),
                ApiService.create(true, true).create(UserApi::class.java)),
            mListType,
            EditJobInteractorImpl(
                PreferencesUtils.getInstance(),
                ApiService.create(true, true).create(JobsApi::class.java),
                ApiService.create(true, true).create(TaskApi::class.java),
                ApiService.create(true, true).create(InvoiceApi::class.java),
                ApiService.create(true, true).create(ProjectApi::class.java),
                ApiService.create(true, true).create(CustomerApi2::class.java),
                CoreDatabase.getInstance(requireActivity())
            ),
            mOneUser
        )
    }

    private val mAdapter: ScheduleCardAdapter by lazy {
        // A card tap opens JobActivity for the job's id; a tap with a null job or a null id does
        // nothing. The fragment itself receives the card popup menu clicks.
        ScheduleCardAdapter(activity, company, null, this, ScheduleCardAdapter.OnServiceClickListener { job -> job?.id?.let { id -> JobActivity.launch(requireContext(), id, mOneUser) } }
        )
    }

    @Inject
    lateinit var mTagsPresenter: TagsPresenter
    /**
     * False when offline mode is stored in preferences or connectivity is lost; it gates
     * pull-to-refresh and the loading overlay.
     */
    private var isOnline: Boolean = true
    /**
     * Null until setCurrentDate runs, and loadServices does nothing while it is null.
     */
    private var mCurrentDate: DateTime? = null
    /**
     * Set only by newInstance and not stored in the arguments, so a fragment the system recreates
     * from saved state has no listener.
     */
    private var onResumeListener: (() -> Unit)? = null

    override fun hideDialogLoading() {
        // Several supertypes supply this method, so Kotlin needs an explicit override that picks
        // JobListView's version.
        super<JobListView>.hideDialogLoading()
    }

    override fun onReceiveNewTag(tag: Tag) {
        super<TagsView>.onReceiveNewTag(tag)
    }

    override fun showError(e: AppError) {
        super<JobListView>.showError(e)
    }

    override fun onJobUpdated(response: EditJobContract.SavedJobResponse) {

    }

    override fun onTagCreated(tag: Tag, position: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills company and mTagsPresenter. It must run before onViewCreated, where the adapter is
        // built and reads company.
        fieldpulseComponent()
            .jobListScreenComponent()
            .withJobListScreenModule(
                JobListScreenModule(
                    PreferencesUtils.getInstance().restoreUser(),
                    ParentBundle.NONE,
                    mListType,
                    mOneUser
                )
            )
            .build()
            .inject(this)
    }

    override fun onConnectivityChanged(isOnline: Boolean) {
        super.onConnectivityChanged(isOnline)
        // Connectivity alone is not enough: with offline mode stored, isOnline=true still yields
        // false and pull-to-refresh is turned off.
        this.isOnline = !PreferencesUtils.getInstance().restoreOfflineMode() && isOnline
        swipeRefreshLayout?.isEnabled = this.isOnline
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler, refresh layout and no-data views belong to the base class and may be null,
        // hence the safe calls.
        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        mRecyclerView?.adapter = mAdapter
        // Enabled here without checking connectivity; a later onConnectivityChanged may turn it
        // off.
        swipeRefreshLayout?.isEnabled = true;
        swipeRefreshLayout?.setOnRefreshListener() {
            refresh()
        }

        // With no item animator, a reload that clears and refills the adapter gives no change
        // animations.
        mRecyclerView?.itemAnimator = null
    }

    override fun onResume() {
        super.onResume()
        // The attached checks are needed because setCurrentDate may already have attached the list
        // presenter before the first resume.
        if (!mTagsPresenter.isAttached) mTagsPresenter.attach(this)
        if (!mPresenter.isAttached) mPresenter.attach(this)
        // The filter chosen on the schedule, else the one from the arguments, is applied again on
        // every resume.
        mPresenter.filter = (parentFragment as? ScheduleCardGroupFragment)?.filter ?: filter

        loadServices()
        // Runs after the load request, so the listener sees a load already in progress.
        onResumeListener?.invoke()
    }

    override fun onDestroy() {
        mPresenter.detach()
        mTagsPresenter.detach()
        super.onDestroy()
    }

    override fun showContentLoading() {
        if (!PreferencesUtils.getInstance().restoreOfflineMode()
            && isOnline
        ) {
            // The overlay appears only when online. view!! throws if this is called while the
            // fragment has no view.
            view!!.findViewById<View>(R.id.loadingLayout)?.visibility = View.VISIBLE
        }
    }

    override fun hideContentLoading() {
        // Hides the dialog and the swipe spinner only; loadingLayout is hidden by
        // renderServiceList and showNoServicesMessage.
        if (dialogLoading?.isShowing == true) {
            dialogLoading?.dismiss()
        }
        swipeRefreshLayout?.isRefreshing = false
    }

    override fun showRefresh(show: Boolean) {
        swipeRefreshLayout?.isRefreshing = show
    }

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun showError(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun showNoServicesMessage() {
        // The text depends on the list type; see showNoServicesLabelForCurrentType.
        showNoServicesLabelForCurrentType()

        view?.findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
    }

    override fun hideNoServicesMessage() {
        // An empty text with visible=false hides the whole no-data layout.
        showNoDataLabelWithText("", false)
    }

    override fun serviceListType() = mListType

    override fun renderServiceList(services: JobList) {
        // Adds to what the adapter already holds; emptying happens through clear().
        mAdapter.addAll(services)
        view?.findViewById<View>(R.id.loadingLayout)?.visibility = View.GONE
    }

    override fun refresh() {
        loadServices(LoadingMode.REFRESH)
    }

    override fun showPagingProgress(show: Boolean) {

    }

    /**
     * Example: after setCurrentDate(d), this calls mPresenter.load(d, mOneUser, DEFAULT_LOADING)
     * and reloads SERVICE tags; a refresh passes REFRESH instead.
     */
    private fun loadServices(mode: LoadingMode = LoadingMode.DEFAULT_LOADING) {
        if (mCurrentDate != null) {
            val currentDate: DateTime = mCurrentDate ?: DateTime.now()
            mPresenter.load(currentDate, mOneUser, mode)
            mTagsPresenter.loadTagsList(TagType.SERVICE)
        }
    }

    override fun servicesCount() = mAdapter.itemCount

    override fun clear() { mAdapter.clear() }

    /**
     * The date may arrive before onResume, so the presenter is attached here if needed before
     * loading.
     */
    override fun setCurrentDate(date: DateTime) {
        mCurrentDate = date
        if (!mPresenter.isAttached) mPresenter.attach(this)
        loadServices()
    }

    override fun onReceiveTagList(tags: List<Tag>) {
        mAdapter.setTags(tags)
    }

    /**
     * Returns a new empty list on each call.
     */
    override fun tags(): List<String> = ArrayList<String>()

    override fun updateStatusForService(targetService: Job?, targetStatus: Status?) {
        // Does nothing for a null job, a null status or an unchanged status.
        if (targetService != null && targetStatus != null && targetService.status != targetStatus) {
            val checkedStatuses = arrayOf(Status.COMPLETED, Status.CANCELED)
            // Only a move from an open status into COMPLETED or CANCELED goes to the presenter,
            // which may then ask about subtasks or invoices. A move such as COMPLETED to CANCELED,
            // or to any other status, is saved directly with UPDATE_STATUS. Both branches change
            // the passed job's status in place.
            if (!checkedStatuses.contains(targetService.status) &&
                checkedStatuses.contains(targetStatus)
            ) {
                targetService.status = targetStatus

                mPresenter.updateStatusForService(targetService)
            } else {
                onJobUpdateFlowFinished(
                    UpdateStatusMode.UPDATE_STATUS,
                    targetService.apply { status = targetStatus }
                )
            }

        }
    }

    override fun showChangeTasksStatusDialog(updateObject: Job, markSubtasksCompleted: (markCompleted: Boolean) -> Unit) {
        // The dialog cannot be cancelled, so the callback always gets a yes (true) or no (false).
        AlertDialog.Builder(requireContext(),
            R.style.Theme_AppCompat_DayNight_Dialog_Alert)
            .setTitle(R.string.warning)
            .setMessage(R.string.subtask_question)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                markSubtasksCompleted(true)
            }
            .setNegativeButton(R.string.no) { dialog, _ ->
                markSubtasksCompleted(false)
            }
            .setCancelable(false)
            .show()

    }

    override fun onJobUpdateFlowFinished(statusMode: UpdateStatusMode, job: Job) {
        // UPDATE_SERVICE is saved at once. Every other mode asks LocationCenter for the current
        // position, and the save is sent only from inside that callback, with the coordinates
        // stored on the job.
        if (statusMode == UpdateStatusMode.UPDATE_SERVICE) {
            mPresenter.updateService(job, statusMode)
        } else {
            val locationCenter = LocationCenter(requireActivity())
            locationCenter.fetchCurrentLocation { coordinates ->
                job.locationCoords = coordinates
                mPresenter.updateService(job, statusMode)
            }
        }
    }

    override fun showMarkInvoicesPaidDialog(invoiceList: InvoiceList,
                                            serviceObject: Job,
                                            finishTasks: Boolean,
                                            modeIfNotFinishInvoices: UpdateStatusMode) {
        // Yes starts a mark-as-paid flow over the invoices; No saves the job with
        // modeIfNotFinishInvoices and leaves the invoices as they are.
        AlertDialog.Builder(requireContext(),
            R.style.Theme_AppCompat_Light_Dialog_Alert)
            .setTitle(R.string.warning)
            .setMessage(R.string.mark_remaining_open_invoices_as_paid)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                flow = InvoiceListMarkAsPaidFlow(invoiceList,
                    object : MarkPaymentFinishListener {
                        override fun onFinished(isSuccess: Boolean) {
                            // On success the mode depends on finishTasks, so the job's tasks are
                            // finished along with its status only when the earlier step asked for
                            // it.
                            if (isSuccess) {
                                onJobUpdateFlowFinished(
                                    if (finishTasks) {
                                        UpdateStatusMode.UPDATE_STATUS_FINISH_TASKS_FINISH_INVOICES
                                    } else {
                                        UpdateStatusMode.UPDATE_STATUS_FINISH_INVOICES
                                    }, serviceObject
                                )
                            } else {
                                MessageDialog(requireActivity()).setMessage(
                                    true, "Error occurred during marking invoices paid").show()
                            }
                        }
                    },
                    { invoice, positionToNotify ->
                        startActivityForResult(
                            Intent(requireContext(), EditPaymentActivity::class.java)
                                .putExtra("invoice_extra", invoice.id),
                            4298
                        )
                        // Called for each invoice the flow opens: it starts EditPaymentActivity
                        // with the invoice id under "invoice_extra" and shows a toast such as
                        // "Payment 2 of 3".
                        Toast.makeText(
                            requireContext(),
                            "Payment $positionToNotify of ${invoiceList.size}",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                ).also {
                    flow = it
                    // The flow is attached to the activity before openNext.
                    it.attach(requireActivity())
                }

                // With an empty invoice list, openNext is not called and this branch sends no job
                // update.
                if (!invoiceList.isEmpty()) {
                    flow?.openNext()
                }
            }
            .setNegativeButton(R.string.no) { dialog, _ ->
                onJobUpdateFlowFinished(modeIfNotFinishInvoices, serviceObject)
            }
            .setCancelable(false)
            .show()
    }

    override fun setFilter(filter: ScheduleFilter?) {
        // Replaces the presenter's filter and reloads. The next onResume sets the filter again
        // from the parent or the arguments.
        if (mPresenter != null) {
            mPresenter.filter = filter
            loadServices()
        }
    }

    /**
     * Holds the running invoice flow between payments.
     */
    private var flow: InvoiceListMarkAsPaidFlow? = null

    private fun showNoAvailableServices() {
        // False when no date has been set.
        val selectedDateIsToday = mCurrentDate?.toLocalDate() == LocalDate.now()
        if (mOneUser) {
            showNoDataLabelWithText(
                if (selectedDateIsToday) {
                    String.format(
                        getString(R.string.schedule_no_services),
                        PreferencesUtils.getInstance().restoreMainRecordType().toLowerCase()
                    )
                } else {
                    String.format(
                        getString(R.string.schedule_no_services),
                        PreferencesUtils.getInstance().restoreMainRecordType().toLowerCase()
                    )
                }
            )
        } else {
            showNoDataLabelWithText(
                if (selectedDateIsToday) {
                    String.format(
                        getString(R.string.schedule_no_services),
                        PreferencesUtils.getInstance().restoreMainRecordType()
                            .toLowerCase()
                    )
                } else {
                    String.format(
                        getString(R.string.schedule_no_services),
                        PreferencesUtils.getInstance().restoreMainRecordType().toLowerCase()
                    )
                }
            )
        }
    }

    private fun showNoServicesLabelForCurrentType() {
        // OPEN and CLOSED put the lowercased type name into the text, giving "open" or "closed"
        // next to the lowercased record type; every other type falls through to
        // showNoAvailableServices.
        when (mListType) {
            JobListType.OPEN,
            JobListType.CLOSED -> {
                showNoDataLabelWithText(
                    String.format(
                        getString(R.string.schedule_no_services_for_type_format),
                        mListType.name.toLowerCase(),
                        PreferencesUtils.getInstance().restoreMainRecordType().toLowerCase()
                    )
                )
            }
            else -> {
                showNoAvailableServices()
            }
        }
    }

    /**
     * Also sets the empty-jobs image each time; visible decides whether the layout is shown.
     */
    private fun showNoDataLabelWithText(text: String, visible: Boolean = true) {
        mNoDataText?.text = text
        mNoDataImage?.setImageResource(R.drawable.empty_jobs_vector)
        mNoDataLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {

        const val SERVICE_LIST_TYPE = "service_list_type"
        const val ONE_USER = "one_user"
        const val FILTER = "FILTER"

        @JvmStatic
        fun newInstance(listType: JobListType, oneUser: Boolean, filter: ScheduleFilter?, listener: () -> Unit): ScheduleCardsFragment2 {
            val fragment = ScheduleCardsFragment2()

            val args = Bundle()
            args.putSerializable(SERVICE_LIST_TYPE, listType)
            args.putBoolean(ONE_USER, oneUser)
            args.putSerializable(FILTER, filter)

            fragment.arguments = args
            fragment.onResumeListener = listener

            return fragment
        }
    }

}
