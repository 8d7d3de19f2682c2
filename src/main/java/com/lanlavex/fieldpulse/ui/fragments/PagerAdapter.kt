/*
 * Builds the job list pages: one JobsCardFragment per tab, all created with the adapter and
 * returned for each position.
 */
package com.lanlavex.fieldpulse.ui.fragments

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.model.JobListType

/** The job list tabs: all, open and closed jobs, and unassigned ones on the team's list. */
class PagerAdapter(oneUser: Boolean, private val activity: Activity, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * listOfNotNull drops the unassigned tab when oneUser is true, giving 3 tabs instead of 4.
     */
    private val tabs = listOfNotNull(
        R.string.all to JobListType.ALL,
        R.string.open to JobListType.OPEN,
        R.string.closed to JobListType.CLOSED,
        if (oneUser) null else R.string.unassigned to JobListType.UNASSIGNED
    )

    /**
     * Same order as tabs, so one position indexes both lists; the pager always gets these
     * instances, never new ones.
     */
    val fragments: List<Fragment> = tabs.map { JobsCardFragment.newInstance(oneUser, it.second) }

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = activity.getString(tabs[position].first)
}
