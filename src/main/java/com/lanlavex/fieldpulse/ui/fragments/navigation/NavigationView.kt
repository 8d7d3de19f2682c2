/*
 * Defines the contract a role-specific drawer menu fulfils, and supplies one shared behaviour,
 * buildMenu, which prunes the implementer's items list against the sections the user may see.
 * buildMenu edits items in place, so the list has to be filled before it runs. The abstract
 * methods then cover enabling, click wiring, opening sections and closing the drawer.
 */
package com.lanlavex.fieldpulse.ui.fragments.navigation

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import com.lanlavex.fieldpulse.permissions.Section
import com.lanlavex.fieldpulse.ui.fragments.CustomActionBarDrawerToggle
import com.lanlavex.fieldpulse.ui.fragments.navigation.items.BaseNavigationItem
import com.lanlavex.fieldpulse.ui.fragments.navigation.items.NavigationItem
import com.lanlavex.fieldpulse.ui.fragments.navigation.items.NavigationItemHeader

/**
 * Abstract interface to encapsulate navigation menu logic
 */
interface NavigationView {

    /**
     * Shared state that buildMenu edits in place; it mixes plain NavigationItem entries with
     * NavigationItemHeader groups.
     */
    val items: MutableList<BaseNavigationItem>

    /**
     * Build navigation menu with given list of sections
     */
    fun buildMenu(availableSections: List<Section>) {
        val allNavMenuItems: MutableList<NavigationItem> = mutableListOf()
        if (items.isNotEmpty()) {
            // Walks from the end and flattens header children, so the collected list comes out
            // reversed: items [A, H{B, C}] give [B, C, A]. The order only decides which removal
            // runs first.
            val iterator = items.listIterator(items.size)
            while (iterator.hasPrevious()) {
                val preItem = iterator.previous()
                when (preItem) {
                    is NavigationItem -> allNavMenuItems += preItem
                    is NavigationItemHeader -> allNavMenuItems += preItem.items
                }
            }
        }
        // Collects entries whose section is absent from availableSections. With available sections
        // of A and C only, removing is [B].
        val removing = allNavMenuItems.filter { !availableSections.contains(it.section) }
        removing.forEach { rIt ->
            val iterator = items.iterator()

            var foundInHeader = false

            // foundInHeader ends the outer scan once a header child is removed, while a top-level
            // match uses break. Matching by equality or by section removes only the first entry
            // with that section per pass.
            while (iterator.hasNext() && !foundInHeader) {
                val it = iterator.next()

                if (it is NavigationItem) {
                    if (it == rIt || it.section == rIt.section) {
                        iterator.remove()
                        break
                    }
                } else if (it is NavigationItemHeader) {
                    val innerIterator = it.items.iterator()
                    while (innerIterator.hasNext()) {
                        val innerIt = innerIterator.next()
                        if (innerIt == rIt || innerIt.section == rIt.section) {
                            foundInHeader = true
                            innerIterator.remove()
                            break
                        }
                    }
                }
            }
        }

        // A header left with no children is dropped: if only A's section is available, both B and
        // C go and H disappears. Surviving headers rebuild their submenu.
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val it = iterator.next()
            if (it is NavigationItemHeader) {
                if (it.items.isEmpty()) {
                    iterator.remove()
                } else {
                    it.rebuildSubmenu()
                }
            }
        }
    }

    /**
     * Enable or disable all items.
     */
    fun enableItems(enable: Boolean)

    /**
     * Set click handler
     */
    fun setClickListener(
        listener: BaseNavigationFragment.FragmentDrawerListener,
        containerView: View?,
        drawerLayout: DrawerLayout?,
        mDrawerToggle: CustomActionBarDrawerToggle?
    )

    /**
     * Open given section
     */
    fun openSection(
        listener: BaseNavigationFragment.FragmentDrawerListener,
        section: Section
    ): NavigationItem?

    /**
     * Open given section in popup.
     */
    fun openSectionPopUp(
        listener: BaseNavigationFragment.FragmentDrawerListener,
        section: Section,
        title: String
    )

    /**
     * Close navigation menu
     */
    fun closeNavigationView(containerView: View?, drawerLayout: DrawerLayout?)
}
