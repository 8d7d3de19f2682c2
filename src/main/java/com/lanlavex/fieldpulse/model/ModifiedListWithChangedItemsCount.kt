/*
 * Holds a list together with an integer item count, lastItemsCount.
 */
package com.lanlavex.fieldpulse.model

data class ModifiedListWithChangedItemsCount<T>(
    val list: List<T>,
    val lastItemsCount: Int
)
