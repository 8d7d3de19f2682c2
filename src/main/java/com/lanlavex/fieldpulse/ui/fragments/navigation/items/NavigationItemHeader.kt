/*
 * Builds a collapsible group header for the navigation menu that owns a list of NavigationItem
 * rows and shows their views in a submenu block. A tap on the header row, or only on its arrow
 * after setActiveHeader, flips the arrow tag between open and closed. It also resizes the block to
 * fit all child rows or to zero, and saves that state through PreferencesUtils for three known
 * titles. restoreCollapse reads the saved state back, and deselecting the header deselects its
 * children too.
 */
package com.lanlavex.fieldpulse.ui.fragments.navigation.items

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.permissions.Section
import com.lanlavex.fieldpulse.utils.SingletonFonts

class NavigationItemHeader(
    activity: Activity,
    iconRes: Int?,
    nameRes: Int
) : BaseNavigationItem() {
    override val itemView: View
    private val iconRes: Int?
    private val nameRes: Int
    val activity: Activity
    /**
     * Holds the children in display order, and the expanded height is computed from its size.
     */
    val items = ArrayList<NavigationItem>()

    var isActive: Boolean = false
    var section: Section = Section.MY_SCHEDULE
    var title: String = ""

    /**
     * These tag values are stored on the arrow view. That tag is the only record of whether the
     * submenu is open.
     */
    private val OPEN = "open"
    private val CLOSED = "closed"

    init {
        this.activity = activity
        this.iconRes = iconRes
        this.nameRes = nameRes

        val inflater: LayoutInflater = activity.getLayoutInflater()
        this.itemView = inflater.inflate(R.layout.a_item_header_navigation, null, false)
        if (iconRes != null) setColorFilter(activity, itemView.findViewById(R.id.img_icon), iconRes, R.color.dove_gray)
        val typefaceRegular: Typeface = SingletonFonts.getInstance(activity)!!.getManropeSemiBold()
        (itemView.findViewById<View>(R.id.txt_title) as TextView).setTypeface(typefaceRegular)
        (itemView.findViewById<View>(R.id.txt_title) as TextView).setText(nameRes)

        (itemView.findViewById<View>(R.id.item) as LinearLayout).setOnClickListener { t ->
            setUpCollapse()
        }
    }

    /**
     * The expanded height is the per-row dimension times the child count, e.g. 3 children at 48 px
     * give 144 px. It is read at tap time, so rows added earlier are all counted.
     */
    private fun setUpCollapse() {
        val size: Float = activity.getResources().getDimension(R.dimen.height_item_submenu)
        val totalSizeSection = (size * items.size)

        // Only a CLOSED tag opens the block. An OPEN tag or no tag at all falls to the else branch
        // and collapses it.
        when (itemView.findViewById<ImageView>(R.id.arrow).getTag()) {
            CLOSED -> {
                itemView.findViewById<ImageView>(R.id.arrow).tag = OPEN
                itemView.findViewById<ImageView>(R.id.arrow).setImageResource(
                    R.drawable.ic_arrow_up_vector
                )

                itemView.findViewById<LinearLayout>(R.id.submenu_block).layoutParams.height = totalSizeSection.toInt()
                itemView.findViewById<LinearLayout>(R.id.submenu_block).requestLayout()
                // Only the management, schedule and sales headers persist their state; other
                // titles are not saved.
                when (nameRes) {
                    R.string.management -> PreferencesUtils.getInstance().saveShowManagement(true)
                    R.string.menu_schedule -> PreferencesUtils.getInstance().saveShowSchedule(true)
                    R.string.sales -> PreferencesUtils.getInstance().saveShowSale(true)
                }
            }
            else -> {
                itemView.findViewById<ImageView>(R.id.arrow).tag = CLOSED
                itemView.findViewById<ImageView>(R.id.arrow).setImageResource(
                    R.drawable.ic_arrow_down_vector
                )
                itemView.findViewById<LinearLayout>(R.id.submenu_block).layoutParams.height = 0
                itemView.findViewById<LinearLayout>(R.id.submenu_block).requestLayout()
                when (nameRes) {
                    R.string.management -> PreferencesUtils.getInstance().saveShowManagement(false)
                    R.string.menu_schedule -> PreferencesUtils.getInstance().saveShowSchedule(false)
                    R.string.sales -> PreferencesUtils.getInstance().saveShowSale(false)
                }
            }
        }
    }

    /**
     * Moves the toggle from the whole row to the arrow alone, so a tap on the title no longer
     * collapses the block. isActive, section and title are only stored here.
     */
    fun setActiveHeader(isActive: Boolean, section: Section, title: String) {
        this.isActive = isActive
        this.section = section
        this.title = title
        itemView.findViewById<View>(R.id.item)!!.setOnClickListener(null)
        (itemView.findViewById<View>(R.id.arrow) as ImageView).setOnClickListener {
            setUpCollapse()
        }
    }

    /**
     * This method can only collapse the block. When the saved flag is true nothing changes, and an
     * unknown title reads as false and is collapsed.
     */
    fun restoreCollapse(){
        val flagCollapse =
        when (nameRes) {
            R.string.management -> PreferencesUtils.getInstance().restoreShowManagement()
            R.string.menu_schedule -> PreferencesUtils.getInstance().restoreShowSchedule()
            R.string.sales -> PreferencesUtils.getInstance().restoreShowSale()
            else -> false
        }
        if (!flagCollapse) {
            itemView.findViewById<ImageView>(R.id.arrow).tag = CLOSED
            itemView.findViewById<ImageView>(R.id.arrow).setImageResource(
                R.drawable.ic_arrow_down_vector
            )
            itemView.findViewById<LinearLayout>(R.id.submenu_block).layoutParams.height = 0
            itemView.findViewById<LinearLayout>(R.id.submenu_block).requestLayout()
        }
    }

    /**
     * Deselects the header and every child row, whereas setSelected below changes the header
     * alone.
     */
    override fun cancelSelected() {
        (itemView.findViewById<View>(R.id.item) as LinearLayout).setBackgroundResource(R.color.deactivate_item_navigation)
        (itemView.findViewById<View>(R.id.txt_title) as TextView).setSelected(false)
        setColorFilter(activity, itemView.findViewById(R.id.img_icon), iconRes, R.color.dove_gray)
        for (item in items) {
            item.cancelSelected()
        }
    }

    fun setSelected() {
        (itemView.findViewById<View>(R.id.item) as LinearLayout).setBackgroundResource(R.color.active_item_navigation)
        (itemView.findViewById<View>(R.id.txt_title) as TextView).setSelected(true)
        setColorFilter(activity, itemView.findViewById(R.id.img_icon), iconRes, R.color.curious_blue)
    }

    /**
     * Appends to both the list and the block. The block's height is set only by the collapse code,
     * not here.
     */
    fun addSubMenu(item: NavigationItem) {
        items.add(item)
        (itemView.findViewById<View>(R.id.submenu_block) as LinearLayout).addView(item.itemView)
    }

    /**
     * Clears the block and re-adds each child view in list order, so the shown rows match items.
     */
    fun rebuildSubmenu() {
        (itemView.findViewById<View>(R.id.submenu_block) as LinearLayout).removeAllViews()
        for (item in items) {
            (itemView.findViewById<View>(R.id.submenu_block) as LinearLayout).addView(item.itemView)
        }
    }
}
