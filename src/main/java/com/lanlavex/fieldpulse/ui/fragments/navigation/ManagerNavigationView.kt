/*
 * Drives the manager's drawer menu. The item list is filled once at construction from
 * BuildItemsNavigationMenu and pruned by the shared buildMenu default, and then click handlers are
 * attached. Top-level NavigationItem entries and NavigationItemHeader groups are dispatched
 * through handle, so each action is written once for plain items and once for a header's children.
 * A click clears the selection, marks the clicked entry, queues the listener callback through the
 * drawer toggle's runWhenIdle, and closes the drawer. openSection and openSectionPopUp let callers
 * reach a section without a click.
 */
package com.lanlavex.fieldpulse.ui.fragments.navigation

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import androidx.drawerlayout.widget.DrawerLayout

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.permissions.Section
import com.lanlavex.fieldpulse.ui.fragments.CustomActionBarDrawerToggle
import com.lanlavex.fieldpulse.ui.fragments.navigation.items.BaseNavigationItem
import com.lanlavex.fieldpulse.ui.fragments.navigation.items.NavigationItem
import com.lanlavex.fieldpulse.ui.fragments.navigation.items.NavigationItemHeader

/**
 * Implements [NavigationView] for managers
 */
class ManagerNavigationView(
    val activity: Activity,
    val role: Role,
    val isFreemium: Boolean
) : NavigationView {

    /**
     * Mutable so that buildMenu can remove entries for sections the user may not see; every method
     * here reads this one shared list.
     */
    override val items: MutableList<BaseNavigationItem> = mutableListOf()

    init {
        // Filled only here; later buildMenu calls only shrink the list, and nothing in this class
        // adds entries again.
        items.addAll(BuildItemsNavigationMenu.getMenuItems(activity, role, isFreemium))
    }

    /**
     * Adds no logic of its own, so pruning follows the default in NavigationView.
     */
    override fun buildMenu(availableSections: List<Section>) {
        super.buildMenu(availableSections)
    }

    override fun enableItems(enable: Boolean) {
        // Disabled rows stay visible at 30% opacity. Items flagged offline are skipped, so they
        // stay usable in either state. Header rows themselves are not touched, only their
        // children.
        handle(items, { item ->
            if (!item.isOffline) {
                item.itemView.isEnabled = enable
                item.itemView.alpha = if (enable) 1f else 0.3f
            }
        }) { navHeader ->
            navHeader.items.forEach {
                if (!it.isOffline) {
                    it.itemView.isEnabled = enable
                    it.itemView.alpha = if (enable) 1f else 0.3f
                }
            }
        }
    }

    override fun setClickListener(
        listener: BaseNavigationFragment.FragmentDrawerListener,
        containerView: View?,
        drawerLayout: DrawerLayout?,
        mDrawerToggle: CustomActionBarDrawerToggle?) {
        // Only entries still in items at this moment get listeners, so call this after buildMenu
        // has pruned the list.
        handle(items, { item ->
            item.itemView.setOnClickListener {
                if (isFreemium) {
                    // Freemium users keep the current selection for schedule and timesheets
                    if (item.section != Section.SCHEDULE && item.section != Section.TIMESHEETS) {
                        items.forEach { i -> i.cancelSelected() }
                        item.setSelected()
                    }
                } else {
                    items.forEach { i -> i.cancelSelected() }
                    item.setSelected()
                }
                // The callback is queued until the toggle is idle. If mDrawerToggle is null, no
                // section is opened, though the selection still changes and the drawer still
                // closes.
                mDrawerToggle?.runWhenIdle {
                    openItem(listener, item)
                }
                // Closing needs both views; if either is null, the drawer stays open.
                if (containerView != null && drawerLayout != null) {
                    drawerLayout.closeDrawer(containerView)
                }
            }
        }) { header ->
            header.restoreCollapse()
            // Only an active header is selectable itself. It reports its own title, while items
            // report titleToolbar through openItem.
            if (header.isActive) {
                val drawerItem = header.itemView.findViewById<LinearLayout>(R.id.item)
                drawerItem.setOnClickListener {
                    items.forEach { i -> i.cancelSelected() }
                    header.setSelected()
                    mDrawerToggle?.runWhenIdle {
                        listener.onDrawerItemSelected(header.section, header.title)
                    }
                    if (containerView != null && drawerLayout != null) {
                        drawerLayout.closeDrawer(containerView)
                    }
                }
            }
            // Child clicks skip the freemium check, so schedule or timesheets inside a header
            // change the selection like any other item.
            header.items.forEach { item ->
                item.itemView.setOnClickListener {
                    items.forEach { i -> i.cancelSelected() }
                    item.setSelected()
                    mDrawerToggle?.runWhenIdle {
                        openItem(listener, item)
                    }
                    if (containerView != null && drawerLayout != null) {
                        drawerLayout.closeDrawer(containerView)
                    }
                }
            }
        }
    }

    override fun openSection(
        listener: BaseNavigationFragment.FragmentDrawerListener,
        section: Section
    ): NavigationItem? {
        var item: NavigationItem? = null
        // The loop has no break, so when several entries share the section, the last one found
        // wins. An active header matching the section is selected and reported at once, and
        // return@forEach only moves on to the next entry.
        items.forEach { itemM ->
            if (itemM is NavigationItem) {
                if (itemM.section == section) item = itemM
            } else if (itemM is NavigationItemHeader) {
                if (itemM.isActive && itemM.section == section) {
                    itemM.setSelected()
                    listener.onDrawerItemSelected(itemM.section, itemM.title)
                    return@forEach
                } else {
                    itemM.items.forEach {
                        if (it.section == section) item = it
                    }
                }
            }
        }
        // A header match alone leaves item null and returns null. A matching NavigationItem is
        // selected and opened straight away, without runWhenIdle and without clearing other
        // selections.
        item?.let {
            it.setSelected()
            openItem(listener, it)
        }

        return item
    }

    override fun openSectionPopUp(
        listener: BaseNavigationFragment.FragmentDrawerListener,
        section: Section,
        title: String
    ) {
        // Forwards the caller's title unchanged and leaves every selection as it is.
        listener.onDrawerItemSelected(section, title)
    }

    override fun closeNavigationView(containerView: View?, drawerLayout: DrawerLayout?) {
        // Calls cancelSelected on each top-level entry, headers included.
        items.forEach { it.cancelSelected() }
        if (containerView != null && drawerLayout != null) {
            drawerLayout.closeDrawer(containerView)
        }
    }

    private fun handle(
        navItems: List<BaseNavigationItem>,
        itemAction: (NavigationItem) -> Unit,
        headerAction: (NavigationItemHeader) -> Unit
    ) {
        // Entries of any other BaseNavigationItem subtype fall through the when and are ignored.
        navItems.forEach {
            when (it) {
                is NavigationItem -> itemAction(it)
                is NavigationItemHeader -> headerAction(it)
            }
        }
    }

    private fun openItem(
        listener: BaseNavigationFragment.FragmentDrawerListener,
        item: NavigationItem
    ) {
        // Plain items report titleToolbar rather than title, unlike active headers.
        listener.onDrawerItemSelected(item.section, item.titleToolbar)
    }
}
