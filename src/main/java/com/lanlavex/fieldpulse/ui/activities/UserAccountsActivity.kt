/*
 * Lists user accounts with their role names. Both the add button and a tapped row open
 * EditMemberActivity: the button with null, a row with that user. onCreate builds the shared list
 * layout, injects the presenter and attaches this view. Each onResume loads the users again, and
 * onUsersReady draws them through showRows.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.contract.UserListContract
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.UserList
import javax.inject.Inject

/** The company's user accounts with their roles; a tap edits one, the add button creates one. */
class UserAccountsActivity : SimpleListActivity(), UserListContract.UserListView {

    @Inject
    lateinit var presenter: UserListContract.UserListPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpList(R.string.user_accounts) { EditMemberActivity.launch(this, null) }
        fieldpulseComponent().userAccountsScreenComponent().build().inject(this)
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume shows users added or edited in the editor.
        presenter.loadUsers()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onUsersReady(data: UserList) {
        // Each row reads as the full name followed by the role name in parentheses. A user with no
        // role shows its name followed by "()". A tap passes the whole user, not an id, to the
        // editor.
        showRows(data, { "${it.fullName} (${it.role?.getName().orEmpty()})" }) { EditMemberActivity.launch(this, it) }
    }

    /**
     * Required by the view contract; this screen shows no jobs, so the callback does nothing.
     */
    override fun onJobsReadyForUser(users: JobList, userId: String, adapterPosition: Int) {}

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, UserAccountsActivity::class.java))
        }
    }
}
