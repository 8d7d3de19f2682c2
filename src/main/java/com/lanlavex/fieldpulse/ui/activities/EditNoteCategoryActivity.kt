/*
 * Creates or edits a notes category: its title, plus who may see it and who may edit it, granted
 * either by role or by a list of user ids. The screen is launched for a result, with an optional
 * category id. Without an id, onCreate starts from NoteCategoryBuilder.default(). With an id,
 * onResume asks the presenter to load the category, and it arrives through onCategoryReady.
 * setupViews wires two spinners (index 0 means by role, 1 means by user) and clickable rows that
 * open multi-select dialogs, all of which change the shared `category` and rely on the `users`
 * list that presenter.loadUsers delivers to onUsersReady. Save and delete go through the
 * presenter; on success the activity returns result code 1 and finishes, and on failure it shows a
 * retry dialog.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.Role.ADVANCED_SERVICE_AGENT
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.note.NoteCategoryBuilder
import com.lanlavex.fieldpulse.model.note.NotesCategory
import com.lanlavex.fieldpulse.model.note.PermissionMode
import com.lanlavex.fieldpulse.model.util.isHigherThen
import com.lanlavex.fieldpulse.mvp.contract.NotesCategoryContract
import com.lanlavex.fieldpulse.mvp.contract.NotesContract.PermissionType
import com.lanlavex.fieldpulse.ui.adapters.notes.Item
import com.lanlavex.fieldpulse.ui.adapters.notes.SettingNoteAdapter
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import com.lanlavex.fieldpulse.utils.consume
import kotlinx.android.synthetic.main.activity_edit_category_note.*
import javax.inject.Inject

class EditNoteCategoryActivity : BaseFieldpulseActivity(), NotesCategoryContract.EditNoteCategoryView {

    companion object {
        /**
         * Intent extra key for the category id; it is read back with getSerializableExtra, which
         * works because String is Serializable.
         */
        private const val CATEGORY_ID = "category_id_extra"

        /**
         * Request code passed to startActivityForResult, so the calling activity can recognise
         * this screen's result.
         */
        const val REQUEST_CODE = 9812

        @JvmStatic
        fun launch(context: Activity, categoryId: String? = null) {
            val intent = Intent(context, EditNoteCategoryActivity::class.java)
            intent.putExtra(CATEGORY_ID, categoryId)

            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * These two flags are set in onModeChanged when the spinner's mode differs from the mode
     * stored in the category. onUsersReady then uses them to choose between resetting the user
     * grant to the current user and keeping the saved user ids.
     */
    private var editModeChanged = false
    private var seeModeChanged = false

    /**
     * Null-ness of this id separates create from edit throughout the screen: the delete action is
     * hidden, mode changes always reset grants, and the current user is preselected in user lists.
     */
    private val categoryId: String? by lazy {
        intent?.getSerializableExtra(CATEGORY_ID) as? String
    }

    /**
     * The signed-in user; its id marks the current user in user lists and is passed to every
     * loadUsers call.
     */
    private val user: User by lazy {
        User.getAuthUser()
    }

    /**
     * For a new category this is set in onCreate; for an existing one it is set only when
     * onCategoryReady runs, which is why the save and delete actions first check isInitialized.
     */
    lateinit var category: NotesCategory

    @Inject
    lateinit var presenter: NotesCategoryContract.EditNoteCategoryPresenter

    // Roles above service agent, except the advanced service agent
    private val defaultRoles = Role.values().filter {  it != ADVANCED_SERVICE_AGENT && isHigherThen(it, Role.SERVICE_AGENT) }

    /**
     * Cache of users for the user pickers. It is empty until onUsersReady, and every place that
     * needs it starts a presenter load while it is still empty.
     */
    var users: List<User> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_category_note)
        // Injection runs after setContentView, so the presenter exists here but is attached only
        // in onResume.
        fieldpulseComponent().editNoteCategoryScreenComponent().build().inject(this)

        setUpActionBar()

        // A new category is shown at once; an existing one is shown only after the presenter
        // delivers it.
        if (categoryId == null) {
            category = NoteCategoryBuilder.default()
            setupViews(category)
        }

        // The light status bar flag needs API 23, so the status bar colour and icon style are set
        // only from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = resources.getColor(R.color.note_toolbar_n)
            }
            // Masks out the night-mode bits of uiMode. In day mode it sets a light status bar so
            // the icons are drawn dark; this assignment replaces any other systemUiVisibility
            // flags.
            val flags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            if (flags != Configuration.UI_MODE_NIGHT_YES) {
                activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The isAttached check makes attach and category load happen once, even though onResume
        // runs again after returning from other screens; without it a reload would overwrite
        // unsaved edits.
        if(!presenter.isAttached()) {
            presenter.attach(this)
            if (categoryId != null) {
                presenter.loadCategory(categoryId!!)
            }
        }
    }

    override fun onDestroy() {
        // Detaches before super.onDestroy so the presenter stops calling back into a destroyed
        // view.
        presenter.detach()
        super.onDestroy()
    }

    private fun setUpActionBar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * setupViews runs again after each category load, users load and save. Each run registers the
     * listeners again, replacing the previous ones. Setting the spinner selection here may fire
     * onItemSelected, which reaches onModeChanged.
     */
    private fun setupViews(category: NotesCategory) {
        // BY_ROLE maps to spinner index 0; any other mode maps to index 1.
        edit_mode_spinner.setSelection(if (category.allowToEditMode() == PermissionMode.BY_ROLE) 0 else 1)
        see_mode_spinner.setSelection(if (category.allowToSeeMode() == PermissionMode.BY_ROLE) 0 else 1)

        // When no edit roles are stored, the label falls back to every role above SERVICE_AGENT
        // except ADVANCED_SERVICE_AGENT, the same set as defaultRoles. Inside that fallback the
        // contains/isEmpty test is always true, because the stored list is empty. Example: an
        // empty allowToEditByRoles shows every default role name, joined by ", ".
        val setTextForEditRoles = {category: NotesCategory ->
            val allowedRoles = category.allowToEditByRoles()
                .ifEmpty {
                    Role.values()
                        .filter {
                            it != ADVANCED_SERVICE_AGENT &&
                                    isHigherThen(it, Role.SERVICE_AGENT) &&
                                    (category.allowToEditByRoles().contains(it) || category.allowToEditByRoles().isEmpty())
                        }
                }
            findViewById<TextView>(R.id.editRoleValueText).setText(allowedRoles.joinToString(", ") { it.getName() })
        }

        // Same label logic as for editing, applied to the see-role grant and its own text view.
        val setTextForSeeRoles = {category: NotesCategory ->
            val allowedRoles = category.allowToSeeByRoles()
                .ifEmpty {
                    Role.values()
                        .filter {
                            it != ADVANCED_SERVICE_AGENT &&
                                    isHigherThen(it, Role.SERVICE_AGENT) &&
                                    (category.allowToSeeByRoles().contains(it) || category.allowToSeeByRoles().isEmpty())
                        }
                }
            findViewById<TextView>(R.id.seeRoleValueText).setText(allowedRoles.joinToString(", ") { it.getName() })
        }

        setTextForEditRoles(category)
        setTextForSeeRoles(category)

        // Users are fetched only to turn stored user ids into names, and only once. The requested
        // types include just the permissions whose mode is BY_USER, so onUsersReady fills only
        // those labels.
        if (users.isEmpty() && (category.allowToSeeByUsers().isNotEmpty() || category.allowToEditByUsers().isNotEmpty())) {
            var types = ArrayList<PermissionType>()
            if(PermissionMode.of(category.seeMode) == PermissionMode.BY_USER) {
                types.add(PermissionType.SEE)
            }
            if (PermissionMode.of(category.editMode) == PermissionMode.BY_USER) {
                types.add(PermissionType.EDIT)
            }
            presenter.loadUsers(user, types.toSet())
        }

        // Shows the role row or the user row to match the selected position, then lets
        // onModeChanged update the category model.
        edit_mode_spinner.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                val mode = if (p2 == 0) { PermissionMode.BY_ROLE } else { PermissionMode.BY_USER }
                if (mode == PermissionMode.BY_ROLE) {
                    editRole.visibility = View.VISIBLE
                    editUser.visibility = View.GONE
                    setTextForEditRoles(category)
                } else {
                    editRole.visibility = View.GONE
                    editUser.visibility = View.VISIBLE
                }
                onModeChanged(mode, PermissionType.EDIT)
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {}
        })

        see_mode_spinner.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                val mode = if (p2 == 0) { PermissionMode.BY_ROLE } else { PermissionMode.BY_USER }
                if (mode == PermissionMode.BY_ROLE) {
                    seeRole.visibility = View.VISIBLE
                    seeUser.visibility = View.GONE
                    setTextForSeeRoles(category)
                } else {
                    seeRole.visibility = View.GONE
                    seeUser.visibility = View.VISIBLE
                }
                onModeChanged(mode, PermissionType.SEE)
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {}
        })

        // Choosing roles clears the user grant, so only one kind of grant is stored per
        // permission. The chosen roles are stored as their int values.
        seeRole.setOnClickListener{
            showRolesSelection(category.allowToSeeByRoles().toList()) {
                category.allowToSeeByRoles = it.map {
                    role -> role.getValue()
                }
                category.allowToSeeByUsers = listOf()
                findViewById<TextView>(R.id.seeRoleValueText)
                    .setText(category.allowToSeeByRoles().toList().joinToString(", ") { it.getName() })
            }
        }

        // If users are not loaded yet, the click only starts the load; the picker opens on a later
        // click, once onUsersReady has filled the cache.
        seeUser.setOnClickListener{
            if (users.isEmpty()) {
                presenter.loadUsers(user, setOf(PermissionType.SEE))
            } else {
                // The confirmed ids replace the user grant and clear the roles. The label lists
                // the full names of the loaded users whose ids were chosen, in the order of the
                // users list.
                showUsersSelection(users, category.allowToSeeByUsers()) {
                    category.allowToSeeByRoles = listOf()
                    category.allowToSeeByUsers = it
                    findViewById<TextView>(R.id.seeUsersValueText)
                        .setText(users.filter {
                            category.allowToSeeByUsers().contains(it.getId())
                        }.joinToString(", ") { it.getFullName() })
                }
            }
        }

        // Same role flow as for seeing, applied to the edit grant.
        editRole.setOnClickListener{
            showRolesSelection(category.allowToEditByRoles().toList()) {
                category.allowToEditByRoles = it.map {
                        role -> role.getValue()
                }
                category.allowToEditByUsers = listOf()
                findViewById<TextView>(R.id.editRoleValueText)
                    .setText(category.allowToEditByRoles().toList().joinToString(", ") { it.getName() })
            }
        }

        // Same user flow as for seeing, applied to the edit grant.
        editUser.setOnClickListener{
            if (users.isEmpty()) {
                presenter.loadUsers(user, setOf(PermissionType.EDIT))
            } else {
                showUsersSelection(users, category.allowToEditByUsers()) {
                    category.allowToEditByRoles = listOf()
                    category.allowToEditByUsers = it
                    findViewById<TextView>(R.id.editUsersValueText)
                        .setText(users.filter {
                            category.allowToEditByUsers().contains(it.getId())
                        }.joinToString(", ") { it.getFullName() })
                }
            }
        }
    }

    /**
     * Records whether the chosen mode differs from the stored one. For an existing category an
     * unchanged mode returns early, so stored grants survive the spinner selection made in
     * setupViews. Otherwise the mode is written and grants are reset: BY_ROLE grants defaultRoles;
     * BY_USER grants only the current user, or starts a users load that onUsersReady completes.
     * Example: an existing category edited by role, switched to index 1, sets editModeChanged to
     * true, clears the roles and grants [current user id].
     */
    private fun onModeChanged(mode: PermissionMode, permissionType: PermissionType) {
        if (permissionType == PermissionType.EDIT) {
            editModeChanged = category.editMode != mode.value
            if (!editModeChanged && categoryId != null) return
            category.setEditMode(mode)

            if (mode == PermissionMode.BY_ROLE) {
                category.allowToEditByUsers = listOf()
                category.allowToEditByRoles = defaultRoles.map { it.getValue() }
            } else{
                category.allowToEditByRoles = listOf()

                // With the cache empty, the current user is granted later, in onUsersReady,
                // because editModeChanged is true.
                if (users.isEmpty()) {
                    presenter.loadUsers(user, setOf(permissionType))
                } else {
                    // The result holds the current user's id, or is empty if that user is not in
                    // the loaded list.
                    category.allowToEditByUsers = users.filter {
                        it.getId() == user.getId()
                    }.mapNotNull {
                        it.getId()
                    }
                    findViewById<TextView>(R.id.editUsersValueText)
                        .setText(users.filter {
                            category.allowToEditByUsers.orEmpty().contains(it.getId())
                        }.joinToString { it.getFullName() })
                }
            }

        } else {
            // Same reset rules as for editing, applied to the see grant and the seeModeChanged
            // flag.
            seeModeChanged = category.seeMode != mode.value
            if (!seeModeChanged && categoryId != null) return
            category.setSeeMode(mode)

            if (mode == PermissionMode.BY_ROLE) {
                category.allowToSeeByUsers = listOf()
                category.allowToSeeByRoles = defaultRoles.map { it.getValue() }
            } else{
                category.allowToSeeByRoles = listOf()

                if (users.isEmpty()) {
                    presenter.loadUsers(user, setOf(permissionType))
                } else {
                    category.allowToSeeByUsers = users.filter {
                        it.getId() == user.getId()
                    }.mapNotNull {
                        it.getId()
                    }
                    findViewById<TextView>(R.id.seeUsersValueText)
                        .setText(users.filter {
                            category.allowToSeeByUsers.orEmpty().contains(it.getId())
                        }.joinToString { it.getFullName() })
                }
            }

        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.category_note, menu)
        // A category that does not exist yet cannot be deleted, so the delete action is hidden.
        if (categoryId == null) {
            val deleteMenuItem = menu?.findItem(R.id.action_delete)
            deleteMenuItem?.setVisible(false)
        }
        return super.onCreateOptionsMenu(menu)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> consume {
                // Before an existing category has loaded, save does nothing.
                if (!::category.isInitialized) return@consume
                // Only the title is read from the form at save time; the permission fields were
                // already written into `category` by the listeners.
                category.title = findViewById<EditText>(R.id.txtCategoryTitle).text.toString()
                presenter.saveCategory(category)
            }
            R.id.action_delete -> consume {
                if (!::category.isInitialized) return@consume
                // Deleting needs a stored id; with a null categoryId the positive button does
                // nothing.
                val alertDialog = AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert)
                    .setTitle("Do you want to delete \"${category.title}\"?")
                    .setPositiveButton(R.string.yes) { _, _ ->
                        categoryId?.let { presenter.deleteCategory(it) }
                    }
                    .setNegativeButton(R.string.no) { dialog, _ ->
                        dialog.dismiss()
                    }.create()
                alertDialog.show()
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * For each requested permission, the label shows the current user first (if found), then the
     * saved users when the mode is unchanged, or the current user again for a new category;
     * distinctBy id removes the repeat. Only when the mode changed is the grant replaced by this
     * list. Example: saved ids [a, b], current user c, mode unchanged: the label shows "c, a, b"
     * but the stored ids stay [a, b].
     */
    override fun onUsersReady(users: List<User>, permissionTypes: Set<PermissionType>) {
        this.users = users
        // The current user comes first, followed by the users already allowed, without duplicates
        if (permissionTypes.contains(PermissionType.EDIT)) {
            // find returns null if the current user is missing; filterNotNull below drops that
            // entry.
            val loggedUser = listOf(users.find { it.getId() == user.getId() })
            val savedUsers = users.filter {
                (!editModeChanged && category.allowToEditByUsers().contains(it.getId())) ||
                        (categoryId == null && it.getId() == user.getId())
            }

            val items = (loggedUser + savedUsers)
            val filtered = items.filterNotNull().distinctBy { user -> user.getId() }
            if (editModeChanged) {
                category.allowToEditByUsers = filtered.mapNotNull { localUser -> localUser.getId() }
            }
            findViewById<TextView>(R.id.editUsersValueText)
                .setText(filtered.joinToString(", ") { it.getFullName() })
        }
        if (permissionTypes.contains(PermissionType.SEE)) {
            val loggedUser = listOf(users.find { it.getId() == user.getId() })
            val savedUsers = users.filter {
                (!seeModeChanged && category.allowToSeeByUsers().contains(it.getId())) ||
                        (categoryId == null && it.getId() == user.getId())
            }

            val items = (loggedUser + savedUsers)
            val filtered = items.filterNotNull().distinctBy { user -> user.getId() }
            if (seeModeChanged) {
                category.allowToSeeByUsers = filtered.mapNotNull { localUser -> localUser.getId() }
            }
            findViewById<TextView>(R.id.seeUsersValueText)
                .setText(filtered.joinToString(", ") { it.getFullName() })
        }
        // Re-renders the whole screen, so labels and listeners reflect the newly cached users.
        setupViews(category)
    }

    /**
     * Replaces the working category with the loaded one and re-renders the screen from it.
     */
    override fun onCategoryReady(category: NotesCategory) {
        this.category = category
        findViewById<EditText>(R.id.txtCategoryTitle).setText(category.title)
        setupViews(category)
    }

    override fun onCategoryDeleted() {
        // Result code 1 is returned for both delete and save, so a caller cannot tell the two
        // apart by the code.
        setResult(1, Intent())
        finish()
    }

    /**
     * Plain-text errors are not shown; only the typed errors below produce a dialog.
     */
    override fun showError(message: String?) {}

    /**
     * Each typed error shows a dialog whose "Try Again" repeats the failed presenter call and
     * whose "Go Back" finishes the activity.
     */
    override fun showError(error: NotesCategoryContract.EditCategoryViewError) {
        when (error) {
            is NotesCategoryContract.EditCategoryViewError.LoadCategoryError -> {
                MessageDialog(this)
                    .setQuery("Sorry, something wrong. Can't download category", "Try Again",
                        "Go Back", { categoryId?.let{id -> presenter.loadCategory(id)} }, { finish() })
                    .setMessage(true, "Can't download category").setIconVisibility(View.VISIBLE).show()
            }
            is NotesCategoryContract.EditCategoryViewError.DeleteCategoryError -> {
                MessageDialog(this)
                    .setQuery("Sorry, something wrong. Can't delete category", "Try Again",
                        "Go Back", {categoryId?.let{id -> presenter.deleteCategory(id)} },
                        { finish() })
                    .setMessage(true, "Can't delete category").setIconVisibility(View.VISIBLE).show()
            }
            is NotesCategoryContract.EditCategoryViewError.SaveCategoryError -> {
                // Retrying a save reads the title field again, so edits made since the failure are
                // included.
                MessageDialog(this)
                    .setQuery("Sorry, something wrong. Can't save category", "Try Again",
                        "Go Back", { category.title = findViewById<EditText>(R.id.txtCategoryTitle).text.toString()
                            presenter.saveCategory(category)}, { finish() })
                    .setMessage(true, "Can't save category").setIconVisibility(View.VISIBLE).show()
            }
            is NotesCategoryContract.EditCategoryViewError.LoadUsersError -> {
                // The retry reuses the permission types carried by the error, so the same labels
                // are filled once the load succeeds.
                MessageDialog(this)
                    .setQuery("Sorry, something wrong. Can't load users", "Try Again",
                        "Go Back", { presenter.loadUsers(user, error.permissionTypes) },
                        { finish() })
                    .setMessage(true, "Can't load users").setIconVisibility(View.VISIBLE).show()
            }
        }
    }

    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        dialogLoading.dismiss()
    }

    /**
     * The view updates are followed at once by finishing with result code 1.
     */
    override fun onCategorySaved(category: NotesCategory) {
        this.category = category
        this.findViewById<EditText>(R.id.txtCategoryTitle).setText(category.title)
        setupViews(category)
        setResult(1, Intent())
        finish()
    }

    /**
     * The offered roles are filtered by numeric value, not by defaultRoles. An empty allowedRoles
     * preselects every offered role, matching the label fallback. Selected item ids are parsed
     * back to Role via fromValue.
     */
    private fun showRolesSelection(allowedRoles: List<Role>, onRolesSelected: (List<Role>) -> Unit){
        val roles = Role.values().filter { it.getValue() <= 4 && it.getValue() != 3 }.map {
            Item(it.getName(), it.getValue().toString(),
                allowedRoles.contains(it) || allowedRoles.isEmpty()
            )
        }
        val adapter = SettingNoteAdapter(this, roles)
        val MS = MaterialDialog.Builder(activity)
            .title(R.string.role)
            .items(roles)
            .adapter(adapter, LinearLayoutManager(activity))
            .onPositive { dialog, _ ->
                onRolesSelected(adapter.getSelectedItems().map { Role.fromValue(it.id.toInt()) })
                dialog.dismiss()
            }
            .onNegative { dialog, _ ->
                dialog.dismiss()
            }
            .titleColorRes(R.color.black_text)
            .backgroundColorRes(R.color.background_dialog)
            .contentColorRes(R.color.gray_text)
            .itemsColorRes(R.color.gray_text)
            .positiveColor(applicationContext.resources.getColor(R.color.curious_blue))
            .negativeColor(applicationContext.resources.getColor(R.color.curious_blue))
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .build()
        MS.show()
    }

    /**
     * Preselects the allowed user ids, and for a new category also the current user. The confirmed
     * item ids go to the callback.
     */
    private fun showUsersSelection(users: List<User>, allowedUsers: List<String>, onUsersSelected: (List<String>) -> Unit){
        val list = users.map {
            Item(it.getFullName(), it.getId(),
                allowedUsers.contains(it.getId()) || (categoryId == null && it.getId() == user.getId()))
        }
        val adapter = SettingNoteAdapter(this, list)
        val MS = MaterialDialog.Builder(activity)
            .title(R.string.users)
            .items(list)
            .adapter(adapter, LinearLayoutManager(activity))
            .onPositive { dialog, _ ->
                onUsersSelected(adapter.getSelectedItems().map { it.id })
                dialog.dismiss()
            }
            .onNegative { dialog, _ ->
                dialog.dismiss()
            }
            .titleColorRes(R.color.black_text)
            .backgroundColorRes(R.color.background_dialog)
            .contentColorRes(R.color.gray_text)
            .itemsColorRes(R.color.gray_text)
            .positiveColor(applicationContext.resources.getColor(R.color.curious_blue))
            .negativeColor(applicationContext.resources.getColor(R.color.curious_blue))
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .build()
        MS.show()
    }
}
