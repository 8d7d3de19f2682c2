/*
 * Holds fragments and their titles in two lists that addFragment fills together, so one position
 * indexes both. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page reaches resumed.
 * addFragment doesn't call notifyDataSetChanged.
 */
package com.lanlavex.fieldpulse.engage.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages of fragments with their tab titles, in the order they are added. */
class TabAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int) = titles[position]
}
