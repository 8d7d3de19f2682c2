/*
 * A view that inflates the sheet item layout into itself, then fills the icon and title from XML
 * attributes. The setters can replace either value later.
 */
package com.lanlavex.fieldpulse.ui.views.fab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.use
import com.lanlavex.fieldpulse.R

/**
 * Custom view group for action items in the [FabSheet]s menu
 */
class FabSheetItem(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * These lazy lookups first run inside init, after inflate has added the child views, so
     * findViewById can find them.
     */
    val titleView: TextView by lazy { findViewById<TextView>(R.id.title) }
    val iconView: ImageView by lazy { findViewById<ImageView>(R.id.img) }

    init {
        LayoutInflater.from(context).inflate(R.layout.fab_item_sheet, this)

        context.obtainStyledAttributes(attrs, R.styleable.FabItemSheet).use {
            // styleable indices: 0 = icon, 1 = title
            val icon = it.getResourceId(0, R.drawable.avatar_vector)
            val title = it.getString(1)

            // put values
            titleView.text = title
            // use recycles the typed array when this block ends.
            iconView.setImageResource(icon)
        }
    }

    fun setTitle(string: String) {
        titleView.text = string
    }

    fun setImage(@DrawableRes image: Int) {
        iconView.setImageResource(image)
    }
}
