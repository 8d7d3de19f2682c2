/*
 * Shows the loaded users as check-box rows, pre-ticks the ids passed under SELECTED_MEMBERS, flips
 * a user's tick on each tap, and on OK returns the ticked ids under the same key with RESULT_OK.
 * Ticks live in the adapter's selected set of user ids, apart from the users list, so replacing
 * the users keeps them. The class is open and exposes its recycler, toolbar, adapter and tap
 * listener to subclasses.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.contract.UserListContract
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.databinding.ActivitySelectMembersBinding
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.UserList
import javax.inject.Inject

/**
 * Picks team members: a tap ticks a member, Done returns the ids of the ticked ones.
 */
open class SelectTeamMembersActivity : BaseFieldpulseActivity(), UserListContract.UserListView {

    @Inject
    lateinit var presenter: UserListContract.UserListPresenter

    private val binding by lazy { ActivitySelectMembersBinding.inflate(layoutInflater) }
    protected val mRecyclerView: RecyclerView get() = binding.recyclerView
    protected val mToolbar get() = binding.toolbar
    /**
     * Created with the activity, before any users arrive; onCreate fills its selection from the
     * intent.
     */
    protected val mAdapter = MemberAdapter()
    /**
     * Taps reach the adapter only through this item touch listener.
     */
    protected val listener by lazy { RecyclerItemClickListener(this) { _, position -> mAdapter.toggle(position) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        fieldpulseComponent().userAccountsScreenComponent().build().inject(this)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Ids of users that never load stay ticked too, and OK returns them.
        mAdapter.selected.addAll(intent.getStringArrayListExtra(SELECTED_MEMBERS).orEmpty())
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.addOnItemTouchListener(listener)
        presenter.attach(this)
        presenter.loadUsers()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The OK item is added in code under the save id and is always shown in the bar.
        menu?.add(Menu.NONE, R.id.action_save, Menu.NONE, R.string.ok)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_save) return super.onOptionsItemSelected(item)
        // mutableSetOf keeps insertion order, so preselected ids come first and then newly ticked
        // ones.
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(SELECTED_MEMBERS, ArrayList(mAdapter.selected)))
        finish()
        return true
    }

    override fun onUsersReady(users: UserList) {
        // Replaces the list wholesale and redraws every row.
        mAdapter.users = users
        mAdapter.notifyDataSetChanged()
    }

    override fun onJobsReadyForUser(users: JobList, userId: String, adapterPosition: Int) {}

    override fun showContentLoading() {
        dialogLoading.show()
    }

    override fun hideContentLoading() {
        dialogLoading.dismiss()
    }

    class MemberAdapter : RecyclerView.Adapter<MemberAdapter.Holder>() {
        var users: List<User> = emptyList()
        /**
         * Holds user ids.
         */
        val selected = mutableSetOf<String>()
        private var checkBoxes = true

        fun getTeamMember(position: Int) = users[position]

        /**
         * Afterwards each bind clears the box drawable, so rows show only names. Nothing sets the
         * drawable back on a holder.
         */
        fun hideCheckBox() {
            checkBoxes = false
            notifyDataSetChanged()
        }

        fun toggle(position: Int) {
            val id = users[position].id
            // remove returns false when the id was absent, and the id is then added, so one tap
            // ticks and a second tap unticks.
            if (!selected.remove(id)) selected.add(id)
            notifyItemChanged(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(CheckBox(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A 48 dp minimum height in pixels: at density 2.0 that is 96 px.
            minHeight = (48 * resources.displayMetrics.density).toInt()
            // Not clickable, so tapping a row does not toggle the box by itself; toggle and bind
            // alone set its state.
            isClickable = false
        })

        override fun getItemCount() = users.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.checkBox.text = users[position].fullName
            // Reads the state from selected on every bind, so recycled rows show the right tick.
            holder.checkBox.isChecked = selected.contains(users[position].id)
            if (!checkBoxes) holder.checkBox.buttonDrawable = null
        }

        class Holder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)
    }

    companion object {
        const val SELECTED_MEMBERS = "SELECTED_MEMBERS"
    }
}
