/*
 * Models menu entries as a closed set: clickable items with a title and drawable icon, and
 * categories grouping items, whose click action does nothing.
 */
package com.lanlavex.fieldpulse.ui.activities.fab

import androidx.annotation.DrawableRes

sealed class MenuObject(
    val onClick: (() -> Unit)?
) {

    class MenuItem(
            val title: String,
            @DrawableRes val icon: Int,
            onClick: (() -> Unit)?
    ) :
            MenuObject(onClick)

    class Category(
            val title: String,
            val items: List<MenuItem>
    ) :
            MenuObject({ /* do nothing */
            })
}
