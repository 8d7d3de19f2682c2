/*
 * Holds a serializable list of IdField entries and flattens their values into a string array.
 */
package com.lanlavex.fieldpulse.model

import java.io.Serializable

/**
 * IdField List is a List for [IdField]
 */
class IdFieldList(list: List<IdField>) : ArrayList<IdField>(list), Serializable {
    fun toIdArray(): Array<String> {
        val arr = ArrayList<String>()
        for (item in this) {
            // Entries whose value is null are skipped, so the array can be shorter than the list.
            item.value?.let { arr.add(it) }
        }
        return arr.toTypedArray()
    }

    constructor() : this(emptyList())
}
