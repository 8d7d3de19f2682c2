package com.lanlavex.fieldpulse.model

/**
 * A tab of the company activity feed; attribute is the update "class" it filters on. ALL asks for
 * every class below.
 */
enum class UpdateListType(val attribute: String) {
    ALL(""),
    COMMENTS("comment"),
    JOBS("job"),
    SUBTASKS("subtask"),
    CUSTOMERS("customer"),
    INVOICES("invoice"),
    FILES("file"),
    FORMS("form")
}
