/*
 * Reuses the team member picker as a single-choice screen: tapping a row returns that member to
 * the caller and closes the screen. Callers start it through launch with
 * SELECT_ASSIGNED_USER_REQUEST_CODE and read the member from the ASSIGNED_MEMBER extra of a
 * RESULT_OK result. Checkboxes are hidden once the users load, because the choice is made by
 * tapping rather than checking.
 */
package com.lanlavex.fieldpulse.ui.activities.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.ui.activities.SelectTeamMembersActivity

import kotlin.jvm.JvmStatic

class SelectAssignedTeamMemberActivity : SelectTeamMembersActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpActionBar()
        // The inherited listener is removed first, so taps on the list reach only the handler
        // added below.
        mRecyclerView.removeOnItemTouchListener(listener)
        // The tapped position is mapped to its team member, which is returned under
        // ASSIGNED_MEMBER before the activity finishes.
        mRecyclerView.addOnItemTouchListener(RecyclerItemClickListener(activity) { view, position ->
            val teamMember = mAdapter.getTeamMember(position)
            val returnIntent = Intent()
            returnIntent.putExtra(ASSIGNED_MEMBER, teamMember)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        })
    }

    private fun setUpActionBar() {
        setSupportActionBar(mToolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(R.string.assigned_team_members)
        }
    }

    /**
     * Returning true without inflating anything leaves the toolbar with no menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home arrow behaves like Back, so the caller gets no RESULT_OK and no member.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onUsersReady(users: UserList) {
        super.onUsersReady(users)
        // This runs after the superclass has handled the loaded users, so the checkboxes are
        // hidden on the filled list.
        mAdapter.hideCheckBox()
    }

    companion object {

        const val SELECT_ASSIGNED_USER_REQUEST_CODE = 4300
        const val ASSIGNED_MEMBER = "ASSIGNED_MEMBER"
        
        @JvmStatic
        fun launch(activity: Activity) {
            val intent = Intent(activity, SelectAssignedTeamMemberActivity::class.java)
            activity.startActivityForResult(intent, SELECT_ASSIGNED_USER_REQUEST_CODE)
        }
    }
}
