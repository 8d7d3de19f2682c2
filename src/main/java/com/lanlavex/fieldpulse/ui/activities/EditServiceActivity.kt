/*
 * Keeps an editable Job, along with side state: start and end times, assignments, tags, and
 * coordinates picked for an address. That state is filled by onEditJobDataReady, the customer
 * search, tag selection, the address autocomplete launcher and the screen's own dialogs. save
 * copies the form into the job. When an existing job turns completed, it hands the job to
 * presenter.startJobUpdateFlow. Otherwise it goes straight to onJobUpdateFlowFinished, which
 * builds a JobViewModel with the chosen finish flags and saves. The two warning dialogs send the
 * user's answers back into that flow. Create, update and delete callbacks all end in
 * finishChanged.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.model.TeamsAndUsers
import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract
import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract.EditJobView.EditJobData
import com.lanlavex.fieldpulse.core.ui.activity.CustomerSearchActivity
import com.lanlavex.fieldpulse.core.ui.view.AddressEditText
import com.lanlavex.fieldpulse.core.ui.view.CustomTextInputLayout
import com.lanlavex.fieldpulse.core.util.AutocompleteBundle
import com.lanlavex.fieldpulse.core.util.GetAutocompleteAddressContract
import com.lanlavex.fieldpulse.core.util.Launcher
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Assignment
import com.lanlavex.fieldpulse.model.AssignmentList
import com.lanlavex.fieldpulse.model.CommunicationTriggerData
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.HazardCoSwms
import com.lanlavex.fieldpulse.model.IdList
import com.lanlavex.fieldpulse.model.InvoiceList
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.JobTemplateList
import com.lanlavex.fieldpulse.model.LocationCoordinates
import com.lanlavex.fieldpulse.model.MultiUserAssignment
import com.lanlavex.fieldpulse.model.MultiUserAssignmentList
import com.lanlavex.fieldpulse.model.OpenMode
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.ServiceTag
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.UpdateStatusMode
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.mvp.model.events.ServiceChangeEvent
import com.lanlavex.fieldpulse.network.model.JobViewModel
import com.lanlavex.fieldpulse.utils.EventBusProvider
import org.joda.time.DateTime
import java.io.Serializable
import javax.inject.Inject

/**
 * Creates a job (optionally under the customer or project of a parent bundle) or edits the one
 * whose id it is given. Views and click handlers are bound by EditServiceActivity_ViewBinding.
 * A saved or deleted job is announced with a ServiceChangeEvent on the app bus.
 */
class EditServiceActivity : BaseInvoiceAutoGeneratorActivity(), EditJobContract.EditJobView {

    companion object {
        private const val JOB_ID = "job_id"
        private const val ONE_USER = "one_user"
        /**
         * The parent bundle travels as a Serializable extra and is read back with
         * getSerializableExtra.
         */
        private const val PARENT = "parent_bundle"

        /** A null job id opens an empty editor for a new job. */
        @JvmStatic
        @JvmOverloads
        fun launch(activity: Activity?, oneUser: Boolean, jobId: String? = null) {
            // A null job id makes a new job: there is no delete menu, no SWMS section and no
            // update subscription.
            activity?.startActivity(Intent(activity, EditServiceActivity::class.java)
                .putExtra(ONE_USER, oneUser)
                .putExtra(JOB_ID, jobId))
        }

        @JvmStatic
        fun launch(activity: Activity?, oneUser: Boolean, parentBundle: ParentBundle) {
            // The cast picks the Serializable putExtra overload, matching how parentBundle reads
            // it back.
            activity?.startActivity(Intent(activity, EditServiceActivity::class.java)
                .putExtra(ONE_USER, oneUser)
                .putExtra(PARENT, parentBundle as Serializable))
        }

        /** An invoice without a customer gives a new job with no parent. */
        @JvmStatic
        fun launchFromInvoice(activity: Activity?, oneUser: Boolean, parentBundle: ParentBundle) =
            launch(activity, oneUser, if (parentBundle.id == null) ParentBundle.NONE else parentBundle)
    }

