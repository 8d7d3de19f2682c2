/*
 * Feeds a ViewPager five customer list fragments, all created in the constructor with the same
 * user settings and one list type each. Titles and fragments are filled in one loop, so position n
 * in mTitles and in fragmentMap is the same tab. The positions run LEAD 0, OPPORTUNITY 1, CURRENT
 * 2, LOST 3, OTHER 4.
 */
package com.lanlavex.fieldpulse.core.ui.fragment.customer

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lanlavex.fieldpulse.core.R
import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.model.Identifier
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.ui.fragments.CustomerListFragment

/** A customer list per status, one tab each: lead, opportunity, current, lost and other. */
open class CustomerPagerAdapter(context: Context, oneUser: Boolean, userId: String, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    protected var mFragmentManager: FragmentManager = fm
    protected val mTitles = mutableListOf<String>()
    /**
     * A linked map keeps insertion order, which getItem's elementAt relies on to match the titles.
     */
    protected val fragmentMap = linkedMapOf<Identifier, Fragment>()

    init {
        listOf(
            Triple(Identifier.LEAD, CustomerListType.LEAD, R.string.lead),
            Triple(Identifier.OPPORTUNITY, CustomerListType.OPPORTUNITY, R.string.opportunity),
            Triple(Identifier.CURRENT, CustomerListType.CURRENT, R.string.current),
            Triple(Identifier.LOST, CustomerListType.LOST, R.string.lost),
            Triple(Identifier.OTHER, CustomerListType.OTHER, R.string.other)
        ).forEach { (identifier, type, title) ->
            mTitles.add(context.getString(title))
            fragmentMap[identifier] = CustomerListFragment.newInstance(type, oneUser, ParentBundle.NONE, userId)
        }
    }

    override fun getCount() = fragmentMap.size

    /**
     * Returns the prebuilt fragment rather than a new one; the pager asks only for positions it
     * has no fragment for yet.
     */
    override fun getItem(position: Int): Fragment = fragmentMap.values.elementAt(position)

    override fun getPageTitle(position: Int): CharSequence = mTitles[position]
}
