package com.lanlavex.fieldpulse.ui.fragments.navigation.items

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.lanlavex.fieldpulse.R

/**
 * The view passed to setColorFilter must itself carry the id img_icon, because findViewById
 * matches the view it is called on.
 */
abstract class BaseNavigationItem {
    abstract fun cancelSelected()
    abstract val itemView: View
    // Only the icon is applied; activity and color are currently not used.
    fun setColorFilter(activity : Activity, itemView: ImageView, iconRes: Int?, color: Int) {
        // A null iconRes leaves the current image as it is.
        iconRes?.let {
            itemView.findViewById<ImageView>(R.id.img_icon).setImageResource(iconRes)
        }
    }
}
