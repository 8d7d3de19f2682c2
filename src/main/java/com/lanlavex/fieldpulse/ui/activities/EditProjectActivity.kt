/*
 * Runs the form for creating a new project or editing an existing one, as the view half of an MVP
 * pair whose presenter is injected. Whether the launching intent carries a project id picks the
 * mode: it sets the toolbar title, whether delete and the customer controls are offered, and
 * whether the first resume loads a project or downloads parent data. Form state lives partly in
 * widgets and partly in fields: customer, teams, start and end dates, and custom field editors.
 * Child screens report back through onActivityResult, some through sticky EventBus events. Save
 * assembles a Project for the presenter, whose callbacks post change events, set the result and
 * finish.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.view.ContextThemeWrapper

import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.activity.CustomerSearchActivity
import com.lanlavex.fieldpulse.core.ui.activity.EditCustomerActivity
import com.lanlavex.fieldpulse.core.ui.activity.MapActivity
import com.lanlavex.fieldpulse.core.ui.view.CustomFieldWriteView
import com.lanlavex.fieldpulse.core.ui.view.field.CustomerFieldsViewList
import com.lanlavex.fieldpulse.core.util.AutocompleteBundle
import com.lanlavex.fieldpulse.core.util.GetAutocompleteAddressContract
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Address
import com.lanlavex.fieldpulse.model.AssignmentList
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.CustomField
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.OpenMode
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Project
import com.lanlavex.fieldpulse.model.ProjectStatus
import com.lanlavex.fieldpulse.model.Team
import com.lanlavex.fieldpulse.model.TeamList
import com.lanlavex.fieldpulse.model.UpdateProjectListEvent
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract.EditProjectPresenter
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract.EditProjectView
import com.lanlavex.fieldpulse.mvp.model.events.ProjectsChangeEvent
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.utils.ClearableDatePickerDialog
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.lanlavex.fieldpulse.utils.Helper
import com.lanlavex.fieldpulse.utils.InputFilterMinMax
import com.lanlavex.fieldpulse.utils.extension.teamMap
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import de.greenrobot.event.EventBus

import java.io.Serializable

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_edit_project.*

import org.joda.time.DateTime

/**
 * Implements EditProjectView so the presenter can push loaded data, save and delete outcomes, and
 * loading state back into this screen.
 */
class EditProjectActivity : BaseFieldpulseActivity(), EditProjectView {

    /**
     * Injected in onCreate, attached on the first onResume and detached in onDestroy.
     */
    @Inject
    lateinit var projectPresenter: EditProjectPresenter

    /**
     * Source of the country used for date formatting and address autocomplete; it must be injected
     * before country is first read.
     */
    @Inject
    lateinit var company: Company

    /**
     * Lazy so the first read comes after injection; that read happens when onCreate registers the
     * autocomplete launcher.
     */
    private val country: String by lazy { company.country }

    /**
     * Empty when the intent has no id or a non-String extra; empty means new-project mode
     * everywhere below.
     */
    private val projectId by lazy { intent?.getSerializableExtra(PROJECT_ID) as? String ?: "" }

    /**
     * Falls back to ParentBundle.NONE when no bundle was passed, and is only used when creating.
     */
    private val parentBundle: ParentBundle by lazy { intent?.getSerializableExtra(PARENT_BUNDLE) as? ParentBundle ?: ParentBundle.NONE }

    /**
     * Read at construction; its id becomes the author id of the assembled project, or null when no
     * user is stored.
     */
    val user = PreferencesUtils.getInstance().restoreUser()

    /**
     * Custom field editors, rebuilt by every setCustomFields call and read back by getCustomFields
     * on save; null until the first build.
     */
    private var writeViewMap: Map<String, CustomFieldWriteView>? = null

    private val logger = Helper.defaultLogger("ProjectEditing")

    /**
     * Null means no start date chosen; the date setters keep start no later than end whenever both
     * are set.
     */
    private var mStartDateTime: DateTime? = null

    private var mEndDateTime: DateTime? = null

    private var mSelectedCustomer: Customer? = null

    /**
     * Replaced as a whole when team selection returns, and passed to SelectTeamActivity as its
     * starting selection.
     */
    private var mAssignedTeamList: TeamList? = null

