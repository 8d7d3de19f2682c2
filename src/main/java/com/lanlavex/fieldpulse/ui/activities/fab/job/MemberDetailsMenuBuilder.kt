/*
 * Builds the floating action menu for a member's details screen as a single "Basic" category with
 * two entries. Each entry is bound to the callback stored under its MenuAction in actionsMap, and
 * the lookup yields null when the map lacks that key.
 */
package com.lanlavex.fieldpulse.ui.activities.fab.job

import android.content.Context
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.ui.activities.fab.Menu
import com.lanlavex.fieldpulse.ui.activities.fab.MenuAction
import com.lanlavex.fieldpulse.ui.activities.fab.MenuBuilder
import com.lanlavex.fieldpulse.ui.activities.fab.MenuObject
import com.lanlavex.fieldpulse.ui.activities.fab.MenuObject.Category
import com.lanlavex.fieldpulse.ui.activities.fab.MenuObject.MenuItem

class MemberDetailsMenuBuilder(
    private val context: Context,
    private val user: User,
    private val mainRecordType: String,
    private val actionsMap: Map<MenuAction, () -> Unit>
) : MenuBuilder {
    override fun buildMenu(): Menu {
        val menuCategoriesList = mutableListOf<MenuObject>()
        menuCategoriesList.add(buildBasicCategory())
        return Menu(menuCategoriesList)
    }

    /**
     * Item titles are fixed text except the first, where capitalize() uppercases only the first
     * character, so a record type of "job" gives "Add Job".
     */
    private fun buildBasicCategory() = Category(
        "Basic", listOf(
            MenuItem(
                "Add ${mainRecordType.capitalize()}",
                R.drawable.fab_job_duotone,
                actionsMap[MenuAction.ADD_JOB]
            ),
            MenuItem(
                "Add Subtask",
                R.drawable.fab_tasks_duotone,
                actionsMap[MenuAction.ADD_SUBTASK]
            )
        )
    )
}
