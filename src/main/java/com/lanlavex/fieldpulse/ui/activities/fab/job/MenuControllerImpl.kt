/*
 * Turns the Menu produced by a MenuBuilder into views inside a fab sheet binding. Each read of
 * view asks the builder for a fresh menu, clears the sheet's content container and refills it in
 * menu order, so the sheet matches whatever the builder returns at that moment. A category becomes
 * a header row followed by one row per item, all added flat into the same container. A standalone
 * item becomes a single row.
 */
package com.lanlavex.fieldpulse.ui.activities.fab.job

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.databinding.FabCategorySheetBinding
import com.lanlavex.fieldpulse.databinding.FabItemSheetBinding
import com.lanlavex.fieldpulse.databinding.FabSheetBinding
import com.lanlavex.fieldpulse.ui.activities.fab.MenuBuilder
import com.lanlavex.fieldpulse.ui.activities.fab.MenuController
import com.lanlavex.fieldpulse.ui.activities.fab.MenuObject
import com.lanlavex.fieldpulse.ui.views.fab.FabSheetCategoryCode
import com.lanlavex.fieldpulse.ui.views.fab.FabSheetItemCode

class MenuControllerImpl(
    private val container: FabSheetBinding,
    private val context: Context,
    private val menuBuilder: MenuBuilder
) : MenuController {

    /**
     * This is a computed getter, not a stored value: every access rebuilds all rows, and the same
     * root view is returned each time.
     */
    override val view: View
        get() {
            val menu = menuBuilder.buildMenu()
            // Without this clear, a second read would append another copy of every row after the
            // first.
            container.contentSheet.removeAllViews()

            for (menuObject in menu.content) {
                when (menuObject) {
                    is MenuObject.Category -> {
                        // The view is inflated with no parent and attachToRoot false, so
                        // FabSheetCategoryCode can wrap it before it is added to the container
                        // below.
                        val categoryView =
                            FabCategorySheetBinding.bind(
                                LayoutInflater
                                    .from(context).inflate(R.layout.fab_category_sheet, null, false)
                            )
                        container.contentSheet.addView(
                            FabSheetCategoryCode(categoryView, menuObject.title).view
                        )
                        for (item in menuObject.items) {
                            val itemView =
                                FabItemSheetBinding.bind(
                                    LayoutInflater
                                        .from(context).inflate(R.layout.fab_item_sheet, null, false)
                                )
                            val fabItem =
                                FabSheetItemCode(itemView, item.title, item.icon, item.onClick)
                            container.contentSheet.addView(fabItem.view)
                        }
                    }
                    is MenuObject.MenuItem -> {
                        val fabItemView =
                            FabItemSheetBinding.bind(
                                LayoutInflater
                                    .from(context).inflate(R.layout.fab_item_sheet, null, false)
                            )
                        val fabItem = FabSheetItemCode(
                            fabItemView,
                            menuObject.title,
                            menuObject.icon,
                            menuObject.onClick
                        )
                        container.contentSheet.addView(fabItem.view)
                    }
                }
            }
            return container.root
        }
}
