package com.lanlavex.fieldpulse.permissions

/**
 * The app's sections, as the drawer lists them and the home screen opens them.
 */
enum class Section {
    CUSTOMERS,
    SCHEDULE,
    MY_SCHEDULE,
    PROJECTS,
    JOBS,
    MY_JOBS,
    TASKS,
    MY_TASKS,
    ESTIMATE,
    MY_ESTIMATES,
    INVOICES,
    MY_INVOICES,
    PAYMENTS,
    PURCHASE_ORDERS,
    MEMBERS,
    UPDATES,
    TIMESHEETS,
    MY_TIMESHEETS,
    CUSTOM_FORM,
    ENGAGE,
    ADMINISTRATION_SECTION,
    NOTES,
    SETTINGS,
    HELP
}
