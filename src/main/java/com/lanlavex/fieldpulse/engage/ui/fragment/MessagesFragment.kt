/*
 * Builds the messages screen as a ViewPager of conversation lists, following the same rules as the
 * calls screen. A primary-line page is always present, and a supervised-lines page is added only
 * when the stored user has supervised numbers. Tab titles come from string resources. Tabs and
 * their margin are hidden when only the primary page exists, and the tab strip is bound to the
 * pager only after the adapter is set, then styled.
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
import com.engage.engage.databinding.FragmentMessagesBinding
import com.lanlavex.fieldpulse.engage.model.Line
import com.lanlavex.fieldpulse.engage.ui.adapter.TabAdapter
import com.lanlavex.fieldpulse.engage.ui.fragment.conversations.ConversationListFragment
import com.lanlavex.fieldpulse.model.util.PreferencesUtils

class MessagesFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val messageBinding = DataBindingUtil.inflate<FragmentMessagesBinding>(inflater, layoutRes, container, false)

        val supervisedNumbers = PreferencesUtils.getInstance().restoreUser().supervisedPhoneNumbers
        // Null and empty lists both count as no supervised lines, which leaves a single page.
        val hasSupervised = supervisedNumbers != null && supervisedNumbers.isNotEmpty()

        val adapter = TabAdapter(childFragmentManager)
        val primaryConversationFragment = ConversationListFragment.newInstance(Line.PRIMARY)
        adapter.addFragment(primaryConversationFragment, getString(R.string.my_line))

        if (hasSupervised) {
            val supervisedConversationFragment = ConversationListFragment.newInstance(Line.SUPERVISED)
            adapter.addFragment(supervisedConversationFragment, getString(R.string.supervised_lines))
            messageBinding.tabLayout.visibility = View.VISIBLE
            messageBinding.tabMargin.visibility = View.VISIBLE
        } else {
            messageBinding.tabLayout.visibility = View.GONE
            messageBinding.tabMargin.visibility = View.GONE
        }

        messageBinding.viewPager.adapter = adapter
        messageBinding.tabLayout.setupWithViewPager(messageBinding.viewPager)
        messageBinding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#3192cc"))
        messageBinding.tabLayout.setBackgroundColor(requireActivity().resources.getColor(R.color.toolbar_engage))
        messageBinding.tabMargin.setBackgroundColor(requireActivity().resources.getColor(R.color.toolbar_engage))

        messageBinding.tabLayout.setTabTextColors(Color.parseColor("#818181"), Color.parseColor("#3192cc"))
        // ViewPager keeps this many pages on each side of the current one, so with at most two
        // pages here both conversation lists stay alive when switching tabs.
        messageBinding.viewPager.offscreenPageLimit = 2
        messageBinding.setLifecycleOwner(this)
        return messageBinding.root
    }

    /**
     * The layout id is read through this getter when inflating, and the annotation lets lint check
     * that it is a layout resource.
     */
    @get:LayoutRes
    private val layoutRes: Int
        private get() = R.layout.fragment_messages

}
