/*
 * Builds the job floating-action menu from the job, the company, the user and stored preferences,
 * in the categories Basic, Related and Files. Each item's handler comes from actionsMap by its
 * MenuAction, and a missing entry gives a null handler. Every condition is checked anew on each
 * buildMenu call. Add Comment, clock in or out, Create Subtask and the three file items appear in
 * every case; the other items depend on company flags and the user's role.
 */
package com.lanlavex.fieldpulse.ui.activities.fab.job

import android.content.Context
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.fab.Menu
import com.lanlavex.fieldpulse.ui.activities.fab.MenuAction
import com.lanlavex.fieldpulse.ui.activities.fab.MenuBuilder
import com.lanlavex.fieldpulse.ui.activities.fab.MenuObject.Category
import com.lanlavex.fieldpulse.ui.activities.fab.MenuObject.MenuItem

/**
 * Builds the job floating-action menu: Basic (comment, clock in or out, customer communication),
 * Related (order, subtask, form, invoice) and Files, each item offered only where the company
 * and the user's role allow it.
 */
class JobMenuBuilder(
    private val context: Context,
    private val actionsMap: Map<MenuAction, () -> Unit>,
    private val job: Job,
    private val company: Company,
    private val user: User,
    private val preferenceStorage: PreferencesUtils
) : MenuBuilder {
    /**
     * Categories appear in the order Basic, Related, Files, and each is rebuilt on every call.
     */
    override fun buildMenu() = Menu(listOf(buildBasicCategory(), buildRelatedCategory(), buildFilesCategory()))

    private fun buildBasicCategory(): Category {
        // Add Comment is always first, with no condition.
        val items = mutableListOf(
            MenuItem("Add Comment", R.drawable.fab_comment_duotone, actionsMap[MenuAction.ADD_COMMENT])
        )
        // A job with an open timesheet of this user offers clocking out instead of in.
        items += if (job.timesheetId != null) {
            MenuItem("Clock Out", android.R.drawable.ic_menu_recent_history, actionsMap[MenuAction.CLOCK_OUT])
        } else {
            MenuItem("Clock In", android.R.drawable.ic_menu_recent_history, actionsMap[MenuAction.CLOCK_IN])
        }
        // Customer Communication needs all three: customer templates enabled for the company, a
        // role other than SUBCONTRACTOR, and permission to open customer profiles. A subcontractor
        // never sees it, even with that permission.
        if (company.isCustomerTemplatesEnabled && user.role != Role.SUBCONTRACTOR && user.isCanOpenCustomerProfiles) {
            items += MenuItem("Customer Communication", android.R.drawable.ic_dialog_email,
                actionsMap[MenuAction.CUSTOMER_COMMUNICATION])
        }
        return Category("Basic", items)
    }

    private fun buildRelatedCategory(): Category {
        val items = mutableListOf<MenuItem>()
        // Only admins and team managers see Purchase Order, and only when the company enables
        // purchase orders.
        if (company.isPurchaseOrderEnabled && (user.role == Role.ADMIN || user.role == Role.TEAM_MANAGER)) {
            items += MenuItem("Purchase Order", R.drawable.fab_order_duotone, actionsMap[MenuAction.ADD_PURCHASE_ORDER])
        }
        // Create Subtask has no condition, so Related is never empty.
        items += MenuItem("Create Subtask", R.drawable.fab_tasks_duotone, actionsMap[MenuAction.ADD_SUBTASK])
        // Create Form needs both the company's custom-forms flag and hasAvailableForms on this
        // job.
        if (company.isCustomFormsEnabled && job.hasAvailableForms()) {
            items += MenuItem("Create Form", R.drawable.fab_form_duotone, actionsMap[MenuAction.ADD_FORM])
        }
        val role = user.role
        // Invoicing is hidden from the SUBCONTRACTOR and ASSIGNMENT roles and from users with
        // invoicing turned off.
        if (role != Role.SUBCONTRACTOR && role != Role.ASSIGNMENT && user.invoicingEnabled) {
            // The stored record name goes into the label with its first letter uppercased. For
            // example, "estimate" gives "Create Estimate/Invoice".
            val estimateRecordName = preferenceStorage.restoreEstimateRecordName().capitalize()
            items += MenuItem("Create $estimateRecordName/Invoice", R.drawable.fab_invoice_duotone,
                actionsMap[MenuAction.ADD_INVOICE])
        }
        return Category("Related", items)
    }

    /**
     * Files holds the same three items in every case.
     */
    private fun buildFilesCategory() = Category(
        "Files", listOf(
            MenuItem("Take Photo", R.drawable.fab_camera_duotone, actionsMap[MenuAction.TAKE_PHOTO]),
            MenuItem("Photo Library", R.drawable.fab_library_duotone, actionsMap[MenuAction.PHOTO_LIBRARY]),
            MenuItem("Add File", R.drawable.fab_attach_duotone, actionsMap[MenuAction.ADD_FILE])
        )
    )
}
