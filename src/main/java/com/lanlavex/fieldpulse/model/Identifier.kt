package com.lanlavex.fieldpulse.model

/**
 * Names the tabs of the paged screens, so a tab's fragment can be found again.
 */
enum class Identifier {
    INFO,
    COMMENTS,
    SERVICES,
    SUBTASKS,
    INVOICES,
    ESTIMATES,
    FILES,
    FORMS,
    ORDER,
    ALL,
    OPEN,
    OVERDUE,
    CLOSED,
    LEAD,
    OPPORTUNITY,
    CURRENT,
    LOST,
    OTHER
}
