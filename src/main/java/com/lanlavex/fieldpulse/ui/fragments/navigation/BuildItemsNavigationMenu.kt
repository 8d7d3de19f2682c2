/*
 * Builds the ordered list of navigation drawer entries for a signed-in user and returns it as
 * BaseNavigationItem objects. getMenuItems is the only public entry point, and it hands off to one
 * of three private builders based on the freemium flag and then the Role. Each builder creates
 * fresh NavigationItem and NavigationItemHeader objects, reading labels from the Activity's string
 * resources and from PreferencesUtils. It then appends them in a fixed order. No state is kept
 * between calls, so every call returns a new list that reflects the preference values at that
 * moment.
 */
package com.lanlavex.fieldpulse.ui.fragments.navigation

import android.app.Activity
import android.view.View
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.permissions.Section
import com.lanlavex.fieldpulse.ui.fragments.navigation.items.BaseNavigationItem
import com.lanlavex.fieldpulse.ui.fragments.navigation.items.NavigationItem
import com.lanlavex.fieldpulse.ui.fragments.navigation.items.NavigationItemHeader

/**
 * A stateless singleton: the object has no fields, and each call builds its items from scratch, so
 * callers may rebuild the menu whenever preferences or the role change.
 */
object BuildItemsNavigationMenu {

    /**
     * Returns top-level entries in display order, and headers carry their own sub-menu items. The
     * activity is passed through to every item and is also used to resolve string resources.
     */
    fun getMenuItems(activity: Activity, role: Role, isFreemium: Boolean): List<BaseNavigationItem> {
        // The freemium check runs before the role is looked at, so a freemium account of any role,
        // including ADMIN, gets the freemium menu.
        if (isFreemium)
            return this.getFreemiumMenu(activity)

        // The when is the return value and has no else branch, so it must cover every Role value.
        // A new constant added to Role will not compile until it is placed in one of these two
        // branches.
        return when (role) {
            Role.ADMIN, Role.TEAM_MANAGER -> this.getManagerMenu(activity)
            Role.SERVICE_AGENT, Role.ADVANCED_SERVICE_AGENT, Role.SUBCONTRACTOR, Role.ASSIGNMENT -> this.getServiceAgentMenu(activity)
        }
    }

    /**
     * Nine top-level entries. Schedule, Sales and Management are headers that group sub-items with
     * no icon (null). The rest are single items with an icon.
     */
    private fun getManagerMenu(context: Activity) : List<BaseNavigationItem> {
        val list = mutableListOf<BaseNavigationItem>()

        val customerItem = NavigationItem(context, R.drawable.duotone_address_card, context.resources.getString(R.string.menu_customer), context.resources.getString(R.string.customers), Section.CUSTOMERS, true)

        val scheduleItem = NavigationItemHeader(context, R.drawable.duotone_calendar_alt, R.string.menu_schedule)
        scheduleItem.addSubMenu(NavigationItem(context,  null, context.resources.getString(R.string.menu_schedule), context.resources.getString(R.string.team_schedule), Section.SCHEDULE, true))
        scheduleItem.addSubMenu(NavigationItem(context, null, context.resources.getString(R.string.projects), context.resources.getString(R.string.projects), Section.PROJECTS))
        // The label is the main record type name from preferences with "s" appended, so a stored
        // "Job" gives "Jobs" and "Team Jobs". The name is read when the menu is built, so a later
        // change needs a rebuild to show.
        scheduleItem.addSubMenu(NavigationItem(context, null, PreferencesUtils.getInstance().restoreMainRecordType() + "s", "Team " + PreferencesUtils.getInstance().restoreMainRecordType() + "s", Section.JOBS))
        scheduleItem.addSubMenu(NavigationItem(context, null, context.resources.getString(R.string.menu_subtasks), "Team " + context.resources.getString(R.string.subtasks), Section.TASKS))

        val salesItem = NavigationItemHeader(context, R.drawable.duotone_file_invoice_dollar, R.string.sales)
        // The same plural rule applies to the estimate record name: a stored "Quote" gives
        // "Quotes" here and "My Quotes" two entries below.
        salesItem.addSubMenu(NavigationItem(context, null, PreferencesUtils.getInstance().restoreEstimateRecordName() + "s", PreferencesUtils.getInstance().restoreEstimateRecordName() + "s", Section.ESTIMATE))
        salesItem.addSubMenu(NavigationItem(context, null, context.resources.getString(R.string.invoices), context.resources.getString(R.string.invoices), Section.INVOICES))
        salesItem.addSubMenu(NavigationItem(context, null, "My " + PreferencesUtils.getInstance().restoreEstimateRecordName() + "s", "My " + PreferencesUtils.getInstance().restoreEstimateRecordName() + "s", Section.MY_ESTIMATES))
        salesItem.addSubMenu(NavigationItem(context, null, "My " + context.resources.getString(R.string.invoices), "My " + context.resources.getString(R.string.invoices), Section.MY_INVOICES))
        salesItem.addSubMenu(NavigationItem(context, null, context.resources.getString(R.string.payments), context.resources.getString(R.string.payments), Section.PAYMENTS))
        salesItem.addSubMenu(NavigationItem(context, null, context.resources.getString(R.string.purchase_orders), context.resources.getString(R.string.purchase_orders), Section.PURCHASE_ORDERS))

        val managementItem = NavigationItemHeader(context, R.drawable.duotone_user_friends, R.string.management)
        managementItem.addSubMenu(NavigationItem(context, null, context.resources.getString(R.string.menu_members), context.resources.getString(R.string.team_members), Section.MEMBERS))
        managementItem.addSubMenu(NavigationItem(context, null, context.resources.getString(R.string.internal_activity), context.resources.getString(R.string.internal_activity), Section.UPDATES))
        // TIMESHEETS and MY_TIMESHEETS share the same first string and differ only in the second,
        // which gets the prefix "Team " or "My ".
        managementItem.addSubMenu(NavigationItem(context, null, context.resources.getString(R.string.timesheets), "Team " + context.resources.getString(R.string.timesheets), Section.TIMESHEETS))
        managementItem.addSubMenu(NavigationItem(context, null, context.resources.getString(R.string.timesheets), "My " + context.resources.getString(R.string.timesheets), Section.MY_TIMESHEETS))
        managementItem.addSubMenu(NavigationItem(context, null, context.resources.getString(R.string.forms), context.resources.getString(R.string.forms), Section.CUSTOM_FORM))

        val engageItem = NavigationItem(context, R.drawable.duotone_comments, context.resources.getString(R.string.menu_engage), context.resources.getString(R.string.menu_engage), Section.ENGAGE)

        val settingsAdmin = NavigationItem(context, R.drawable.duotone_cog, context.resources.getString(R.string.company_settings), context.resources.getString(R.string.menu_administration), Section.ADMINISTRATION_SECTION)

        val notesItem = NavigationItem(context, R.drawable.duotone_clipboard, context.resources.getString(R.string.notes), context.resources.getString(R.string.notes), Section.NOTES)
        // Only Notes gets a divider here, marking the border between the feature entries above it
        // and Notes, Settings and Help below.
        notesItem.dividerVisibility(View.VISIBLE)

        val preferencesItem = NavigationItem(context, R.drawable.duotone_sliders, context.resources.getString(R.string.settings), context.resources.getString(R.string.settings), Section.SETTINGS)

        val helpItem = NavigationItem(context, R.drawable.duotone_question_circle, context.resources.getString(R.string.menu_help), context.resources.getString(R.string.menu_help), Section.HELP)

        // The order of these add calls sets the drawer order, and it does not depend on the order
        // in which the items were built above.
        list.add(customerItem)
        list.add(scheduleItem)
        list.add(salesItem)
        list.add(managementItem)
        list.add(engageItem)
        list.add(settingsAdmin)
        list.add(notesItem)
        list.add(preferencesItem)
        list.add(helpItem)

        return list
    }

