package com.lanlavex.fieldpulse.ui.fragments.items

/**
 * Why the item list is open: to pick an item (for an invoice or a job) or to edit the catalogue.
 */
enum class ItemSelectMode {
    MODE_SELECT, MODE_SELECT_JOB, MODE_EDIT;

    fun isSelectMode() = this != MODE_EDIT
}