    @Inject lateinit var presenter: EditJobContract.EditJobPresenter
    @Inject lateinit var company: Company
    /**
     * Used as the only assignable user in one-user mode, and as the user id passed when the
     * external SWMS app is opened.
     */
    @Inject lateinit var user: User

    /**
     * These views are assigned by the binding in onCreate. Reading one before then throws, because
     * the properties are lateinit.
     */
    lateinit var mToolbar: Toolbar
    lateinit var mJobNameText: EditText
    lateinit var mCustomerNameText: EditText
    lateinit var locationEditText: AddressEditText
    lateinit var mTeamText: EditText
    lateinit var teamMembersLayout: View
    lateinit var mTeamsText: EditText
    lateinit var mNoteText: EditText
    lateinit var mStartDateText: TextView
    lateinit var mStartTimeText: TextView
    lateinit var mEndDateText: TextView
    lateinit var mEndTimeText: TextView
    lateinit var hintEndDate: TextView
    lateinit var hintStartDate: TextView
    lateinit var txtServiceNameLayout: CustomTextInputLayout
    lateinit var imgAdd: ImageView
    lateinit var hintItemName: TextView
    lateinit var txtItemName: TextView
    lateinit var txtUnitPrice: AppCompatEditText
    lateinit var switchTaxed: SwitchMaterial
    lateinit var switchAutoGenerateInvoice: SwitchMaterial
    lateinit var additionalFieldLayout: LinearLayout
    lateinit var additionalFieldBlock: LinearLayout
    lateinit var projectLayout: LinearLayout
    lateinit var txtProjectName: EditText
    lateinit var divider18: View
    lateinit var rootView: View
    lateinit var tagsView: RelativeLayout
    lateinit var tagLayout: FlexboxLayout
    lateinit var btnLinkSWMS: Button
    lateinit var btnCreateSWMS: Button
    lateinit var titleHazard: TextView
    lateinit var layoutHazard: LinearLayout
    lateinit var dividerHazard: View
    /** In Status order: new, in progress, pending, completed, canceled. */
    lateinit var mStatusButtons: List<RadioButton>

    /**
     * Read once from the intent. Null means a new job.
     */
    private val jobId by lazy { intent.getStringExtra(JOB_ID) }
    /**
     * Limits the assignment dialog to the own user, and is passed on to the customer search.
     */
    private val oneUser by lazy { intent.getBooleanExtra(ONE_USER, false) }
    /**
     * A missing extra, or one of another type, gives ParentBundle.NONE.
     */
    private val parentBundle by lazy { intent.getSerializableExtra(PARENT) as? ParentBundle ?: ParentBundle.NONE }
    /**
     * Lazy, because company is injected in onCreate; it is first used when times are shown or
     * picked.
     */
    private val format by lazy { LocalizationFormat(company.country) }

    private lateinit var unbinder: Unbinder
    private lateinit var addressLauncher: ActivityResultLauncher<AutocompleteBundle>