    /**
     * Ten top-level entries. Only Schedule is a header, and everything else is a flat item with
     * its own icon.
     */
    private fun getServiceAgentMenu(context: Activity) : List<BaseNavigationItem> {
        val list = mutableListOf<BaseNavigationItem>()

        val scheduleItem = NavigationItemHeader(context, R.drawable.duotone_calendar_alt, R.string.my_schedule)
        // Unlike the manager headers, this header is bound to Section.MY_SCHEDULE through
        // setActiveHeader, with the my_schedule string passed alongside. Its two sub-items are
        // MY_JOBS and MY_TASKS.
        scheduleItem.setActiveHeader(true, Section.MY_SCHEDULE, context.resources.getString(R.string.my_schedule))
        scheduleItem.addSubMenu(NavigationItem(context, null, PreferencesUtils.getInstance().restoreMainRecordType() + "s", "My " + PreferencesUtils.getInstance().restoreMainRecordType() + "s", Section.MY_JOBS))
        scheduleItem.addSubMenu(NavigationItem(context, null, context.resources.getString(R.string.menu_subtasks), "My " + context.resources.getString(R.string.subtasks), Section.MY_TASKS))

        val myTimesheetItem = NavigationItem(context, R.drawable.duotone_clock, "My " + context.resources.getString(R.string.timesheets), "My " + context.resources.getString(R.string.timesheets), Section.MY_TIMESHEETS)
        // Go by the Section, not the variable name: myEstimatesItem opens Section.ESTIMATE with
        // the configurable plural name, and myInvoicesItem opens Section.INVOICES.
        val myEstimatesItem = NavigationItem(context, R.drawable.duotone_estimate_dollar, PreferencesUtils.getInstance().restoreEstimateRecordName() + "s", PreferencesUtils.getInstance().restoreEstimateRecordName() + "s", Section.ESTIMATE)
        val myInvoicesItem = NavigationItem(context, R.drawable.duotone_file_invoice_dollar, context.resources.getString(R.string.invoices), context.resources.getString(R.string.invoices), Section.INVOICES)

        // estimatesItem opens Section.MY_ESTIMATES and invoicesItem opens Section.MY_INVOICES.
        // Both use fixed English labels, so they do not follow the estimate record name from
        // preferences or the invoices string resource.
        val estimatesItem = NavigationItem(context, R.drawable.duotone_estimate_dollar, "My Estimates", "My Estimates", Section.MY_ESTIMATES)
        val invoicesItem = NavigationItem(context, R.drawable.duotone_file_invoice_dollar, "My Invoices", "My Invoices", Section.MY_INVOICES)

        val engageItem = NavigationItem(context, R.drawable.duotone_comments, context.resources.getString(R.string.menu_engage), context.resources.getString(R.string.menu_engage), Section.ENGAGE)
        val notesItem = NavigationItem(context, R.drawable.duotone_clipboard, context.resources.getString(R.string.notes), context.resources.getString(R.string.notes), Section.NOTES)
        notesItem.dividerVisibility(View.VISIBLE)
        val preferencesItem = NavigationItem(context, R.drawable.duotone_sliders, context.resources.getString(R.string.settings), context.resources.getString(R.string.settings), Section.SETTINGS)

        val helpItem = NavigationItem(context, R.drawable.duotone_question_circle, context.resources.getString(R.string.menu_help), context.resources.getString(R.string.menu_help), Section.HELP)

        // Each general entry is placed right before its "My" counterpart: ESTIMATE before
        // MY_ESTIMATES, and INVOICES before MY_INVOICES.
        list.add(scheduleItem)
        list.add(myTimesheetItem)
        list.add(myEstimatesItem)
        list.add(estimatesItem)
        list.add(myInvoicesItem)
        list.add(invoicesItem)
        list.add(engageItem)
        list.add(notesItem)
        list.add(preferencesItem)
        list.add(helpItem)

        return list
    }

