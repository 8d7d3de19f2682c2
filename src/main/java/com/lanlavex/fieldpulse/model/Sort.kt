/*
 * Pairs the item to sort by with the sort order.
 */
package com.lanlavex.fieldpulse.model

data class Sort(val item: SortItem, val order: SortOrder)
