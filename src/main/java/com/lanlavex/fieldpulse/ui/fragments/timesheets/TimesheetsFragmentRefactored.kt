/*
 * Shows a timesheet screen with two tabs, Day and Week, in a pager. Fragment arguments decide
 * whether the tabs show one user's timesheets, keyed by the stored user id, or the team's. The
 * arguments are read lazily, and the adapter is also created lazily when onViewCreated first
 * touches it. So newInstance must set the bundle before the view is built.
 */
package com.lanlavex.fieldpulse.ui.fragments.timesheets

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.ui.fragments.BaseFragment
import kotlinx.android.synthetic.main.fragment_timesheets.*

class TimesheetsFragmentRefactored : BaseFragment() {
    // With no arguments, or a missing or non-Boolean value, this falls back to true, so the
    // single-user pages are shown.
    private val oneUser by lazy {
        arguments?.get(ONE_USER) as? Boolean ?: true
    }

    // Falls back to an empty string when the argument is absent, and that string is still passed
    // on to the single-user pages.
    private val userId: String by lazy {
        arguments?.get(USER_ID) as? String ?: ""
    }

    // Uses childFragmentManager so the page fragments are nested in this fragment rather than the
    // activity.
    private val mAdapter by lazy {
        PageAdapter(childFragmentManager)
    }

    override fun getContentResId() = R.layout.fragment_timesheets

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view_pager.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
        tab_layout.setupWithViewPager(view_pager)
        view_pager.offscreenPageLimit = 0
    }

    companion object {
        private const val ONE_USER = "one_user"
        private const val USER_ID = "user_id"

        @JvmStatic
        fun newInstance(oneUser: Boolean, userId: String) =
            TimesheetsFragmentRefactored().apply {
                arguments = Bundle().apply {
                    putBoolean(ONE_USER, oneUser)
                    putString(USER_ID, userId)
                }
            }
    }

    // Page count and titles both come from mTitles, so adding a title without extending getItem
    // makes every extra position build a Week page.
    inner class PageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val mTitles = listOf(getString(R.string.day), getString(R.string.week))

        override fun getPageTitle(position: Int) = mTitles[position]

        /**
         * Position 0 is the Day page and any other position is the Week page. Team pages take no
         * user id.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                if (oneUser) MyDayFragment.newInstance(userId)
                else TeamDayFragment.newInstance()
            } else {
                if (oneUser) MyWeekFragment.newInstance(userId)
                else TeamWeekFragment.newInstance()
            }
        }

        override fun getCount() = mTitles.size
    }
}
