/*
 * Holds an ordered list of menu entries, empty by default.
 */
package com.lanlavex.fieldpulse.ui.activities.fab

data class Menu(
    val content: List<MenuObject> = listOf()
)
