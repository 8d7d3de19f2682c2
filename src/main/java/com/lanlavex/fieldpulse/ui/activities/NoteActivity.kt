/*
 * Shows a single note for creating or editing, and lets the user choose who may see and edit it,
 * either by role or by a picked list of users. For a new note (no id extra), onCreate builds the
 * note and wires the views at once; for an existing one, onResume asks the presenter to load it
 * and onNoteReady sets `note` before wiring the views, since the spinners and click listeners read
 * and write it. The user list is fetched through the presenter only when needed and cached in
 * `users` by onUsersReady; the set of permission types passed with each request tells that
 * callback which labels to refresh. Save, delete and notify come from the options menu, and the
 * presenter's success callbacks set a result code and finish. Failures arrive as NotesError values
 * and open retry dialogs.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.util.lazyArgument
import com.lanlavex.fieldpulse.core.ui.util.lazyNullableArgument
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.model.note.Note
import com.lanlavex.fieldpulse.model.note.NoteBuilder
import com.lanlavex.fieldpulse.model.note.NotesCategory
import com.lanlavex.fieldpulse.model.note.PermissionMode
import com.lanlavex.fieldpulse.model.util.Utils
import com.lanlavex.fieldpulse.mvp.contract.NotesContract
import com.lanlavex.fieldpulse.mvp.contract.NotesContract.NotesError
import com.lanlavex.fieldpulse.mvp.contract.NotesContract.PermissionType
import com.lanlavex.fieldpulse.ui.adapters.notes.Item
import com.lanlavex.fieldpulse.ui.adapters.notes.SettingNoteAdapter
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import com.lanlavex.fieldpulse.utils.Utils.consume
import com.lanlavex.fieldpulse.utils.extension.isEditableBy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_note.*
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Implements the EditNoteView callbacks that the presenter drives; the activity itself holds the
 * working copy of the note and pushes every permission change into it directly.
 */
class NoteActivity : BaseFieldpulseActivity(), NotesContract.EditNoteView {

    /**
     * Injected in onCreate by the edit-note screen component. It is attached in onResume only when
     * not already attached, and detached in onDestroy.
     */
    @Inject
    lateinit var presenter: NotesContract.EditNotePresenter

    /**
     * Null means a new note. This decides the toolbar title, which menu items show, whether the
     * note is built locally or loaded, and whether the current user is pre-checked in user
     * pickers.
     */
    private val noteId: String? by lazyNullableArgument(NOTE_ID)

    /**
     * Resolved on first use; its id is force-unwrapped when a new note is built, so a user without
     * an id fails in onCreate.
     */
    private val user: User by lazy { User.getAuthUser() }

    /**
     * Falls back to NotesCategory("") when the extra is missing; its isPersonal flag decides
     * whether the settings sheet is offered at all.
     */
    private val category: NotesCategory by lazyArgument(
            NOTES_CATEGORY,
            NotesCategory("")
    )

    /**
     * Set in onCreate for a new note, or in onNoteReady after loading. Reading it earlier throws,
     * which is why onBackPressed checks isInitialized first.
     */
    lateinit var note: Note

    /**
     * Points at whichever bottom shadow view matches the category layout, chosen in onCreate, so
     * the scroll listener toggles the right one.
     */
    private var bottomShadowView: View? = null

    /**
     * Null until onCreateOptionsMenu runs; setupViews skips hiding menu items while it is still
     * null.
     */
    private var menu: Menu? = null

    /**
     * Empty means not loaded yet. Every user picker and every switch to BY_USER mode requests the
     * list from the presenter while this is empty.
     */
    var users: List<User> = emptyList()

    /**
     * Roles that Utils.isHigherThen ranks above SERVICE_AGENT, minus ADVANCED_SERVICE_AGENT.
     * Assigned to the note whenever a permission mode is switched to BY_ROLE.
     */
    private val defaultRoles = Role.values()
            .filter {
                it != Role.ADVANCED_SERVICE_AGENT && Utils.isHigherThen(
                        it,
                        Role.SERVICE_AGENT
                )
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_note)
        // Injection has to happen before onResume, which is the first place the presenter is used.
        fieldpulseComponent().editNoteScreenComponent()
                .build()
                .inject(this)
        setUpActionBar()

