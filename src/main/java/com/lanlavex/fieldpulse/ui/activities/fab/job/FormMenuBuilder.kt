/*
 * Builds the floating-action menu for a custom form in two categories. PDF holds generate and
 * generate-and-send; Files holds take photo, photo library and add file. Each item's handler is
 * looked up in menuClickListeners by its MenuAction, and every call builds a new Menu.
 */
package com.lanlavex.fieldpulse.ui.activities.fab.job

import android.content.Context
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.ui.activities.fab.Menu
import com.lanlavex.fieldpulse.ui.activities.fab.MenuAction
import com.lanlavex.fieldpulse.ui.activities.fab.MenuBuilder
import com.lanlavex.fieldpulse.ui.activities.fab.MenuObject.Category
import com.lanlavex.fieldpulse.ui.activities.fab.MenuObject.MenuItem

/** Builds the custom form floating-action menu: its PDF, then files. */
class FormMenuBuilder(
    private val context: Context,
    private val menuClickListeners: Map<MenuAction, () -> Unit>
) : MenuBuilder {
    /**
     * An action missing from the map gives its item a null handler, but the item is still listed.
     * Categories and items keep the order written here.
     */
    override fun buildMenu() = Menu(
        listOf(
            Category(
                "PDF", listOf(
                    MenuItem("Generate PDF", R.drawable.fab_form_duotone, menuClickListeners[MenuAction.GENERATE_PDF]),
                    MenuItem("Generate & Send", R.drawable.fab_comment_duotone, menuClickListeners[MenuAction.GENERATE_AND_SEND])
                )
            ),
            Category(
                "Files", listOf(
                    MenuItem("Take Photo", R.drawable.fab_camera_duotone, menuClickListeners[MenuAction.TAKE_PHOTO]),
                    MenuItem("Photo Library", R.drawable.fab_library_duotone, menuClickListeners[MenuAction.PHOTO_LIBRARY]),
                    MenuItem("Add File", R.drawable.fab_attach_duotone, menuClickListeners[MenuAction.ADD_FILE])
                )
            )
        )
    )
}