    /**
     * Updated by the status dialog and setStatus; assembleProject takes the saved status from the
     * txtStatus text.
     */
    private var mStatusProject: ProjectStatus? = null

    /**
     * Registered in onCreate, before the activity is started, as the activity result API requires.
     */
    private lateinit var addressAutoCompleteLauncher: ActivityResultLauncher<AutocompleteBundle>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_project)
        // Injection comes before the launcher registration below, which reads the lazy country and
        // so the injected company.
        fieldpulseComponent()
                .editProjectScreenComponent()
                .build()
                .inject(this)
        setUpActionBar()
        initClickListeners()

        // Only the second component of the result, the picked place, is used; a place with no
        // address writes an empty string.
        addressAutoCompleteLauncher = registerForActivityResult(GetAutocompleteAddressContract(country ?: "US")) {
            if (it != null) {
                val(_, place) = it
                if (place != null) txtLocationLayout.setAddressText(place.address ?: "")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The guard limits loading to the first resume, since the presenter stays attached until
        // onDestroy.
        if (!projectPresenter.isAttached) {
            projectPresenter.attach(this)

            // Editing loads the stored project; creating asks for the parent's data, which returns
            // through onEditProjectDataReady.
            if (projectId.isNotEmpty()) {
                projectPresenter.loadProject(projectId)
            } else {
                projectPresenter.downloadParentData(parentBundle)
            }
        }
    }

    override fun onDestroy() {
        // Detaches before the activity is torn down so the presenter stops calling back into this
        // view.
        projectPresenter.detach()
        super.onDestroy()

    }

    private fun setUpActionBar() {
        toolbar.title = getString(if (projectId.isNotEmpty()) R.string.edit_project else R.string.new_project)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The status bar colour can only be set from Lollipop on, so older devices keep the theme
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window

            // let the window draw the system bar backgrounds:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // finally change the color
            window.setStatusBarColor(resources.getColor(R.color.project_status_bar_dark))
        }

    }

    /**
     * Dates are stored before setStartDate and setEndDate run, so those setters take their
     * withDate branch and keep the project's own time of day instead of rounding to the next full
     * hour. A null start or end time leaves that date blank.
     */
    private fun setProjectInfo(currentProject: Project) {
        mSelectedCustomer = currentProject.customer
        if (mSelectedCustomer != null) {
            applySelectedCustomer()
        }

        // Builds the team list from the project's assignments, resolved through the project's team
        // map.
        mAssignedTeamList = TeamList.fromSubTeamList(currentProject.assignments, currentProject.teamMap())
        applySelectedTeam()

        txtProjectName.setText(currentProject.name)
        txtProjectDescription.setText(currentProject.description)
        txtLocationLayout.setAddressText(currentProject.location ?: "")
        mStartDateTime = currentProject.startTime
        mEndDateTime = currentProject.endTime
        setStartDate(currentProject.startTime)
        setEndDate(currentProject.endTime)
        txtCompletionPercentage.setText("${currentProject.percentage}")
        setStatus(currentProject.status)
        txtNotes.text = currentProject.notes
        // The hint stays hidden while the notes are empty.
        hintNotes.visibility = if (currentProject.notes.isEmpty()) View.INVISIBLE else View.VISIBLE
        setCustomFields(currentProject.customFields)
    }

    /**
     * Displays already selected team list.
     */
    private fun applySelectedTeam() {
        // distinct drops any team equal to an earlier one before the titles are joined, so titles
        // A, A, B, for equal teams, display as "A, B".
        mAssignedTeamList?.let { teams ->
            val distinct = teams.distinct().map { team ->
                team.title
            }
            txtTeams.setText(TextUtils.join(", ", distinct))
        }
    }

    private fun initClickListeners() {
        // A customer can be chosen or created only for a new project; when editing, these controls
        // get no listener and the customer stays fixed.
        if (projectId.isEmpty()) {
            customerRipple.setOnRippleCompleteListener {
                CustomerSearchActivity.launch(activity, OpenMode.CHOOSE, true)
            }

            addCustomer.setOnClickListener {
                EditCustomerActivity.launch(activity)
            }
        }

        // Autocomplete opens only when the listener's first argument is false, and it starts from
        // the current address text.
        txtLocationLayout.setOnClickListener { start, currentValue ->
            if (!start) addressAutoCompleteLauncher.launch(AutocompleteBundle(null, currentValue))
        }

        percentageRipple.setOnRippleCompleteListener {
            settingPercentageEditText()
        }

        // The map's chosen address comes back in onActivityResult as a sticky Address event.
        location.setOnClickListener { MapActivity.launch(activity, txtLocationLayout.getAddressText(), true) }

        startDateRipple.setOnRippleCompleteListener {
            onClickStartDate()
        }

        endDateRipple.setOnRippleCompleteListener {
            onClickEndDate()
        }

        statusRipple.setOnRippleCompleteListener {
            showPopupMenuStatus()
        }

        teamAssignmentRipple.setOnRippleCompleteListener {
            SelectTeamActivity.launch(this, mAssignedTeamList, true)
        }

        notesRipple.setOnRippleCompleteListener {
            setNotes()
        }
    }

    override fun onCustomFieldsReady(fields: CustomFieldList) {
        setCustomFields(fields)
    }

    /**
     * Edits the notes in a dialog: OK copies the text back and refreshes the hint, Cancel changes
     * nothing. The soft keyboard is forced open right after the dialog is shown.
     */
    private fun setNotes() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.MyAlertDialogStyle))
        builder.setTitle(R.string.edit_notes_field)
        val textEditNotes = EditText(this).apply {
            setText(txtNotes.text)
            setTextColor(applicationContext.resources.getColor(R.color.black_text))
            setHint(R.string.notes)
            setSingleLine(false)
            setPadding(getActivity().resources.getDimension(R.dimen.margin32).toInt(),
                    getActivity().resources.getDimension(R.dimen.margin).toInt(),
                    getActivity().resources.getDimension(R.dimen.margin32).toInt(),
                    getActivity().resources.getDimension(R.dimen.margin).toInt())
            imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
        }

        builder.setView(textEditNotes)

        builder.setPositiveButton("OK") { dialog, which ->
            txtNotes.text = textEditNotes.text
            hintNotes.visibility = if (textEditNotes.text.isEmpty()) View.INVISIBLE else View.VISIBLE
        }
        builder.setNegativeButton("Cancel", null)
        builder.show()
        (getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
                .toggleSoftInputFromWindow(linearLayout.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0)

    }

    /**
     * With no start date yet, the picker opens on the date of the next full hour.
     */
    private fun onClickStartDate() {
        val dateToStart = mStartDateTime ?: DateTimeHelper.nextFullHour()
        showDatePicker(dateToStart, Date.START)
    }

    private fun onClickEndDate() {
        val dateToStart = mEndDateTime ?: DateTimeHelper.nextFullHour()
        showDatePicker(dateToStart, Date.END)
    }

    /**
     * The picker counts months from zero while Joda counts from 1, hence the -1 going in and +1
     * coming out: January is shown as 0 and read back as 1. The picked day arrives as midnight,
     * and the setters then fix the time.
     */
    private fun showDatePicker(dateTime: DateTime, dateType: Date) {
        val datePickerDialog = ClearableDatePickerDialog.newInstance(
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    val adjustedDateTime = DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0)

                    when (dateType) {
                        Date.START -> setStartDate(adjustedDateTime)
                        Date.END -> setEndDate(adjustedDateTime)
                    }
                },
                dateTime.year,
                dateTime.monthOfYear - 1,
                dateTime.dayOfMonth)

        datePickerDialog.setAccentColor(applicationContext.resources.getColor(R.color.curious_blue))
        datePickerDialog.isThemeDark = PreferencesUtils.getInstance().restoreNightMode()

        datePickerDialog.setOnCancelListener { dialogInterface ->

        }
        // Clearing in either picker removes both dates.
        datePickerDialog.setOnDateClearedListener { clearDateTime() }
        datePickerDialog.show(supportFragmentManager, DATE_PICKER_DIALOG_TAG)
    }

    /**
     * With no end yet, the picked midnight is rounded through nextFullHour; otherwise only the
     * date of the existing end is replaced and its time is kept. Example: end 17:00 on the 10th
     * and start 09:00 on the 12th; picking the 8th gives an end of 17:00 on the 8th, and because
     * start is now later, start becomes 17:00 on the 8th as well.
     */
    private fun setEndDate(adjustedDateTime: DateTime?) {

        if (adjustedDateTime != null) {
            mEndDateTime = if (mEndDateTime == null) {
                DateTimeHelper.nextFullHour(adjustedDateTime)
            } else {
                mEndDateTime!!.withDate(adjustedDateTime.year, adjustedDateTime.monthOfYear, adjustedDateTime.dayOfMonth)
            }

            mEndDateText.text = LocalizationFormat(country).longDateFormat().print(mEndDateTime)
            hintEndDate.visibility = if (TextUtils.isEmpty("$mEndDateTime")) View.INVISIBLE else View.VISIBLE

            // Pulls start back to the end instant when start is unset or later, so the range stays
            // ordered.
            if (mStartDateTime == null || mStartDateTime!!.isAfter(mEndDateTime?.millis ?: 0L)) {
                mStartDateTime = mEndDateTime
                mStartDateText.text = LocalizationFormat(country).longDateFormat().print(mStartDateTime)
                hintStartDate.visibility = if (TextUtils.isEmpty("$mStartDateTime")) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    /**
     * Mirrors setEndDate. A new start keeps the existing start's time, or rounds to the next full
     * hour when there was none. If end is unset or earlier, end is set to the same instant: start
     * 09:00 on the 15th with end on the 12th moves end to 09:00 on the 15th.
     */
    private fun setStartDate(adjustedDateTime: DateTime?) {

        if (adjustedDateTime != null) {
            mStartDateTime = if (mStartDateTime == null) {
                DateTimeHelper.nextFullHour(adjustedDateTime)
            } else {
                mStartDateTime!!.withDate(adjustedDateTime.year, adjustedDateTime.monthOfYear, adjustedDateTime.dayOfMonth)
            }

            mStartDateText.text = LocalizationFormat(country).longDateFormat().print(mStartDateTime)
            hintStartDate.visibility = if (TextUtils.isEmpty("$mStartDateTime")) View.INVISIBLE else View.VISIBLE

            if (mEndDateTime == null || mStartDateTime?.isAfter(mEndDateTime!!.millis) == true) {
                mEndDateTime = mStartDateTime
                mEndDateText.text = LocalizationFormat(country).longDateFormat().print(mEndDateTime)
                hintEndDate.visibility = if (TextUtils.isEmpty("$mEndDateTime")) View.INVISIBLE else View.VISIBLE
            }

        }
    }

    /**
     * Resets both dates together, which is what the picker's clear action asks for.
     */
    private fun clearDateTime() {
        mEndDateText.text = ""
        mStartDateText.text = ""
        hintStartDate.visibility = View.INVISIBLE
        hintEndDate.visibility = View.INVISIBLE
        mStartDateTime = null
        mEndDateTime = null
    }

    /**
     * Makes the percentage field editable on demand: focus, caret at the end, soft keyboard, and a
     * min/max filter of 0 and 100 that replaces any earlier filters. Blank text becomes 0 now and
     * again whenever the field loses focus.
     */
    private fun settingPercentageEditText() {
        txtCompletionPercentage.isFocusableInTouchMode = true
        txtCompletionPercentage.requestFocus()
        txtCompletionPercentage.setSelection(txtCompletionPercentage.text.length)
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(txtCompletionPercentage, InputMethodManager.SHOW_IMPLICIT)
        txtCompletionPercentage.filters = arrayOf<InputFilter>(InputFilterMinMax("0", "100"))

        checkValidPercentage()

        txtCompletionPercentage.setOnFocusChangeListener { v, hasFocus -> if (!hasFocus) checkValidPercentage() }
    }

    /**
     * Only blank text is corrected here; the value range is left to the input filter.
     */
    private fun checkValidPercentage() {
        val length = txtCompletionPercentage.text
        if (length.isEmpty()) {
            txtCompletionPercentage.setText("0")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.delete_menu, menu)

        // Delete is offered only when an existing project is being edited.
        menu.findItem(R.id.action_delete).isVisible = projectId.isNotEmpty()

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_delete -> {
                deleteService()
                return true
            }
            R.id.action_save -> {
                // Turns a blank percentage into 0 before assembly; assembleProject also falls back
                // to 0 for text that is not an integer.
                checkValidPercentage()
                saveProject()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Asks for confirmation first. Yes deletes through the presenter, whose success arrives at
     * onProjectDeleted; without a project id it just closes the screen.
     */
    private fun deleteService() {
        MaterialDialog.Builder(activity)
                .title(R.string.warning)
                .content(R.string.delete_task_question)
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .titleColorRes(R.color.black_text)
                .backgroundColorRes(R.color.background_dialog)
                .contentColorRes(R.color.gray_text)
                .positiveColorRes(R.color.jelly_bean)
                .negativeColorRes(R.color.red)
                .callback(object : MaterialDialog.ButtonCallback() {
                    override fun onPositive(dialog: MaterialDialog) {
                        if (projectId.isNotEmpty()) {
                            projectPresenter.deleteProject(projectId)
                        } else {
                            finish()
                        }
                    }

                    override fun onNegative(dialog: MaterialDialog) {
                        dialog.dismiss()
                    }
                })
                .show()
    }

    /**
     * Saving needs a selected customer and a non-empty name. A name of only spaces passes, since
     * only the length is checked.
     */
    private fun saveProject() {
        if (mSelectedCustomer == null) {
            Toast.makeText(activity, "Customer name shouldn't be empty", Toast.LENGTH_SHORT).show()
            return
        }

        if (txtProjectName.text?.length == 0) {
            Toast.makeText(activity, "Project name shouldn't be empty", Toast.LENGTH_SHORT).show()
            return
        }

        // Success arrives at onProjectUpdated.
        projectPresenter.updateProject(assembleProject())
    }

    /**
     * Status is parsed back from the displayed title, and the percentage becomes 0 when the text
     * is not an integer, as with "" or "abc". With no teams chosen, assignments is an empty
     * AssignmentList.
     */
    private fun assembleProject(): Project {
        return Project(
                name = txtProjectName.text.toString(),
                description = txtProjectDescription.text.toString(),
                status = ProjectStatus.Companion.fromTitle(txtStatus.text.toString()),
                percentage = txtCompletionPercentage.text.toString().toIntOrNull() ?: 0,
                notes = txtNotes.text.toString(),
                startTime = mStartDateTime,
                endTime = mEndDateTime,
                location = txtLocationLayout.getAddressText(),
                null,
                assignments = mAssignedTeamList?.toMultiUserAssignmentList()?.toAssignmentList()
                ?: AssignmentList()
        ).apply {
            // A null id is sent when creating.
            id = if (projectId.isNotEmpty()) projectId else null
            customerId = mSelectedCustomer?.id
            authorId = user?.id
            customFields = getCustomFields()
        }
    }

    override fun showError(e: AppError) {
        super<EditProjectView>.showError(e)
    }

    /**
     * Shows the customer's name. If the customer has a first address line, it also overwrites the
     * location with the non-empty parts joined by ", ": address "A", empty address2, city "C", no
     * state and zip "Z" give "A, C, Z". Without a first address line, the location is left as it
     * is.
     */
    private fun applySelectedCustomer() {
        // Returns when no customer is set, as when a picker returns no extra, and leaves the UI as
        // it is.
        val customer = mSelectedCustomer ?: return
        addCustomer.visibility = View.GONE
        txtCustomerName.text = customer.presentationName
        hintCustomer.visibility = View.VISIBLE

        if (!TextUtils.isEmpty(customer.address)) {
            val builder = StringBuilder()

            if (!TextUtils.isEmpty(customer.address)) {
                builder.append(customer.address)
            }
            if (!TextUtils.isEmpty(customer.address2)) {
                if (builder.isNotEmpty()) {
                    builder.append(", ")
                }
                builder.append(customer.address2)
            }
            if (!TextUtils.isEmpty(customer.city)) {
                if (builder.isNotEmpty()) {
                    builder.append(", ")
                }
                builder.append(customer.city)
            }
            if (!TextUtils.isEmpty(customer.state)) {
                if (builder.isNotEmpty()) {
                    builder.append(", ")
                }
                builder.append(customer.state)
            }
            if (!TextUtils.isEmpty(customer.zipCode)) {
                if (builder.isNotEmpty()) {
                    builder.append(", ")
                }
                builder.append(customer.zipCode)
            }

            txtLocationLayout.setAddressText(builder.toString())

        }
    }

    /**
     * Results other than RESULT_OK are ignored. Map and team results are read from sticky EventBus
     * events; customer results come as parcelable extras under each screen's own key.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                MapActivity.REQUEST_CODE -> {
                    val address: Address? = EventBus.getDefault().getStickyEvent(Address::class.java)
                    if (address != null) {
                        val addressString = MapActivity.composeAddressToString(address)
                        txtLocationLayout.setAddressText(addressString)
                    }
                }

                CustomerSearchActivity.REQUEST_CODE -> {
                    mSelectedCustomer = data?.getParcelableExtra("CustomerListActivity_CUSTOMER_EXTRA")
                    applySelectedCustomer()
                }

                EditCustomerActivity.REQUEST_CODE -> {
                    mSelectedCustomer = data?.getParcelableExtra("EditCustomerActivity_CUSTOMER_EXTRA")
                    applySelectedCustomer()
                }

                SelectTeamActivity.REQUEST_CODE -> {
                    // Each selected team is copied into a new Team holding only its id, title and
                    // description, with the other two constructor arguments null.
                    val teamAssignmentList: TeamList = EventBus.getDefault().getStickyEvent(TeamList::class.java)

                    val teamList = teamAssignmentList
                            .map { element -> Team(element.id, element.title, element.description, null, null) }
                            .toCollection(TeamList())

                    mAssignedTeamList = teamList
                    for (s in teamList) {
                        logger.log("Selected Team: ${s.title}")
                    }

                    applySelectedTeam()
                }
            }
        }
    }

    /**
     * A project in the data means edit mode; without one, the data only seeds the form for a new
     * project.
     */
    override fun onEditProjectDataReady(data: EditProjectView.EditProjectData) {
        val existingProject = data.project
        if (existingProject != null) {
            onProjectReady(existingProject)
        } else {
            applySettingsForNewProject(data)
        }
    }

    /**
     * Applies custom fields and a preselected customer when the data carries them; missing parts
     * leave the form untouched.
     */
    private fun applySettingsForNewProject(data: EditProjectView.EditProjectData) {
        val customFields = data.customFields
        if (customFields != null) setCustomFields(customFields)

        val selectedCustomer = data.customer
        if (selectedCustomer != null) {
            mSelectedCustomer = selectedCustomer
            applySelectedCustomer()
        }
    }

    /**
     * Maps the chosen title to a status by comparing it with each status string. A title that
     * matches none leaves mStatusProject unchanged but is still shown in txtStatus.
     */
    private fun showPopupMenuStatus() {
        val dialog = MaterialDialog.Builder(activity)
                .items(R.array.menu_project_status)
                .itemsGravity(GravityEnum.CENTER)
                .itemsCallback { materialDialog, view, i, charSequence ->

                    val status = charSequence.toString()
                    if (status == ProjectStatus.OPPORTUNITY.status) {
                        changeStatus(ProjectStatus.OPPORTUNITY)
                    } else if (status == ProjectStatus.ACCEPTED.status) {
                        changeStatus(ProjectStatus.ACCEPTED)
                    } else if (status == ProjectStatus.PLANNING.status) {
                        changeStatus(ProjectStatus.PLANNING)
                    } else if (status == ProjectStatus.IN_PROGRESS.status) {
                        changeStatus(ProjectStatus.IN_PROGRESS)
                    } else if (status == ProjectStatus.PENDING.status) {
                        changeStatus(ProjectStatus.PENDING)
                    } else if (status == ProjectStatus.COMPLETED.status) {
                        changeStatus(ProjectStatus.COMPLETED)
                    } else if (status == ProjectStatus.CANCELED.status) {
                        changeStatus(ProjectStatus.CANCELED)
                    }

                    txtStatus.setText(charSequence)
                    materialDialog.dismiss()
                }
                .titleColorRes(R.color.black_text)
                .backgroundColorRes(R.color.background_dialog)
                .contentColorRes(R.color.gray_text)
                .itemsColorRes(R.color.gray_text)
                .positiveColorRes(R.color.jelly_bean)
                .negativeColorRes(R.color.red)
                .build()

        // The width comes from a dimension resource, and the params are applied only after show.
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(dialog.window!!.attributes)
        wmlp.width = getActivity().resources.getDimension(R.dimen.size_dialog_menu_re_open).toInt()
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog.show()
        dialog.window?.attributes = wmlp
    }

    private fun changeStatus(status: ProjectStatus) {
        mStatusProject = status
    }

    /**
     * A null status leaves the current status and text as they are.
     */
    private fun setStatus(status: ProjectStatus?) {
        if (status != null) {
            mStatusProject = status
            txtStatus.setText(status.status)
        }
    }


    /**
     * Creates one CustomField per editor, pairing its field definition with the current value, in
     * the map's iteration order. The list is empty when setCustomFields has never run.
     */
    private fun getCustomFields(): CustomFieldList {
        val container = CustomFieldList()
        val writeViews = writeViewMap.orEmpty()
        for ((_, writeView) in writeViews) {
            container.add(CustomField.create(writeView.customField, writeView.value))
        }
        return container
    }

    /**
     * Replaces the editor map, sorts the editors by ascending position so position 1 comes before
     * 3, and hands them to a CustomerFieldsViewList together with additionalFieldBlock. The
     * section is hidden when there are no fields.
     */
    private fun setCustomFields(customFields: CustomFieldList) {
        additionalFieldLayout.visibility = if (customFields.size > 0) View.VISIBLE else View.GONE

        writeViewMap = CustomFieldWriteView.of(customFields, activity)
        val fields = ArrayList(writeViewMap?.values ?: emptyList())
        fields.sortWith(Comparator { o1, o2 -> o1.position() - o2.position() })
        val fieldsViewList = CustomerFieldsViewList(fields)
        fieldsViewList.addView(additionalFieldBlock)
    }

    override fun onProjectReady(project: Project) {
        setProjectInfo(project)
    }

    override fun refresh() {}

    /**
     * Posts a sticky update for ProjectActivity and two list-change events. It then returns the
     * saved id under CREATED_PROJECT_ID with RESULT_OK and closes.
     */
    override fun onProjectUpdated(project: Project) {
        EventBus.getDefault().postSticky(ProjectActivity.UpdateProjectEvent())
        EventBusProvider.getInstance().post(UpdateProjectListEvent())
        EventBusProvider.getInstance().post(ProjectsChangeEvent())

        val intent = Intent().apply { putExtra(CREATED_PROJECT_ID, project.id) }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * RESULT_FIRST_USER tells the caller apart from a save's RESULT_OK, so it can react to the
     * deletion.
     */
    override fun onProjectDeleted() {

        EventBusProvider.getInstance().post(UpdateProjectListEvent())
        EventBusProvider.getInstance().post(ProjectsChangeEvent())
        setResult(Activity.RESULT_FIRST_USER)
        finish()
    }

    override fun showContentLoading() {
        dialogLoading?.show()
    }

    override fun showError(message: String?) {

    }

    override fun hideContentLoading() {
        dialogLoading?.dismiss()

    }

    override fun showDialogLoading() {
        super<EditProjectView>.showDialogLoading()
        dialogLoading.show()

    }

    override fun hideDialogLoading() {
        super<EditProjectView>.hideDialogLoading()
        if (dialogLoading.isShowing) dialogLoading.dismiss()
    }

    companion object {

        const val CREATED_PROJECT_ID = "created_project_id"

        private const val DATE_PICKER_DIALOG_TAG = "DatePickerDialog"

        private const val PROJECT_ID = "project_id"

        private const val PARENT_BUNDLE = "parent_bundle"

        /**
         * A null projectId opens creation mode, and the extras are read back by the lazy fields.
         * The cast picks the Serializable overload of putExtra, and the caller receives the result
         * under REQUEST_CODE.
         */
        fun launch(activity: Activity, projectId: String? = null, parentBundle: ParentBundle? = null) {
            val intent = Intent(activity, EditProjectActivity::class.java)
            intent.putExtra(PROJECT_ID, projectId)
            intent.putExtra(PARENT_BUNDLE, parentBundle as Serializable?)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }

        /**
         * Shortcut for creating a project under a parent.
         */
        fun launch(activity: Activity, parentBundle: ParentBundle) = launch(activity, null, parentBundle)

        const val  REQUEST_CODE = 6423

        /**
         * Tells showDatePicker which of the two dates the picked day applies to.
         */
        enum class Date {
            START, END
        }
    }


}