        // On API 23 and above the window draws its own status bar background in the day/night
        // colour, with dark icons requested for the light theme.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity?.window?.statusBarColor = resources.getColor(R.color.background_day_night)

            // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits; the light status
            // bar flag is set only outside night mode.
            when (resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) {
                Configuration.UI_MODE_NIGHT_YES -> {}
                else -> activity?.window?.decorView?.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        // The top shadow shows whenever the content is scrolled off the top. The bottom shadow
        // hides only when scrollY equals child height minus viewport height, the last scroll
        // position: with 2000 px of content in a 1500 px view it hides at scrollY 500.
        scrollView.setOnScrollChangeListener { view: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY == 0) topShadow.visibility = View.INVISIBLE
            else topShadow.visibility = View.VISIBLE
            if (view != null) {
                bottomShadowView?.let {
                    if (scrollY == view.getChildAt(0).measuredHeight - view.measuredHeight) it.visibility = View.INVISIBLE
                    else it.visibility = View.VISIBLE
                }
            }
        }
        // A new note is built synchronously, so its views can be wired here; an existing note is
        // wired later in onNoteReady.
        if (noteId == null) {
            note = NoteBuilder.from(category, user.id!!)
            setupViews()
        }

        val bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet)
        // For shared categories the sheet cannot be swiped away, so it stays at its collapsed
        // height.
        bottomSheetBehavior.isHideable = false
        // The settings button toggles the sheet. Before expanding, an existing note that uses
        // BY_USER for either permission asks for users if none are cached. For example, seeMode
        // BY_USER and editMode BY_ROLE with no users yields a load for {SEE}, so only the see
        // label is refreshed.
        settingButton.setOnRippleCompleteListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                val isLoading = noteId != null
                        && (note.seeMode == PermissionMode.BY_USER || note.editMode == PermissionMode.BY_USER)
                        && users.isEmpty()
                val permissionTypes = mutableListOf<PermissionType>()
                if (note.seeMode == PermissionMode.BY_USER) permissionTypes.add(PermissionType.SEE)
                if (note.editMode == PermissionMode.BY_USER) permissionTypes.add(PermissionType.EDIT)
                if (isLoading) presenter.loadUserList(
                        user,
                        permissionTypes.toSet()
                )
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // isHideable is turned on before STATE_HIDDEN is set, because the sheet can only reach the
        // hidden state when hideable. Personal notes thus get no permission settings.
        if (category.isPersonal) {
            bottomShadowView = bottomShadowPersonal
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            settingButton.visibility = View.GONE
        } else {
            bottomShadowView = bottomShadow
            settingButton.visibility = View.VISIBLE
        }

        // Tapping the text collapses the settings sheet so the editor is not covered.
        textNote.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Swaps the settings content for a loading view; both synthetic views are checked for null
     * before use.
     */
    private fun showSettingLoadingView(show: Boolean) {
        if (contentLayout != null && loadingView != null) {
            contentLayout.visibility = if (show) View.GONE else View.VISIBLE
            loadingView.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Wires the permission spinners, labels and pickers to the current `note`. If the user may not
     * edit the note, the text is disabled and the settings button hidden, and save and delete are
     * hidden when the menu already exists.
     */
    private fun setupViews() {
        if (!note.isEditableBy(user)) {
            textNote.isEnabled = false
            settingButton.visibility = View.GONE
            menu?.let {
                it.findItem(R.id.action_delete)?.isVisible = false
                it.findItem(R.id.action_save)?.isVisible = false
            }
        }
        // Spinner position 0 maps to BY_ROLE and position 1 to BY_USER, in both spinners and both
        // directions.
        edit_mode_spinner.setSelection(if (note.editMode == PermissionMode.BY_ROLE) 0 else 1)
        edit_mode_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}
            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                val permissionMode =
                        if (position == 0) PermissionMode.BY_ROLE else PermissionMode.BY_USER
                if (permissionMode == PermissionMode.BY_ROLE) {
                    editRole.visibility = View.VISIBLE
                    // The edit-role label lists roles above SERVICE_AGENT (not
                    // ADVANCED_SERVICE_AGENT) that the note allows, treating an empty allowed list
                    // as all of them.
                    editRoleValueText.text = Role.values()
                            .filter { role ->
                                role != Role.ADVANCED_SERVICE_AGENT
                                        && Utils.isHigherThen(role, Role.SERVICE_AGENT)
                                        && (note.allowToEditByRoles.contains(role)
                                        || note.allowToEditByRoles.isEmpty())
                            }
                            .joinToString { role -> role.getName() }
                    editUser.visibility = View.GONE
                } else {
                    editRole.visibility = View.GONE
                    editUser.visibility = View.VISIBLE
                }
                // The note is updated after the views, through onModeChanged, which may also start
                // a user load.
                onModeChanged(permissionMode, PermissionType.EDIT)
            }

        }
        see_mode_spinner.setSelection(if (note.seeMode == PermissionMode.BY_ROLE) 0 else 1)
        see_mode_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}
            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                val permissionMode =
                        if (position == 0) PermissionMode.BY_ROLE else PermissionMode.BY_USER
                if (permissionMode == PermissionMode.BY_ROLE) {
                    seeRole.visibility = View.VISIBLE
                    seeUser.visibility = View.GONE
                    // The same role-label rule as the edit spinner, applied to allowToSeeByRoles.
                    seeRoleValueText.text = Role.values()
                            .filter { role ->
                                role != Role.ADVANCED_SERVICE_AGENT
                                        && Utils.isHigherThen(role, Role.SERVICE_AGENT)
                                        && (note.allowToSeeByRoles.contains(role)
                                        || note.allowToSeeByRoles.isEmpty())
                            }
                            .joinToString { role -> role.getName() }
                } else {
                    seeRole.visibility = View.GONE
                    seeUser.visibility = View.VISIBLE
                }
                onModeChanged(permissionMode, PermissionType.SEE)
            }
        }
        // Opens the role picker seeded with the current see roles; only OK stores the chosen roles
        // and relabels.
        seeRole.setOnClickListener {
            showRolesSelection(note.allowToSeeByRoles.toList()) { roles ->
                note.allowToSeeByRoles = roles
                seeRoleValueText.text = roles.joinToString { it.getName() }
            }
        }
        // With no cached users the first tap only requests the list; the picker opens on a later
        // tap once onUsersReady has filled `users`.
        seeUser.setOnClickListener {
            if (users.isEmpty()) {
                presenter.loadUserList(
                        user,
                        setOf(PermissionType.SEE)
                )
            } else {
                showUsersSelection(users, note.allowToSeeByUsers) { allowed ->
                    note.allowToSeeByUsers = allowed
                    // The label is built from cached users whose id was chosen, so it follows list
                    // order rather than selection order.
                    seeUsersValueText.text = users
                            .filter { allowed.contains(it.id) }
                            .joinToString { it.fullName }
                }
            }
        }
        editUser.setOnClickListener {
            if (users.isEmpty()) {
                presenter.loadUserList(
                        user,
                        setOf(PermissionType.EDIT)
                )
            } else {
                showUsersSelection(users, note.allowToEditByUsers) { allowed ->
                    note.allowToEditByUsers = allowed
                    editUsersValueText.text = users
                            .filter { allowed.contains(it.id) }
                            .joinToString { it.fullName }
                }
            }
        }
        // The initial labels print the note's role lists as they are, without the empty-means-all
        // rule used in the spinner listeners.
        seeRoleValueText.text =
                note.allowToSeeByRoles.toList().joinToString { it -> it.getName() }
        editRole.setOnClickListener {
            showRolesSelection(note.allowToEditByRoles.toList()) { roles ->
                note.allowToEditByRoles = roles
                editRoleValueText.text = roles.joinToString { it.getName() }
            }
        }
        editRoleValueText.text =
                note.allowToEditByRoles.toList().joinToString { it -> it.getName() }
    }

    /**
     * Writes a mode change into the note. BY_ROLE clears the user list and resets roles to
     * defaultRoles. BY_USER clears roles and, when users are cached, keeps only the current user.
     * For example, cached users u1 and u2 with u1 signed in give ["u1"]. With no cache, only a
     * load is requested and the note's user list is left as it was.
     */
    private fun onModeChanged(permissionMode: PermissionMode, permissionType: PermissionType) {
        if (permissionType == PermissionType.EDIT) {
            note.editMode = permissionMode
            if (permissionMode == PermissionMode.BY_ROLE) {
                note.allowToEditByUsers = emptyList()
                note.allowToEditByRoles = defaultRoles
            } else {
                note.allowToEditByRoles = emptyList()
                if (users.isEmpty()) {
                    presenter.loadUserList(
                            user,
                            setOf(permissionType)
                    )
                } else {
                    note.allowToEditByUsers = users
                            .filter { it.id == user.id }
                            .mapNotNull { it.id }
                    editUsersValueText.text = users
                            .filter { note.allowToEditByUsers.contains(it.id) }
                            .joinToString { it.fullName }
                }

            }
        } else {
            note.seeMode = permissionMode
            if (permissionMode == PermissionMode.BY_ROLE) {
                note.allowToSeeByUsers = emptyList()
                note.allowToSeeByRoles = defaultRoles
            } else {
                note.allowToSeeByRoles = emptyList()
                if (users.isEmpty()) {
                    presenter.loadUserList(
                            user,
                            setOf(permissionType)
                    )
                } else {
                    note.allowToSeeByUsers = users
                            .filter { it.id == user.id }
                            .mapNotNull { it.id }
                    seeUsersValueText.text = users
                            .filter { note.allowToSeeByUsers.contains(it.id) }
                            .joinToString { it.fullName }
                }
            }
        }
    }

    /**
     * The attach guard keeps a resume from reloading an already attached screen. New notes show
     * the current time instead of an edit date.
     */
    override fun onResume() {
        super.onResume()

        if (!presenter.isAttached()) {
            presenter.attach(this)
            if (noteId != null) presenter.loadNote(noteId!!)
            else date.text = printDate(null)
        }
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy stops presenter callbacks from reaching views that are
        // being torn down.
        presenter.detach()
        super.onDestroy()
    }

    /**
     * Offers roles whose getValue() is at most 4, except 3. Each item's id is the role value as
     * text, turned back with Role.fromValue on OK. A role is pre-checked when allowed, or when the
     * allowed list is empty.
     */
    private fun showRolesSelection(
            allowedRoles: List<Role>,
            onRolesSelected: (List<Role>) -> Unit
    ) {
        val itemList = Role.values()
                .filter {
                    it.getValue() <= 4
                            && it.getValue() != 3
                }
                .map {
                    Item(
                            it.getName(),
                            it.getValue().toString(),
                            allowedRoles.contains(it) || allowedRoles.isEmpty()
                    )
                }

        // The adapter tracks the check state; getSelectedItems is read only when OK is pressed,
        // and Cancel leaves the note unchanged.
        val settingNoteAdapter = SettingNoteAdapter(this, itemList)

        MaterialDialog.Builder(activity)
                .title(R.string.role)
                .items(itemList)
                .adapter(settingNoteAdapter, LinearLayoutManager(activity))
                .onPositive { dialog, _ ->
                    onRolesSelected(settingNoteAdapter.getSelectedItems().map {
                        Role.fromValue(
                                it.id.toInt()
                        )
                    })
                    dialog.dismiss()
                }
                .onNegative { dialog, _ -> dialog.dismiss() }
                .titleColorRes(R.color.black_text)
                .backgroundColorRes(R.color.background_dialog)
                .contentColorRes(R.color.gray_text)
                .itemsColorRes(R.color.gray_text)
                .positiveColor(applicationContext.resources.getColor(R.color.curious_blue))
                .negativeColor(applicationContext.resources.getColor(R.color.curious_blue))
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .build()
                .show()
    }

    /**
     * Offers every cached user, keyed by user id. A user is pre-checked when already allowed or,
     * for a new note, when it is the signed-in user. OK passes the ids of the checked items in
     * list order.
     */
    private fun showUsersSelection(
            users: List<User>,
            allowedUsers: List<String>,
            onUsersSelected: (List<String>) -> Unit
    ) {
        val itemList = users.map {
            Item(
                    it.fullName,
                    it.id,
                    allowedUsers.contains(it.id) || (noteId == null && it.id == user.id)
            )
        }


        val settingNoteAdapter = SettingNoteAdapter(this, itemList)

        MaterialDialog.Builder(activity)
                .title(R.string.users)
                .items(itemList)
                .adapter(settingNoteAdapter, LinearLayoutManager(activity))
                .onPositive { dialog, _ ->
                    onUsersSelected(settingNoteAdapter.getSelectedItems().map {
                        it.id
                    })
                    dialog.dismiss()
                }
                .onNegative { dialog, _ -> dialog.dismiss() }
                .titleColorRes(R.color.black_text)
                .backgroundColorRes(R.color.background_dialog)
                .contentColorRes(R.color.gray_text)
                .itemsColorRes(R.color.gray_text)
                .positiveColor(applicationContext.resources.getColor(R.color.curious_blue))
                .negativeColor(applicationContext.resources.getColor(R.color.curious_blue))
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .build()
                .show()
    }

    /**
     * Delete and notify are hidden for a new note, which has nothing stored yet. The menu is kept
     * so setupViews can hide items later.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.note_menu, menu)
        if (noteId == null) {
            menu?.findItem(R.id.action_delete)?.isVisible = false
            menu?.findItem(R.id.action_notify1)?.isVisible = false
        }
        this.menu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The edited text is copied into the note just before saving, because the text box is
            // not bound to the note otherwise. The presenter reports back through onNoteCreated,
            // onNoteUpdated or showError.
            R.id.action_save -> consume {
                note.text = textNote.text.toString()
                presenter.saveNote(note)
            }
            // Asks for confirmation; only Yes passes the note to the presenter for deletion.
            R.id.action_delete -> consume {
                AlertDialog.Builder(activity, R.style.Theme_AppCompat_DayNight_Dialog_Alert)
                        .setMessage(getString(R.string.do_you_want_delete_note))
                        .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                            presenter.deleteNote(note)
                            dialog.dismiss()
                        }
                        .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create()
                        .show()
            }
            // Opens NotifyNoteActivity for the current note.
            R.id.action_notify1 -> consume {
                NotifyNoteActivity.launch(this, note)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Caches the list and refreshes only the labels for the requested permission types. For a new
     * note, the signed-in user is listed even when the note's list is still empty.
     */
    override fun onUsersReady(
            users: UserList,
            permissionTypes: Set<PermissionType>
    ) {
        this.users = users
        if (permissionTypes.contains(PermissionType.EDIT)) {
            editUsersValueText.text = users
                    .filter {
                        (noteId == null && it.id == user.id)
                                || note.allowToEditByUsers.contains(it.id)
                    }
                    .joinToString { it.fullName }
        }
        if (permissionTypes.contains(PermissionType.SEE)) {
            seeUsersValueText.text = users
                    .filter {
                        (noteId == null && it.id == user.id)
                                || note.allowToSeeByUsers.contains(it.id)
                    }
                    .joinToString { it.fullName }
        }
    }

    /**
     * Only new notes get a title here. The action bar must be set before supportActionBar is read,
     * which is then force-unwrapped.
     */
    private fun setUpActionBar() {
        if (noteId == null) {
            toolbar.title = getString(R.string.new_note)
        }
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Warns only when a note exists and the edit box differs from note.text. Permission settings
     * are not compared, so changing only those leaves without a prompt.
     */
    override fun onBackPressed() {
        val text = textNote.text.toString()
        if (::note.isInitialized && text != note.text) {
            AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert)
                    .setMessage(getString(R.string.warning_note_changes_not_saved))
                    .setPositiveButton(R.string.yes) { _, _ ->
                        super.onBackPressed()
                    }
                    .setNegativeButton(R.string.no) { _, _ ->
                    }
                    .create()
                    .show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Save progress and note download share the same loading dialog.
     */
    override fun showSaveProgress(show: Boolean) {
        if (show) dialogLoading?.show()
        else dialogLoading.dismiss()
    }

    override fun showNoteDownloadProgress(show: Boolean) {
        if (show) dialogLoading?.show()
        else dialogLoading.dismiss()
    }

    /**
     * The note must be stored before setupViews, which reads it. The date shows the note's last
     * edit.
     */
    override fun onNoteReady(note: Note) {
        this.note = note
        textNote.setText(note.text)
        setupViews()
        date.text = printDate(note)
    }

    /**
     * Each success sets its own result code (created 24, updated 25, deleted 23) for the caller
     * that started this screen with REQUEST_CODE, then closes.
     */
    override fun onNoteCreated(note: Note) {
        setResult(NOTE_CREATED)
        finish()
    }

    override fun onNoteUpdated(note: Note) {
        setResult(NOTE_UPDATED)
        finish()
    }

    override fun onNoteDeleted() {
        setResult(NOTE_DELETED)
        finish()
    }

    override fun hideContentLoading() {
    }

    override fun showContentLoading() {
    }

    override fun showSettingsProgress(show: Boolean) {
        showSettingLoadingView(show)
    }

    override fun showError(message: String?) {}

    /**
     * Maps each NotesError to a dialog. Download failure retries the load when an id exists, or
     * finishes. Save failure resends the current note, or closes without saving. Delete failure
     * retries or just dismisses. Unlisted error types show nothing.
     */
    override fun showError(e: NotesError) {
        when (e) {

            is NotesError.DownloadNoteError -> {
                MessageDialog(this).setQuery(
                        "Can't download note",
                        "Try Again",
                        "Go Back",
                        {
                            noteId?.let {
                                presenter.loadNote(it)
                            }
                        },
                        {
                            finish()
                        }
                ).setMessage(true, "Can't download note")
                        .setIconVisibility(View.VISIBLE)
                        .show()
            }

            is NotesError.TextIsEmpty -> {
                MessageDialog(this).setMessage(
                        true,
                        "Text can't be empty"
                )
                        .setIconVisibility(View.VISIBLE)
                        .show()
            }

            is NotesError.SaveNoteError -> {
                MessageDialog(this).setQuery(
                        "Can't save note",
                        "Try Again",
                        "Close Without Save",
                        {
                            presenter.saveNote(note)
                        },
                        {
                            finish()
                        }
                ).setMessage(true, "Can't save note")
                        .setIconVisibility(View.VISIBLE)
                        .show()
            }
            is NotesError.DeleteNoteError -> {
                MessageDialog(this).setQuery(
                        "Can't delete note",
                        "Try Again",
                        "Close",
                        {
                            presenter.deleteNote(note)
                        },
                        {}
                ).setMessage(true, "Can't delete note")
                        .setIconVisibility(View.VISIBLE)
                        .show()
            }
            is NotesError.NotifyError -> {
                MessageDialog(this).setQuery(
                        "Notify error",
                        "Try Again",
                        "Close",
                        { noteId },
                        {}
                ).setMessage(true, "Notify error")
                        .setIconVisibility(View.VISIBLE)
                        .show()
            }
            else -> {}
        }
    }

    override fun onNotify(success: Boolean) {
    }

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        dialogLoading?.dismiss()
    }

    /**
     * Prints day name, short month, day, year and 12-hour time with AM/PM, using the note's last
     * edit or the current time when there is no note.
     */
    private fun printDate(note: Note?): String {
        val formatter = DateTimeFormat.forPattern("EEEE, MMM dd, Y, hh:mm a")
        return formatter.print(note?.lastEdited() ?: DateTime.now())
    }

    /**
     * The extra keys stay private so callers go through launch; the request and result codes are
     * public so the calling fragment can match them.
     */
    companion object {

        private const val NOTE_ID = "note_id"
        private const val NOTES_CATEGORY = "notes_category"
        const val REQUEST_CODE = 5839
        const val NOTE_DELETED = 23
        const val NOTE_CREATED = 24
        const val NOTE_UPDATED = 25


        /**
         * Starts the screen for a result from a fragment; omitting noteId opens it for a new note
         * in the given category.
         */
        @JvmStatic
        fun launch(
                fragment: Fragment,
                category: NotesCategory,
                noteId: String? = null
        ) {
            val intent = Intent(fragment.requireContext(), NoteActivity::class.java)
            intent.putExtra(NOTE_ID, noteId)
            intent.putExtra(NOTES_CATEGORY, category)
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
