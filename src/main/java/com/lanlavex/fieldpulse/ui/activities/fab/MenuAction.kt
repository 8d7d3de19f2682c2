package com.lanlavex.fieldpulse.ui.activities.fab

/**
 * The actions a floating-action sheet can offer; screens map each one they show to its handler.
 */
enum class MenuAction {
    ADD_JOB,
    ADD_SUBTASK,
    ADD_COMMENT,
    ADD_FILE,
    ADD_FORM,
    ADD_INVOICE,
    ADD_PURCHASE_ORDER,
    TAKE_PHOTO,
    PHOTO_LIBRARY,
    CLOCK_IN,
    CLOCK_OUT,
    CUSTOMER_COMMUNICATION,
    GENERATE_PDF,
    GENERATE_AND_SEND
}
