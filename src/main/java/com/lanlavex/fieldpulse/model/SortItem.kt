package com.lanlavex.fieldpulse.model

/**
 * A sortable attribute; value is the name sent as sort[0][attribute].
 */
enum class SortItem(val value: String) {
    NAME("name"),
    FIRST_NAME("first_name"),
    CUID("cuid"),
    ORDER_NUMBER("order_number"),
    OPENED_DATE("created_at"),
    INVOICED_DATE("invoiced_date"),
    DUE_DATE("due_date")
}