    /**
     * A flat list of ten items with no headers. Schedule and Timesheets are top-level here, not
     * grouped as in the manager menu.
     */
    private fun getFreemiumMenu(context: Activity) : List<BaseNavigationItem> {
        val list = mutableListOf<BaseNavigationItem>()

        val customerItem = NavigationItem(context, R.drawable.duotone_address_card, context.resources.getString(R.string.menu_customer), context.resources.getString(R.string.customers), Section.CUSTOMERS, true)
        // dottedVisibility is set to VISIBLE on exactly three entries of this menu: customers,
        // payments and timesheets. The other items keep their default.
        customerItem.dottedVisibility(View.VISIBLE)
        val estimatesItem = NavigationItem(context, R.drawable.duotone_estimate_dollar, PreferencesUtils.getInstance().restoreEstimateRecordName() + "s", PreferencesUtils.getInstance().restoreEstimateRecordName() + "s", Section.ESTIMATE)
        val invoicesItem = NavigationItem(context, R.drawable.duotone_file_invoice_dollar, context.resources.getString(R.string.invoices), context.resources.getString(R.string.invoices), Section.INVOICES)
        val paymentsItem = NavigationItem(context, R.drawable.duotone_dollar_sign, context.resources.getString(R.string.payments), context.resources.getString(R.string.payments), Section.PAYMENTS)
        paymentsItem.dottedVisibility(View.VISIBLE)
        // Same Section.SCHEDULE, strings and trailing true as the manager sub-item, but here it is
        // a top-level item with the calendar icon.
        val scheduleItem = NavigationItem(context, R.drawable.duotone_calendar_alt, context.resources.getString(R.string.menu_schedule), context.resources.getString(R.string.team_schedule), Section.SCHEDULE, true)
        val timesheetsItem = NavigationItem(context, R.drawable.duotone_clock, context.resources.getString(R.string.timesheets), context.resources.getString(R.string.timesheets), Section.TIMESHEETS)
        timesheetsItem.dottedVisibility(View.VISIBLE)
        // Both strings are menu_administration, whereas the manager menu uses company_settings as
        // the first string for the same ADMINISTRATION_SECTION.
        val administrationItem = NavigationItem(context, R.drawable.duotone_cog, context.resources.getString(R.string.menu_administration), context.resources.getString(R.string.menu_administration), Section.ADMINISTRATION_SECTION)

        val notesItem = NavigationItem(context, R.drawable.duotone_clipboard, context.resources.getString(R.string.notes), context.resources.getString(R.string.notes), Section.NOTES)
        // As in the other two menus, the divider sits on Notes, so Notes, Settings and Help form
        // the last group in every variant.
        notesItem.dividerVisibility(View.VISIBLE)
        val preferencesItem = NavigationItem(context, R.drawable.duotone_sliders, context.resources.getString(R.string.settings), context.resources.getString(R.string.settings), Section.SETTINGS)
        val helpItem = NavigationItem(context, R.drawable.duotone_question_circle, context.resources.getString(R.string.menu_help), context.resources.getString(R.string.menu_help), Section.HELP)

        // The order here differs from the construction order: schedule and timesheets come after
        // the sales entries, and administration comes just before the Notes group.
        list.add(customerItem)
        list.add(estimatesItem)
        list.add(invoicesItem)
        list.add(paymentsItem)
        list.add(scheduleItem)
        list.add(timesheetsItem)
        list.add(administrationItem)
        list.add(notesItem)
        list.add(preferencesItem)
        list.add(helpItem)

        return list
    }
}
