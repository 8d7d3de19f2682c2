/*
 * Hosts the status tabs. onCreateView finds the pager and tab strip; onViewCreated then attaches a
 * CustomerPagerAdapter over child fragments, links the tabs and picks the starting page from saved
 * preferences. The options menu opens customer search, tag search or the editor. When the editor
 * reports success, every child list that implements the group list view is refreshed.
 */
package com.lanlavex.fieldpulse.core.ui.fragment.customer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanlavex.fieldpulse.core.R
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerGroupListContract
import com.lanlavex.fieldpulse.core.ui.activity.EditCustomerActivity
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.FieldpulseCustomerSearchActivity
import com.lanlavex.fieldpulse.ui.activities.FieldpulseCustomerSearchByTagActivity

/** The customers by status, a tab each; it opens on the current customers. Its menu searches and adds. */
open class CustomerStatusGroupFragment : Fragment() {

    companion object {
        private const val ONE_USER = "one_user"
        private const val USER_ID = "user_id_extra"

        @JvmStatic
        fun newInstance(oneUser: Boolean, userId: String) = CustomerStatusGroupFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ONE_USER, oneUser)
                putString(USER_ID, userId)
            }
        }
    }

    /**
     * Missing arguments fall back to one user (true) and an empty user id; each is read once, on
     * first use.
     */
    protected val oneUser: Boolean by lazy { arguments?.getBoolean(ONE_USER, true) ?: true }
    protected val userId: String by lazy { arguments?.getString(USER_ID) ?: "" }
    protected var adapter: CustomerPagerAdapter? = null
    protected lateinit var mViewPager: ViewPager
    protected lateinit var tabLayout: TabLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_status_customer, container, false).also {
            mViewPager = it.findViewById(R.id.view_pager)
            tabLayout = it.findViewById(R.id.tab_layout)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Engage subclass sets its views up without this and keeps its own search buttons.
        setHasOptionsMenu(true)
        // Built on childFragmentManager, so the list fragments are nested here, which is where
        // onActivityResult later finds them.
        adapter = CustomerPagerAdapter(requireContext(), oneUser, userId, childFragmentManager)
        mViewPager.adapter = adapter
        tabLayout.setupWithViewPager(mViewPager)
        // The saved status tab counts only when the customers were left on their status tabs (2).
        val preferences = PreferencesUtils.getInstance()
        // For example, a saved tab of 0 opens page 2, CURRENT, and a saved tab of 2 with saved
        // status 3 opens LOST. ViewPager clamps a saved status outside 0 to 4 to the nearest page.
        mViewPager.currentItem = if (preferences.restoreTabCustomer() == 2) preferences.restoreTabCustomerStatus() else 2
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.customer_list_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val activity = requireActivity()
        // Each handled item returns true; any other id goes to the default handling.
        when (item.itemId) {
            R.id.action_search -> FieldpulseCustomerSearchActivity.launch(activity, oneUser)
            R.id.action_search_tag -> FieldpulseCustomerSearchByTagActivity.launch(activity, oneUser)
            R.id.action_add -> EditCustomerActivity.launch(activity)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** A customer added from the menu shows in the lists as the editor closes. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled editor, leaves the lists as they are.
        if (requestCode == EditCustomerActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Children that don't implement the list view are skipped by the safe cast.
            childFragmentManager.fragments.forEach { (it as? CustomerGroupListContract.CustomerGroupListView)?.refresh(CustomerGroupListContract.CustomersMode.ALL) }
        }
    }
}
