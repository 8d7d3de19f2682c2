/*
 * Shows three project lists (open, closed, unassigned) as tabs in a pager, recolors the action bar
 * and status bar while the screen is visible, and forwards project-list update events from the
 * Otto bus to each list page. The bus subscription lasts from onCreate to onDestroy, so it can
 * outlive the view, which the event handler checks for. The inner adapter keeps a
 * position-to-fragment map and replaces each entry with the instance the fragment manager actually
 * attaches, so refreshes reach the live pages. onStart applies the project colors and onStop
 * restores the toolbar color and a transparent status bar.
 */
package com.lanlavex.fieldpulse.ui.fragments.projects

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.ProjectListType
import com.lanlavex.fieldpulse.model.UpdateProjectListEvent
import com.lanlavex.fieldpulse.mvp.contract.ProjectListContract
import com.lanlavex.fieldpulse.ui.activities.EditProjectActivity
import com.lanlavex.fieldpulse.ui.activities.HomeActivity
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceFragment
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.squareup.otto.Subscribe
import kotlinx.android.synthetic.main.fragment_projects_group.*

class ProjectsGroupListFragment : BaseServiceFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = ProjectsGroupListFragment()
    }

    override fun getContentResId(): Int {
        return R.layout.fragment_projects_group
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        viewPager.adapter = PagerAdapter(childFragmentManager)
        // A limit of 3 covers the other two pages from any position, so all three lists stay
        // attached and keep their state while swiping.
        viewPager.offscreenPageLimit = 3
        tabLayout.setupWithViewPager(viewPager)
        setOnClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here rather than in onViewCreated means events can arrive while no view
        // exists.
        EventBusProvider.getInstance().register(this)
    }

    override fun onStart() {
        super.onStart()
        (activity as HomeActivity).supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(R.color.project_status_bar)
            )
        )
        changeStatusBarUi(R.color.project_status_bar)
    }

    override fun onStop() {
        (activity as HomeActivity).supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(R.color.toolbar)
            )
        )
        changeStatusBarUi(R.color.transparent)
        super.onStop()
    }

    override fun onDestroy() {
        EventBusProvider.getInstance().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onProjectChanged(@Suppress("UNUSED_PARAMETER") event: UpdateProjectListEvent) {
        // viewPager is looked up through the view, so without one there is no adapter to reach.
        if (view == null) return
        val adapter = viewPager.adapter as PagerAdapter
        val fragments = adapter.fragments
        for (i in 0..fragments.size()) {
            (fragments.get(i) as? ProjectListContract.ProjectListView)?.refresh()
        }
    }

    private fun setOnClick() {
        FAB.setOnClickListener {
            EditProjectActivity.launch(requireActivity())
        }
    }

    private fun changeStatusBarUi(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window? = activity?.window

            // The status bar color only takes effect once the window draws system bar backgrounds,
            // so the flag is set first.
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = resources.getColor(color)
        }
    }

    // Inner so that it can call the fragment's getString for the tab titles.
    inner class PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val mTitles = arrayListOf(
            getString(R.string.open),
            getString(R.string.closed),
            getString(R.string.unassigned)
        )

        /**
         * These instances are used by getItem only for positions the fragment manager has no
         * existing fragment for; instantiateItem overwrites them otherwise.
         */
        val fragments = SparseArray<Fragment>().apply {
            put(0, ProjectListFragment.newInstance(ProjectListType.OPEN))
            put(1, ProjectListFragment.newInstance(ProjectListType.CLOSED))
            put(2, ProjectListFragment.newInstance(ProjectListType.UNASSIGNED))
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Positions 0 to 2 match the three titles and the three map entries.
            return mTitles[position]
        }

        override fun getCount(): Int {
            return mTitles.size
        }

        override fun getItem(position: Int): Fragment = fragments.get(position)

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The super call returns a fragment restored by the manager when one exists, and calls
            // getItem only otherwise.
            val fragment = super.instantiateItem(container, position) as Fragment
            // Storing the returned instance keeps the map pointing at the attached page, so
            // onProjectChanged refreshes the fragment that is actually on screen.
            fragments.put(position, fragment)
            return fragment
        }

    }
}
