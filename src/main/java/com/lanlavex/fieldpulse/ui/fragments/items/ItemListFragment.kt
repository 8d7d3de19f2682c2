package com.lanlavex.fieldpulse.ui.fragments.items

import com.lanlavex.fieldpulse.ui.fragments.BaseServiceSwipeFragment

/**
 * A page of the item list screen. The pages share the activity's toolbar search field: only the
 * visible page listens to it.
 */
abstract class ItemListFragment : BaseServiceSwipeFragment() {
    abstract fun setSearchForVisibleFragment()
    abstract fun unsubscribeSearch()
}
