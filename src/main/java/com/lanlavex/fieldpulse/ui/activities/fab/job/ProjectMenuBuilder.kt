/*
 * Builds the floating action menu for a project as three categories in fixed order: Basic, Related
 * and Files. Each entry pairs a title and icon with the callback looked up in actionsMap by its
 * MenuAction. The Related category depends on company flags, the project's form availability and
 * two names read from preferenceStorage at build time. Calling buildMenu again therefore picks up
 * any change in those values.
 */
package com.lanlavex.fieldpulse.ui.activities.fab.job

import android.content.Context
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Project
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.fab.Menu
import com.lanlavex.fieldpulse.ui.activities.fab.MenuAction
import com.lanlavex.fieldpulse.ui.activities.fab.MenuBuilder
import com.lanlavex.fieldpulse.ui.activities.fab.MenuObject
import com.lanlavex.fieldpulse.ui.activities.fab.MenuObject.Category
import com.lanlavex.fieldpulse.ui.activities.fab.MenuObject.MenuItem

class ProjectMenuBuilder(
    private val context: Context,
    private val actionsMap: Map<MenuAction, () -> Unit>,
    private val project: Project,
    private val company: Company,
    private val preferenceStorage: PreferencesUtils
) : MenuBuilder {
    override fun buildMenu(): Menu {
        val menuCategoriesList = mutableListOf<MenuObject>()
        menuCategoriesList.add(buildBasicCategory())
        menuCategoriesList.add(buildRelatedCategory())
        menuCategoriesList.add(buildFilesCategory())
        return Menu(menuCategoriesList)
    }

    /**
     * Files always holds the same three entries, whatever the project or company settings.
     */
    private fun buildFilesCategory() = Category(
        "Files", listOf(
            MenuItem(
                "Take Photo",
                R.drawable.fab_camera_duotone,
                actionsMap[MenuAction.TAKE_PHOTO]
            ),
            MenuItem(
                "Photo Library",
                R.drawable.fab_library_duotone,
                actionsMap[MenuAction.PHOTO_LIBRARY]
            ),
            MenuItem(
                "Add File", R.drawable.fab_attach_duotone,
                actionsMap[MenuAction.ADD_FILE]
            ),
        )
    )

    /**
     * This list holds three to five entries. The purchase order and form entries are conditional,
     * while the record, subtask and estimate entries are always present, in the order added here.
     */
    private fun buildRelatedCategory(): Category {
        val relatedCategoryList = mutableListOf<MenuItem>()
        if (company.isPurchaseOrderEnabled) {
            relatedCategoryList.add(
                MenuItem(
                    "Purchase Order",
                    R.drawable.fab_order_duotone,
                    actionsMap[MenuAction.ADD_PURCHASE_ORDER]
                )
            )
        }
        // The record type is read on each build rather than passed in. capitalize() uppercases
        // only the first character, so a stored "job" gives "Create Job".
        val mainRecordType = preferenceStorage.restoreMainRecordType().capitalize()
        relatedCategoryList.add(
            MenuItem(
                "Create $mainRecordType",
                R.drawable.fab_job_duotone,
                actionsMap[MenuAction.ADD_JOB]
            )
        )
        relatedCategoryList.add(
            MenuItem(
                "Create Subtask",
                R.drawable.fab_tasks_duotone,
                actionsMap[MenuAction.ADD_SUBTASK]
            )
        )

        if (isShowFabForm())
            relatedCategoryList.add(
                MenuItem(
                    "Create Form",
                    R.drawable.fab_form_duotone,
                    actionsMap[MenuAction.ADD_FORM]
                )
            )

        // The stored estimate name is put in front of a fixed "/Invoice", so "quote" would give
        // "Create Quote/Invoice".
        val estimateRecordName = preferenceStorage.restoreEstimateRecordName().capitalize()
        relatedCategoryList.add(
            MenuItem(
                "Create $estimateRecordName/Invoice",
                R.drawable.fab_invoice_duotone,
                actionsMap[MenuAction.ADD_INVOICE]
            )
        )
        return Category(
            "Related",
            relatedCategoryList
        )
    }

    private fun buildBasicCategory() = Category(
        "Basic",
        listOf(
            MenuItem(
                "Add Comment",
                R.drawable.fab_comment_duotone,
                actionsMap[MenuAction.ADD_COMMENT]
            )
        )
    )

    /**
     * hasAvailableForms is compared to true, so a null value counts as no forms.
     */
    private fun isShowForm() = project.hasAvailableForms == true
    /**
     * Both conditions must hold, and when custom forms are disabled for the company the project
     * flag is never checked.
     */
    private fun isShowFabForm() = company.isCustomFormsEnabled && isShowForm()

}
