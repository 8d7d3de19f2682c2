/*
 * Shows job lists as tabbed pages in a ViewPager, with a TabLayout bound to the same pager and an
 * add button that opens EditServiceActivity. The page adapter is built lazily from the ONE_USER
 * argument, the host activity and the child fragment manager. The fragment registers on the Otto
 * event bus in onCreate and unregisters in onDestroy. While registered, a ServiceChangeEvent
 * refreshes every page that implements JobListView.
 */
package com.lanlavex.fieldpulse.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.model.events.ServiceChangeEvent
import com.lanlavex.fieldpulse.mvp.view.service.JobListView
import com.lanlavex.fieldpulse.ui.activities.EditServiceActivity
import com.lanlavex.fieldpulse.ui.activities.FilterActivity
import com.lanlavex.fieldpulse.ui.views.AddFloatingActionButton
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.lanlavex.fieldpulse.utils.Utils
import com.google.android.material.tabs.TabLayout
import com.squareup.otto.Subscribe

class JobsFragment2 : BaseServiceSwipeFragment() {
    /**
     * Null when the argument is missing or not a Boolean; each use falls back to false, so only
     * newInstance sets a true value.
     */
    private val oneUser: Boolean? by lazy { arguments?.get(ONE_USER) as? Boolean }
    /**
     * First read in onViewCreated, after attachment, so activity!! has a host there; pages are
     * nested through childFragmentManager.
     */
    private val mAdapter: PagerAdapter by lazy {
        PagerAdapter(oneUser ?: false, activity!!, childFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ViewPager>(R.id.view_pager).adapter = mAdapter
        view.findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(view.findViewById(R.id.view_pager))
        view.findViewById<ViewPager>(R.id.view_pager).apply {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Every page change makes the adapter re-evaluate its pages.
                override fun onPageSelected(position: Int) {
                    mAdapter.notifyDataSetChanged()
                }

            })
            // Opens on the second tab (index 1); pages up to three positions from the current one
            // stay created.
            currentItem = 1
            offscreenPageLimit = 3
        }

        val btnAdd = view.findViewById<AddFloatingActionButton>(R.id.btn_add)

        val user = PreferencesUtils.getInstance().restoreUser()

        btnAdd.setOnClickListener {
            EditServiceActivity.launch(activity, oneUser ?: false)
        }
        // A user with no role, or with the SERVICE_AGENT, SUBCONTRACTOR or ASSIGNMENT role, gets
        // no add button; every other role sees it.
        btnAdd.visibility = if (user.role == null || listOf(Role.SERVICE_AGENT, Role.SUBCONTRACTOR, Role.ASSIGNMENT).contains(user.role)) View.GONE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so events arrive for the whole fragment lifetime,
        // even while no view exists.
        EventBusProvider.getInstance().register(this)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.job_menu, menu)
        val statusItem = menu.findItem(R.id.action_status)
        val calendarItem = menu.findItem(R.id.action_calendar)
        // Both items come from job_menu but stay hidden on this screen; findItem may return null,
        // hence the safe calls.
        statusItem?.isVisible = false
        calendarItem?.isVisible = false
    }

    override fun onDestroy() {
        EventBusProvider.getInstance().unregister(this)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_status -> {
                Utils.consume { FilterActivity.launch(activity) }
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Asks the host to rebuild its options menu so this fragment's items are included.
        activity.invalidateOptionsMenu()
    }

    @Subscribe
    fun onServiceChangedEvent(event: ServiceChangeEvent) {
        // Pages that do not implement JobListView are skipped.
        mAdapter.fragments.filterIsInstance<JobListView>().forEach {
            it.refresh()
        }
    }

    companion object {
        const val ONE_USER = "ONE_USER"
        @JvmStatic
        fun newInstance(isOneUser: Boolean): JobsFragment2 {
            val fragment = JobsFragment2()
            val args = Bundle()
            args.putBoolean(ONE_USER, isOneUser)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The layout must contain view_pager, tab_layout and btn_add, which onViewCreated looks up.
     */
    override fun getContentResId(): Int {
        return R.layout.fragment_jobs
    }
}