    /**
     * A loaded job replaces this whole. For a new job, this empty Job is filled on save.
     */
    private var job = Job()
    /**
     * Null until loaded or picked. A null time shows as blank text.
     */
    private var startTime: DateTime? = null
    private var endTime: DateTime? = null
    /**
     * The current assignments, replaced by the assignment dialog and sent with every save.
     */
    private var assignments = AssignmentList()
    /**
     * Stays null until the first load. Later team clicks reuse it instead of loading again.
     */
    private var teamsAndUsers: TeamsAndUsers? = null
    /**
     * Tag objects used only to look up titles for the ids in job.tags.
     */
    private var serviceTags: List<ServiceTag> = emptyList()
    private var locationCoordinates: LocationCoordinates? = null
    /** The address that locationCoordinates were found for. */
    private var coordinatesAddress: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_service)
        fieldpulseComponent().editJobScreenComponent().build().inject(this)
        // Binds after setContentView, so the views exist, and after injection. Everything below
        // reads bound views.
        unbinder = ButterKnife.bind(this)

        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = if (jobId == null) "New job" else "Edit job"

        // autoGenerateInvoice lives in the base class. The switch starts from it and writes back
        // to it on every change.
        switchAutoGenerateInvoice.isChecked = autoGenerateInvoice
        switchAutoGenerateInvoice.setOnCheckedChangeListener { _, checked -> autoGenerateInvoice = checked }
        // Shows NEW until loaded data sets the real status.
        setStatus(Status.NEW)

        // Launchers must be registered before the activity starts. A cancelled search keeps the
        // address as it was.
        addressLauncher = registerForActivityResult(GetAutocompleteAddressContract(company.country ?: "US")) { result ->
            val place = result?.place ?: return@registerForActivityResult
            locationEditText.setAddressText(place.address.orEmpty())
            // Records the address text that the coordinates belong to, for the comparison in save.
            coordinatesAddress = place.address.orEmpty()
            // A place without coordinates clears any earlier ones.
            locationCoordinates = place.latLng?.let { LocationCoordinates(it.latitude, it.longitude) }
        }

        // Safety documents belong to a saved job of a company that uses HazardCo.
        val swms = company.hazardEnabled == true && jobId != null
        listOf(dividerHazard, layoutHazard).forEach { it.visibility = if (swms) View.VISIBLE else View.GONE }
        if (swms) {
            btnLinkSWMS.setOnClickListener { openHazardCo() }
            btnCreateSWMS.setOnClickListener { openHazardCo() }
        }

        presenter.attach(this)
        // The presenter gets the job id, which is null for a new job, along with the parent
        // bundle.
        presenter.loadData(jobId, parentBundle)
        // Only a saved job can receive SWMS updates.
        jobId?.let { presenter.subscribeForSwmsUpdates(it) }
    }

    override fun onDestroy() {
        presenter.detach()
        // Unbinds after detach, so late presenter calls during detach still find their views.
        unbinder.unbind()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Save is always shown. Delete is added only for an existing job.
        menu.add(0, R.id.action_save, 0, "Save").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        if (jobId != null) menu.add(0, R.id.action_delete, 1, "Delete")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_save -> { save(); true }
        R.id.action_delete -> { confirmDelete(); true }
        // Up closes the screen without saving.
        android.R.id.home -> { finish(); true }
        else -> super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results without data, are ignored for both request codes.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            CustomerSearchActivity.REQUEST_CODE ->
                data.getParcelableExtra<Customer>(CustomerSearchActivity.CUSTOMER_EXTRA)?.let { showCustomer(it) }
            ServiceTagSelectionActivity.REQUEST_CODE -> {
                // A result without the tag list leaves the job with no tags.
                job.tags = data.getStringArrayListExtra(BaseTagSelectionActivity.TAGS) ?: ArrayList()
                // Keeps only the tag objects that are selected. If no full list comes back, the
                // previous objects stay.
                serviceTags = data.getParcelableArrayListExtra<ServiceTag>(BaseTagSelectionActivity.ALL_TAGS)
                    ?.filter { job.tags.contains(it.id) } ?: serviceTags
                showTags()
            }
        }
    }

    // region Bound handlers

    fun customerClicked() {
        // A job under a project keeps the project's customer.
        if (job.projectId == null) CustomerSearchActivity.launch(this, OpenMode.CHOOSE, oneUser)
    }

    /**
     * Focusing the customer field opens the search too, so the field works as a button.
     */
    fun customerFocusChanged(hasFocus: Boolean) {
        if (hasFocus) customerClicked()
    }

    /** The search screen offers adding a customer that is not there yet. */
    fun newCustomerClicked() = customerClicked()

    fun teamClicked() {
        // The first click only loads, and onTeamsAndUsersReady then opens the dialog. Later clicks
        // open it at once.
        teamsAndUsers?.let { showAssignmentDialog(it) } ?: presenter.loadUsersAndTeams()
    }

    fun teamFocusChanged(hasFocus: Boolean) {
        if (hasFocus) teamClicked()
    }

    fun dateFieldClicked(view: View) {
        // One handler serves both date fields, told apart by the clicked view's id.
        val start = view.id == R.id.txt_start_date
        // The start field opens at the start time or now. The end field opens at the end time,
        // else the start time, else now.
        val date = (if (start) startTime else endTime ?: startTime) ?: DateTime.now()
        DatePickerDialog(this, { _, year, month, day ->
            val picked = date.withDate(year, month + 1, day)
            if (start) startTime = picked else endTime = picked
            // Runs after every pick, so the end is corrected before the times are shown.
            keepEndAfterStart(start)
        }, date.year, date.monthOfYear - 1, date.dayOfMonth).show()
    }

    fun timeFieldClicked(view: View) {
        val start = view.id == R.id.txt_start_time
        // Uses the same defaults as the date picker.
        val time = (if (start) startTime else endTime ?: startTime) ?: DateTime.now()
        TimePickerDialog(this, { _, hour, minute ->
            val picked = time.withTime(hour, minute, 0, 0)
            if (start) startTime = picked else endTime = picked
            keepEndAfterStart(start)
        }, time.hourOfDay, time.minuteOfHour, format.is24HoursFormat()).show()
    }

    fun serviceNameClicked() {
        mJobNameText.requestFocus()
    }

    /**
     * Both this and clickItemName ask for the template list, which arrives in onJobTemplatesReady.
     */
    fun serviceClicked() = presenter.loadJobTemplates()

    fun clickItemName() = presenter.loadJobTemplates()

    @Suppress("UNUSED_PARAMETER")
    fun switchTaxChanged(isChecked: Boolean, button: CompoundButton) {
        // The button argument is not used. save reads the switch again anyway.
        job.invoiceTaxable = isChecked
    }

    /**
     * The selection screen opens with the current tag ids checked.
     */
    fun addTagClick() = ServiceTagSelectionActivity.launch(this, IdList(job.tags))

    /**
     * The search starts from the address text that is in the field now.
     */
    fun locationClicked() = addressLauncher.launch(AutocompleteBundle(null, locationEditText.getAddressText()))

    fun notesClicked() {
        mNoteText.requestFocus()
    }

    // endregion

    // region EditJobView

    override fun onEditJobDataReady(data: EditJobData?) {
        data ?: return
        data.job?.let { job = it }
        // The location goes first: a customer only fills an empty address.
        coordinatesAddress = job.location.orEmpty()
        locationEditText.setAddressText(job.location.orEmpty())
        // The coordinates come from the loaded job and go with its location string.
        locationCoordinates = job.locationCoords
        (data.customer ?: job.relatedCustomer)?.let { showCustomer(it) }
        data.project?.let { project ->
            job.projectId = project.id
            projectLayout.visibility = View.VISIBLE
            txtProjectName.setText(project.title)
            project.customer?.let { showCustomer(it) }
        }
        mJobNameText.setText(job.jobType)
        mNoteText.setText(job.notes)
        // A job with a null status is shown as NEW.
        setStatus(job.status ?: Status.NEW)
        startTime = job.startTime
        endTime = job.endTime
        showTimes()
        assignments = job.assignments ?: AssignmentList()
        showAssignments()
        serviceTags = job.fullTags
        showTags()
        txtItemName.text = job.jobType
        txtUnitPrice.setText(job.price)
        switchTaxed.isChecked = job.invoiceTaxable ?: false
        // The job's own fields are used when there are any, and the loaded data's otherwise. They
        // are shown as plain read-only text.
        val fields = job.customFields?.takeIf { it.isNotEmpty() } ?: data.customFields
        additionalFieldBlock.visibility = if (fields.isNullOrEmpty()) View.GONE else View.VISIBLE
        additionalFieldLayout.removeAllViews()
        fields?.forEach { field ->
            additionalFieldLayout.addView(TextView(this).apply { text = "${field.name}: ${field.value.orEmpty()}" })
        }
        // A job that already has a SWMS hides the link and create buttons.
        job.hazardcoSwms?.let { onSwmsAttached(it) }
    }

    override fun onJobTemplatesReady(templates: JobTemplateList?) {
        // A null or empty list shows a message instead of the dialog.
        if (templates.isNullOrEmpty()) {
            showError("No job templates yet.")
            return
        }
        AlertDialog.Builder(this)
            .setTitle("Job templates")
            .setItems(templates.map { it.jobType }.toTypedArray()) { _, which ->
                val template = templates[which]
                mJobNameText.setText(template.jobType)
                txtItemName.text = template.jobType
                // Template notes fill only blank notes, so typed notes are kept.
                if (mNoteText.text.isNullOrBlank()) mNoteText.setText(template.notes)
            }
            .show()
    }

    override fun onTeamsAndUsersReady(teamsAndUsers: TeamsAndUsers?) {
        // A null answer changes nothing and opens no dialog.
        this.teamsAndUsers = teamsAndUsers ?: return
        showAssignments()
        showAssignmentDialog(teamsAndUsers)
    }

    override fun onJobCreated(response: EditJobContract.SavedJobResponse?) = finishChanged()

    override fun onJobUpdated(updatedJob: EditJobContract.SavedJobResponse) = finishChanged()

    /**
     * The deleted job's id goes into the event. Creates and updates pass null.
     */
    override fun onJobDeleted() = finishChanged(jobId)

    override fun onSwmsAttached(hazardCoSwms: HazardCoSwms?) {
        // A null document leaves the job and the buttons unchanged.
        job.hazardcoSwms = hazardCoSwms ?: return
        job.hazardSwmsId = hazardCoSwms.id
        titleHazard.text = hazardCoSwms.title
        btnLinkSWMS.visibility = View.GONE
        btnCreateSWMS.visibility = View.GONE
    }

    override fun showCommunicationTriggerPopup(
        triggerData: CommunicationTriggerData?,
        jobId: String?,
        postAction: () -> Unit,
    ) {
        // The id is taken from a nested object and turned into text.
        val triggerId = triggerData?.id?.id?.toString()
        // With no trigger or no job id, the follow-up runs at once and nothing is asked.
        if (triggerId == null || jobId == null) {
            postAction()
            return
        }
        AlertDialog.Builder(this)
            .setTitle("Notify customer")
            .setMessage("Send \"${triggerData?.templateName.orEmpty()}\" to the customer?")
            .setPositiveButton(R.string.yes) { _, _ -> presenter.runTrigger(triggerId, jobId, postAction) }
            .setNegativeButton(R.string.no) { _, _ -> postAction() }
            .setCancelable(false)
            .show()
    }

    /**
     * Whichever button is pressed, the answer goes to the callback, and the dialog cannot be
     * dismissed.
     */
    override fun showChangeTasksStatusDialog(job: Job, finishTasks: (finishTasks: Boolean) -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(R.string.warning)
            .setMessage(R.string.subtask_question)
            .setPositiveButton(R.string.yes) { _, _ -> finishTasks(true) }
            .setNegativeButton(R.string.no) { _, _ -> finishTasks(false) }
            .setCancelable(false)
            .show()
    }

    override fun showMarkInvoicesPaidDialog(
        jobInvoices: InvoiceList,
        job: Job,
        finishTasks: Boolean,
        finishInvoiceAndTasksMode: UpdateStatusMode,
    ) {
        // "Yes" lets the server mark the job's open invoices paid along with the status change.
        AlertDialog.Builder(this)
            .setTitle(R.string.warning)
            .setMessage(R.string.mark_remaining_open_invoices_as_paid)
            .setPositiveButton(R.string.yes) { _, _ ->
                onJobUpdateFlowFinished(
                    if (finishTasks) UpdateStatusMode.UPDATE_STATUS_FINISH_TASKS_FINISH_INVOICES
                    else UpdateStatusMode.UPDATE_STATUS_FINISH_INVOICES,
                    job)
            }
            .setNegativeButton(R.string.no) { _, _ -> onJobUpdateFlowFinished(finishInvoiceAndTasksMode, job) }
            .setCancelable(false)
            .show()
    }

    override fun onJobUpdateFlowFinished(finishInvoiceAndTasksMode: UpdateStatusMode, job: Job) {
        // Decodes the mode into two flags. UPDATE_SERVICE gives false for both, and
        // UPDATE_STATUS_FINISH_TASKS_FINISH_INVOICES gives true for both.
        val finishTasks = finishInvoiceAndTasksMode == UpdateStatusMode.UPDATE_STATUS_FINISH_TASKS ||
            finishInvoiceAndTasksMode == UpdateStatusMode.UPDATE_STATUS_FINISH_TASKS_FINISH_INVOICES
        val finishInvoices = finishInvoiceAndTasksMode == UpdateStatusMode.UPDATE_STATUS_FINISH_INVOICES ||
            finishInvoiceAndTasksMode == UpdateStatusMode.UPDATE_STATUS_FINISH_TASKS_FINISH_INVOICES
        // The status comes from the job, but the assignments come from this screen's state and not
        // from the job.
        presenter.saveJob(JobViewModel().builder(job)
            .setStatus(job.status)
            .setAssignments(assignments)
            .setFinishTasks(finishTasks)
            .setFinishInvoices(finishInvoices)
            .build())
    }

    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        if (dialogLoading?.isShowing == true) dialogLoading?.dismiss()
    }

    override fun showError(message: String?) {
        super<BaseInvoiceAutoGeneratorActivity>.showError(message ?: "Something went wrong. Please try again.")
    }

    // endregion

    private fun save() {
        val name = mJobNameText.text.toString().trim()
        // The job name is required, and so is a customer, checked next.
        if (name.isEmpty()) {
            mJobNameText.error = "Enter a job name"
            return
        }
        if (job.customer == null) {
            mCustomerNameText.error = "Choose a customer"
            return
        }
        job.jobType = name
        job.notes = mNoteText.text.toString().trim()
        job.startTime = startTime
        job.endTime = endTime
        job.invoiceTaxable = switchTaxed.isChecked
        val address = locationEditText.getAddressText()
        // The location is stored trimmed, but the coordinate check below compares the untrimmed
        // text.
        job.location = address.trim()
        // Coordinates stand only for the address they were found for; a typed change drops them.
        job.locationCoords = locationCoordinates.takeIf { address == coordinatesAddress }
        // The status is read before the form overwrites it, so the change to completed can be
        // detected.
        val previous = job.status
        job.status = selectedStatus()
        // Completing an existing job asks about its open tasks and invoices first.
        if (job.id != null && job.status == Status.COMPLETED && previous != Status.COMPLETED) {
            presenter.startJobUpdateFlow(job)
        } else {
            // UPDATE_SERVICE saves without finishing tasks or invoices.
            onJobUpdateFlowFinished(UpdateStatusMode.UPDATE_SERVICE, job)
        }
    }

    private fun confirmDelete() {
        // Only an existing job can be deleted, and only after the user confirms.
        val id = jobId ?: return
        AlertDialog.Builder(this)
            .setTitle(R.string.warning)
            .setMessage("Delete this job?")
            .setPositiveButton(R.string.yes) { _, _ -> presenter.deleteJob(id) }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    private fun finishChanged(deletedId: String? = null) {
        EventBusProvider.getInstance().post(ServiceChangeEvent(deletedId))
        finish()
    }

    private fun openHazardCo() {
        // Only a saved job can open the external app. If the app cannot be started, the lambda
        // shows the install message.
        val id = jobId ?: return
        Launcher.startHazardCoApp(this, user.id, id) { showError("Install the HazardCo app to add a SWMS.") }
    }

    private fun showCustomer(customer: Customer) {
        // Stores both the id that save checks and the object, and clears any error from a failed
        // save.
        job.customer = customer.id
        job.relatedCustomer = customer
        mCustomerNameText.error = null
        mCustomerNameText.setText(customer.presentationName)
        // Fills the address only when it is blank. The non-blank parts are joined with ", ", so
        // "12 High St", "Springfield", "" and "12345" give "12 High St, Springfield, 12345".
        if (locationEditText.getAddressText().isBlank()) {
            locationEditText.setAddressText(listOfNotNull(customer.address, customer.city, customer.state, customer.zipCode)
                .filter { it.isNotBlank() }.joinToString(", "))
        }
    }

    private fun setStatus(status: Status) {
        // A button is checked when its position equals the status's index. An index with no button
        // leaves every button unchecked.
        mStatusButtons.forEachIndexed { index, button -> button.isChecked = index == status.index }
    }

    private fun selectedStatus(): Status =
        Status.values().firstOrNull { it.index >= 0 && mStatusButtons[it.index].isChecked } ?: Status.NEW

    /** Moves the end so it never comes before the start, keeping the same length of job. */
    private fun keepEndAfterStart(startChanged: Boolean) {
        val start = startTime
        val end = endTime
        // A start moved past the end puts the end an hour after the start: a start at 10:00 with
        // the end at 9:00 gives an end of 11:00. An end picked before the start is set to equal
        // the start.
        if (start != null && (end == null || end.isBefore(start))) {
            endTime = if (startChanged) start.plusHours(1) else start
        }
        showTimes()
    }

    /**
     * Both dates and both times are redrawn from the current values, so a null value clears its
     * field.
     */
    private fun showTimes() {
        mStartDateText.text = startTime?.let { format.dateLongWeekFormat().print(it) }
        mStartTimeText.text = startTime?.let { format.timeDateFormat().print(it) }
        mEndDateText.text = endTime?.let { format.dateLongWeekFormat().print(it) }
        mEndTimeText.text = endTime?.let { format.timeDateFormat().print(it) }
    }

    private fun showAssignments() {
        val known = teamsAndUsers
        // Each name is looked up in this order: the embedded user, a known user by id, the
        // embedded team, then a known team by id. Assignments that match none of these are
        // dropped.
        val names = assignments.map { assignment ->
            assignment.user?.fullName
                ?: known?.users?.firstOrNull { it.id == assignment.userId }?.fullName
                ?: assignment.team?.title
                ?: known?.teams?.firstOrNull { it.id == assignment.teamId }?.title
        }
        mTeamText.setText(names.filterNotNull().joinToString(", "))
        // The team row shows only when some assignment resolves to a team title, and repeated
        // titles appear once.
        val teams = assignments.mapNotNull { a -> a.team?.title ?: known?.teams?.firstOrNull { it.id == a.teamId }?.title }
        teamMembersLayout.visibility = if (teams.isEmpty()) View.GONE else View.VISIBLE
        mTeamsText.setText(teams.distinct().joinToString(", "))
    }

    /** One list of teams then users; a single-user account assigns only its own user. */
    private fun showAssignmentDialog(teamsAndUsers: TeamsAndUsers) {
        // In one-user mode there are no teams, and the only user offered is the injected one.
        val teams = if (oneUser) emptyList() else teamsAndUsers.teams
        val users = if (oneUser) teamsAndUsers.users.filter { it.id == user.id } else teamsAndUsers.users
        val labels = teams.map { it.title } + users.map { it.fullName }
        // Teams come first and users after them. With 2 teams and 3 users, index 3 is users[1].
        val checked = BooleanArray(labels.size) { i ->
            if (i < teams.size) assignments.any { it.teamId == teams[i].id }
            else assignments.any { it.userId == users[i - teams.size].id }
        }
        AlertDialog.Builder(this)
            .setTitle("Assign to")
            .setMultiChoiceItems(labels.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(R.string.ok) { _, _ ->
                // Each picked user goes with the picked team; without a team, users stand alone.
                val userIds = users.indices.filter { checked[teams.size + it] }.map { users[it].id }
                val picked = teams.indices.filter { checked[it] }.map { MultiUserAssignment(teams[it].id, userIds) }
                // Team A with users X and Y checked gives one MultiUserAssignment (A, [X, Y]).
                // With no team checked, X and Y become two plain assignments.
                assignments = if (picked.isEmpty()) userIds.map { Assignment(null, it) }.toCollection(AssignmentList())
                else picked.toCollection(MultiUserAssignmentList()).toAssignmentList()
                showAssignments()
            }
            .show()
    }

    private fun showTags() {
        tagLayout.removeAllViews()
        job.tags.forEach { id ->
            tagLayout.addView(TextView(this).apply {
                // A tag with no matching object shows its id instead.
                text = serviceTags.firstOrNull { it.id == id }?.title ?: id
                // setPadding takes pixels, not dp.
                setPadding(16, 8, 16, 8)
            })
        }
    }
}
