/*
 * Builds the calls screen as a ViewPager of call lists. The primary-line list is always present,
 * and a supervised-line list is added only when the stored user has supervised phone numbers. The
 * tab strip and its margin are shown only when that second page exists, so a user with a single
 * list sees no tabs. Pages are held by a TabAdapter on the child fragment manager, and the tab
 * strip is bound to the pager after the adapter is set.
 */
package com.lanlavex.fieldpulse.engage.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.engage.engage.R
import com.engage.engage.databinding.FragmentCallsBinding
import com.lanlavex.fieldpulse.engage.model.Line
import com.lanlavex.fieldpulse.engage.ui.adapter.TabAdapter
import com.lanlavex.fieldpulse.engage.ui.fragment.calls.CallListFragment
import com.lanlavex.fieldpulse.model.util.PreferencesUtils

class CallsFragment : Fragment(){
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val callsBinding = DataBindingUtil.inflate<FragmentCallsBinding>(inflater, layoutRes, container, false)

        val supervisedNumbers = PreferencesUtils.getInstance().restoreUser().supervisedPhoneNumbers
        // A null list and an empty list are both treated as having no supervised lines.
        val hasSupervised = supervisedNumbers != null && supervisedNumbers.isNotEmpty()

        // Using the child manager ties the page fragments to this fragment's lifecycle rather than
        // the activity's.
        val fragmentManager = childFragmentManager
        val adapter = TabAdapter(fragmentManager)
        val primaryCallListFragment = CallListFragment.newInstance(Line.PRIMARY)
        adapter.addFragment(primaryCallListFragment,  "Main")
        if (hasSupervised) {
            adapter.addFragment(CallListFragment.newInstance(Line.SUPERVISED), "Managed")
            callsBinding.tabLayoutCall.visibility = View.VISIBLE
            callsBinding.tabMarginCall.visibility = View.VISIBLE
        } else {
            callsBinding.tabLayoutCall.visibility = View.GONE
            callsBinding.tabMarginCall.visibility = View.GONE
        }
        callsBinding.viewPagerCall.adapter = adapter
        callsBinding.tabLayoutCall.setupWithViewPager(callsBinding.viewPagerCall)
        callsBinding.tabLayoutCall.setSelectedTabIndicatorColor(Color.parseColor("#3192cc"))
        callsBinding.tabLayoutCall.setBackgroundColor(requireActivity().resources.getColor(R.color.toolbar_engage))
        callsBinding.tabMarginCall.setBackgroundColor(requireActivity().resources.getColor(R.color.toolbar_engage))
        callsBinding.tabLayoutCall.setTabTextColors(Color.parseColor("#818181"), Color.parseColor("#3192cc"))
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        callsBinding.lifecycleOwner = this
        return callsBinding.root
    }

    @get:LayoutRes
    private val layoutRes: Int
        private get() = R.layout.fragment_calls
}
