/*
 * Lets the user choose who is told about a note, either a set of roles or a set of users, and asks
 * the presenter to send that notice. One mutable payload holds the chosen mode and both lists. The
 * mode spinner, the role picker and the user picker all write into it, and the notify button hands
 * it to the presenter with the note's id. Users are fetched through the presenter while the cached
 * list is empty, and they arrive in onUsersReady, which opens the picker. The presenter is
 * attached in onResume and detached in onDestroy.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.databinding.ActivityNotifyNoteBinding
import com.lanlavex.fieldpulse.model.NoteNotifyPayload
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.note.Note
import com.lanlavex.fieldpulse.model.note.PermissionMode
import com.lanlavex.fieldpulse.model.util.isHigherThen
import com.lanlavex.fieldpulse.mvp.contract.NotesContract
import com.lanlavex.fieldpulse.ui.adapters.notes.Item
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import javax.inject.Inject

/**
 * Picks the roles or the users to notify of a note, then sends the notification.
 */
class NotifyNoteActivity : BaseFieldpulseActivity(), NotesContract.NotifyNoteView {

    /**
     * Set by the screen component in onCreate, before onResume attaches it.
     */
    @Inject
    lateinit var presenter: NotesContract.NotifyNotePresenter

    private val binding by lazy { ActivityNotifyNoteBinding.inflate(layoutInflater) }
    /**
     * Needs launch to have put a Note under NOTE; the non-null cast throws if the extra is
     * missing.
     */
    private val note by lazy { intent.getSerializableExtra(NOTE) as Note }
    private val user: User by lazy { User.getAuthUser() }
    /**
     * Starts in role mode with every role for which isHigherThen(it, SERVICE_AGENT) holds, minus
     * ADVANCED_SERVICE_AGENT, and with no users.
     */
    private val payload = NoteNotifyPayload(
        PermissionMode.BY_ROLE,
        Role.values().filter { it != Role.ADVANCED_SERVICE_AGENT && isHigherThen(it, Role.SERVICE_AGENT) },
        emptyList()
    )
    /**
     * Empty until onUsersReady; while it stays empty, each tap on the user row asks the presenter
     * again.
     */
    private var users: List<User> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        fieldpulseComponent().notifyNoteScreenComponent().build().inject(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Shows the default roles before the user picks any.
        binding.roleValueText.text = payload.notifyToRoles.joinToString { it.getName() }
        binding.modeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 means role mode and any other position means user mode; only the
                // matching row stays visible.
                payload.allowToNotifyMode = if (position == 0) PermissionMode.BY_ROLE else PermissionMode.BY_USER
                binding.role.visibility = if (position == 0) View.VISIBLE else View.GONE
                binding.user.visibility = if (position == 0) View.GONE else View.VISIBLE
            }
        }
        binding.role.setOnClickListener {
            // Offers roles with values up to 4, except 3. Each Item's id is the role value as
            // text, so a role of value 2 becomes id "2" and Role.fromValue(2) maps it back when
            // picked.
            val roles = Role.values().filter { it.getValue() <= 4 && it.getValue() != 3 }
                .map { Item(it.getName(), it.getValue().toString(), payload.notifyToRoles.contains(it)) }
            pick(R.string.role, roles) { picked ->
                payload.notifyToRoles = picked.map { Role.fromValue(it.id.toInt()) }
                binding.roleValueText.text = payload.notifyToRoles.joinToString { it.getName() }
            }
        }
        binding.user.setOnClickListener {
            if (users.isEmpty()) presenter.loadUsers(user) else pickUsers()
        }
        binding.buttonNotify.setOnClickListener {
            // Nothing is sent when the note has no id.
            note.id?.value?.let { presenter.notify(it, payload) }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the screen, so the check keeps the presenter from being
        // attached twice.
        if (!presenter.isAttached()) presenter.attach(this)
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    private fun pickUsers() {
        // Item ids are user ids. The summary lists the names of loaded users whose ids were
        // picked, in loaded order.
        pick(R.string.users, users.map { Item(it.fullName, it.id, payload.notifyToUsers.contains(it.id)) }) { picked ->
            payload.notifyToUsers = picked.map { it.id }
            binding.userValueText.text = users.filter { payload.notifyToUsers.contains(it.id) }.joinToString { it.fullName }
        }
    }

    /**
     * Each tick writes isSelected on the Item itself, so OK passes on only the ticked ones.
     * Callers build fresh Items from the payload, so Cancel leaves the payload as it was.
     */
    private fun pick(title: Int, items: List<Item>, onPicked: (List<Item>) -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMultiChoiceItems(items.map { it.name }.toTypedArray(), items.map { it.isSelected }.toBooleanArray()) { _, which, checked ->
                items[which].isSelected = checked
            }
            .setPositiveButton(R.string.ok) { _, _ -> onPicked(items.filter { it.isSelected }) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun onUsersReady(data: List<User>) {
        users = data
        pickUsers()
    }

    override fun onNotified() {
        Toast.makeText(this, R.string.note_notified, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun showError(error: NotesContract.NotesError) {
        // DownloadUsersError gets the download text; every other NotesError gets the notify text.
        val text = if (error is NotesContract.NotesError.DownloadUsersError) "Can't download users" else "Notify error"
        MessageDialog(this).setMessage(true, text).setIconVisibility(View.VISIBLE).show()
    }

    /**
     * String errors and content loading show nothing on this screen; only the dialog loader is
     * used.
     */
    override fun showError(message: String?) {}

    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    override fun showDialogLoading() {
        dialogLoading.show()
    }

    override fun hideDialogLoading() {
        dialogLoading.dismiss()
    }

    companion object {
        private const val NOTE = "note"

        @JvmStatic
        fun launch(context: Context, note: Note) {
            context.startActivity(Intent(context, NotifyNoteActivity::class.java).putExtra(NOTE, note))
        }
    }
}
