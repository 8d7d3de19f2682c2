/*
 * Flattens a TaskGroup's status list into an IntArray of each status value, keeping list order.
 */
package com.lanlavex.fieldpulse.model

fun TaskGroup.values(): IntArray {
    return this.statusList.map { it.value }.toIntArray()
}
