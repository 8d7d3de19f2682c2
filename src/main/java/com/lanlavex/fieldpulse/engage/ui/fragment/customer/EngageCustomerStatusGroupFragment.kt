/*
 * Shows Engage customers in five status tabs: Lead, Opportunity, Current, Lost and Other.
 * onViewCreated installs a PagerAdapter, links the tab strip to the pager, styles the tabs and
 * picks the starting tab from saved preferences. The nested PagerAdapter empties whatever titles
 * and fragments the base adapter holds, then fills them with EngageCustomerListFragment pages. All
 * pages share the same oneUser flag and userId.
 */
package com.lanlavex.fieldpulse.engage.ui.fragment.customer

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.lanlavex.fieldpulse.core.R
import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.core.ui.fragment.customer.CustomerPagerAdapter
import com.lanlavex.fieldpulse.core.ui.fragment.customer.CustomerStatusGroupFragment
import com.lanlavex.fieldpulse.model.Identifier
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.util.PreferencesUtils

import kotlin.jvm.JvmStatic

class EngageCustomerStatusGroupFragment : CustomerStatusGroupFragment() {

    companion object {
        /**
         * These keys are written here for the base fragment to read back as oneUser and userId.
         */
        private const val ONE_USER = "one_user"
        private const val USER_ID = "user_id_extra"

        @JvmStatic
        fun newInstance(oneUser: Boolean, userId: String) = EngageCustomerStatusGroupFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ONE_USER, oneUser)
                putString(USER_ID, userId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is built from the oneUser and userId values already held by the base
        // fragment.
        adapter = PagerAdapter(requireContext(), oneUser, userId, childFragmentManager)
        mViewPager.adapter = adapter
        tabLayout.setupWithViewPager(mViewPager)
        tabLayout.setBackgroundResource(R.color.white)
        tabLayout.setTabTextColors(
            Color.parseColor("#717272"),
            requireActivity().resources.getColor(R.color.black_text)
        );
        // With a limit of 5, each of the five tab pages stays alive once created instead of being
        // rebuilt when swiped away.
        mViewPager.offscreenPageLimit = 5
        // The saved status tab is used only when the saved customer tab is 2; otherwise index 2 is
        // shown, which is the Current tab (0 Lead, 1 Opportunity, 2 Current).
        mViewPager.currentItem = if (PreferencesUtils.getInstance()
                .restoreTabCustomer() == 2
        ) PreferencesUtils.getInstance().restoreTabCustomerStatus() else 2
    }

    class PagerAdapter(context: Context, oneUser: Boolean, userId: String, fm: FragmentManager) :
        CustomerPagerAdapter(context, oneUser, userId, fm) {
        /**
         * Clears the base adapter's titles and fragment map, so only the five Engage lists below
         * are shown, not the base lists.
         */
        init {
            mFragmentManager = fm
            mTitles.clear()
            fragmentMap.clear()

            // Each title is added just before its list, so the i-th title and the i-th list added
            // describe the same status; every list gets ParentBundle.NONE.
            mTitles.add(context.getString(R.string.lead))
            fragmentMap[Identifier.LEAD] =
                EngageCustomerListFragment.newInstance(
                    CustomerListType.LEAD,
                    oneUser,
                    ParentBundle.NONE,
                    userId
                )

            mTitles.add(context.getString(R.string.opportunity))
            fragmentMap[Identifier.OPPORTUNITY] = EngageCustomerListFragment.newInstance(
                CustomerListType.OPPORTUNITY,
                oneUser,
                ParentBundle.NONE,
                userId
            )

            mTitles.add(context.getString(R.string.current))
            fragmentMap[Identifier.CURRENT] =
                EngageCustomerListFragment.newInstance(
                    CustomerListType.CURRENT,
                    oneUser,
                    ParentBundle.NONE,
                    userId
                )

            mTitles.add(context.getString(R.string.lost))
            fragmentMap[Identifier.LOST] =
                EngageCustomerListFragment.newInstance(
                    CustomerListType.LOST,
                    oneUser,
                    ParentBundle.NONE,
                    userId
                )

            mTitles.add(context.getString(R.string.other))
            fragmentMap[Identifier.OTHER] =
                EngageCustomerListFragment.newInstance(
                    CustomerListType.OTHER,
                    oneUser,
                    ParentBundle.NONE,
                    userId
                )
        }
    }
}
