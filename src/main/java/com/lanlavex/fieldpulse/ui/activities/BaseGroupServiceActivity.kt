package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.model.Identifier
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.RequestType
import com.lanlavex.fieldpulse.model.SubtaskTab
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.fragments.MemberInfoFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.service.ServiceListFragmentRefactored
import com.lanlavex.fieldpulse.ui.fragments.task.TaskListFragmentRefactored
import com.lanlavex.fieldpulse.ui.views.FloatingActionsMenu

/**
 * Base of the screens that page through one user's info, jobs and subtasks, with an add menu
 * that dims the screen while it is open.
 */
open class BaseGroupServiceActivity : BaseFieldpulseActivity() {

    protected lateinit var mDimView: View

    /** Call after setContentView: a tap on the dimmed screen closes the open add menu. */
    protected fun setUpAddButton() {
        val fab = findViewById<FloatingActionsMenu>(R.id.fab)
        mDimView = findViewById(R.id.dim_view)
        mDimView.setOnClickListener { fab.collapse() }
    }

    /** The tabs of one user: info, jobs and subtasks, the fragments kept by tab. */
    class PagerAdapter(userId: String, oneUser: Boolean, activity: Activity, fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val parentBundle = ParentBundle(Parent.USER, userId)
        private val titles = listOf(
            "Info",
            "${PreferencesUtils.getInstance().restoreMainRecordType()}s",
            "Subtasks"
        )

        val mFragments: MutableMap<Identifier, Fragment> = linkedMapOf(
            Identifier.INFO to MemberInfoFragmentRefactored.newInstance(userId, oneUser),
            // The member's own jobs: PROFILE would list the signed-in user's.
            Identifier.SERVICES to ServiceListFragmentRefactored.newInstance(true, JobListType.ALL,
                parentBundle, RequestType.DEFAULT),
            Identifier.SUBTASKS to TaskListFragmentRefactored.newInstance(SubtaskTab.ALL, parentBundle,
                RequestType.PROFILE, oneUser)
        )

        // After a restore the pager shows the restored fragments, so they replace the fresh ones.
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            super.instantiateItem(container, position).also { mFragments[mFragments.keys.elementAt(position)] = it as Fragment }

        override fun getCount() = mFragments.size

        override fun getItem(position: Int): Fragment = mFragments.values.elementAt(position)

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }
}
