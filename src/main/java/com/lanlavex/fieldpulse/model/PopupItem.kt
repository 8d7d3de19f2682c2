package com.lanlavex.fieldpulse.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of a status popup: a title, an icon and whether it is the current choice.
 */
class PopupItem(@StringRes val title: Int, @DrawableRes val icon: Int) {

    @set:JvmName("setIsSelected")
    var isSelected: Boolean = false
}
