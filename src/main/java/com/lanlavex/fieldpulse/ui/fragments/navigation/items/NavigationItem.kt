/*
 * Builds one selectable row of the navigation menu from an inflated layout, and keeps the section
 * and toolbar title the row stands for. The constructor inflates and fills the row once. After
 * that, cancelSelected and setSelected switch the row between the inactive and active background
 * and the title's selected state. The two visibility setters show or hide the dotted line and the
 * divider. Every lookup goes through itemView, so each method touches only this row's own views.
 */
package com.lanlavex.fieldpulse.ui.fragments.navigation.items

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.permissions.Section
import com.lanlavex.fieldpulse.utils.SingletonFonts

class NavigationItem(
    activity: Activity,
    iconRes: Int?,
    name: String,
    titleToolbar: String,
    section: Section,
    isOffline: Boolean = false
) : BaseNavigationItem() {
    override val itemView: View
    val activity: Activity
    private val iconRes: Int?
    private val name: String
    val titleToolbar: String
    val section: Section
    val isOffline: Boolean
    init {
        this.activity = activity
        this.iconRes = iconRes
        this.name = name
        this.titleToolbar = titleToolbar
        this.section = section
        this.isOffline = isOffline
        // The row is inflated with a null parent, so the caller must attach itemView to a
        // container, as NavigationItemHeader.addSubMenu does.
        val inflater: LayoutInflater = activity.getLayoutInflater()
        itemView = inflater.inflate(R.layout.a_item_navigation, null, false)
        if (iconRes != null) {
            setColorFilter(activity, itemView.findViewById(R.id.img_icon), iconRes!!, R.color.dove_gray)
            val typefaceRegular: Typeface = SingletonFonts.getInstance(activity)!!.getManropeSemiBold()
            (itemView.findViewById<View>(R.id.txt_title) as TextView).setTypeface(typefaceRegular)
        } else {
            // A row without an icon shows the padding view instead. Both branches otherwise apply
            // the same semibold font.
            itemView.findViewById<View>(R.id.padding).setVisibility(View.VISIBLE)
            val typefaceRegular: Typeface = SingletonFonts.getInstance(activity)!!.getManropeSemiBold()
            (itemView.findViewById<View>(R.id.txt_title) as TextView).setTypeface(typefaceRegular)
        }
        (itemView.findViewById<View>(R.id.txt_title) as TextView).setText(name)
    }

    override fun cancelSelected() {
        (itemView.findViewById<View>(R.id.parentItem) as FrameLayout).setBackgroundResource(R.color.deactivate_item_navigation)
        (itemView.findViewById<View>(R.id.txt_title) as TextView).setSelected(false)
        setColorFilter(activity, itemView.findViewById(R.id.img_icon), iconRes, R.color.dove_gray)
    }

    fun setSelected() {
        (itemView.findViewById<View>(R.id.parentItem) as FrameLayout).setBackgroundResource(R.color.active_item_navigation)
        (itemView.findViewById<View>(R.id.txt_title) as TextView).setSelected(true)
        setColorFilter(activity, itemView.findViewById(R.id.img_icon), iconRes, R.color.curious_blue)
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and passes it straight to
     * the view.
     */
    fun dottedVisibility(visibility: Int) {
        itemView.findViewById<View>(R.id.dotted_line).setVisibility(visibility)
    }

    fun dividerVisibility(visibility: Int) {
        itemView.findViewById<View>(R.id.divider).setVisibility(visibility)
    }
}
