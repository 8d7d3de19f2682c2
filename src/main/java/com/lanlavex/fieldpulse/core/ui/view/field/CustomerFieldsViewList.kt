/*
 * An ArrayList of CustomFieldView with helpers that add each field's block to a LinearLayout, push
 * the online flag to every field, and report combined or per-block heights.
 */
package com.lanlavex.fieldpulse.core.ui.view.field

import android.widget.LinearLayout

class CustomerFieldsViewList() : ArrayList<CustomFieldView>() {

    constructor(viewList: List<CustomFieldView>) : this() {
        this.addAll(viewList)
    }

    fun addView(linearLayout: LinearLayout): CustomerFieldsViewList {
        for (item in this) {
            linearLayout.addView(item.getCustomFieldBlock())
        }

        return this
    }

    fun setOnline(isOnline: Boolean) {
        for (item in this) {
            item.isOnline = isOnline
        }
    }

    val height: Int
        get() {
            var height = 0
            for (item in this) {
                height += item.height
            }

            return height
        }

    /**
     * Uses the first field's height as the size of one block; an empty list gives 0.
     */
    val heightBlock: Int
        get() {
            return if (this.size > 0) {
                this[0].height
            } else {
                0
            }
        }

    val count: Int
        get() {
            return this.size
        }

    /**
     * Given a different JVM name because ArrayList.removeAt already compiles to remove(int).
     */
    @JvmName("removeField")
    fun remove(i: Int): CustomFieldView {
        return this.removeAt(i)
    }
}
