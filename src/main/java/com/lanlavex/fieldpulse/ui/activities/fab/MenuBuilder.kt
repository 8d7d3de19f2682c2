package com.lanlavex.fieldpulse.ui.activities.fab

/** Builds the content of a floating-action sheet. */
interface MenuBuilder {
    fun buildMenu(): Menu
}
