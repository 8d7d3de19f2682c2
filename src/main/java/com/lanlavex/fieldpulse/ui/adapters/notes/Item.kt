package com.lanlavex.fieldpulse.ui.adapters.notes

/**
 * One choice in a role or user picker: what it shows, the id it stands for, and whether it is
 * ticked.
 */
data class Item(val name: String, val id: String, var isSelected: Boolean) {
    override fun toString() = name
}
