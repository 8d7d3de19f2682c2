/*
 * Wraps one inflated supplier button and keeps its look and an isActive flag in step. The
 * constructor sets the label and the first styling. After that, setSelected and clearSelected
 * change the drawable, the text color and the flag together. getActive reports only that flag.
 */
package com.lanlavex.fieldpulse.orders.ui.views.supplier

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.lanlavex.fieldpulse.orders.R
import com.lanlavex.fieldpulse.orders.model.Supplier
import kotlinx.android.synthetic.main.item_supplier.view.*

class ItemSupplier(val context: Context, val supplier: Supplier?, isView: Boolean = false) {
    // Inflated with no root, so nothing is attached until a caller adds getView() to a parent. The
    // cast needs the layout root to be a FrameLayout.
    private var parent: FrameLayout = LayoutInflater.from(context).inflate(R.layout.item_supplier, null, false) as FrameLayout
    private var isActive: Boolean = false

    init {
        if (supplier != null) {
            parent.btnSupplier.text = supplier.name

            if(isView) {
                parent.btnSupplier.setBackgroundResource(R.drawable.supplier_border_active)
                parent.btnSupplier.setTextColor(context.resources.getColor(R.color.curious_blue))
            }else {
                parent.btnSupplier.setBackgroundResource(R.drawable.supplier_border)
                parent.btnSupplier.setTextColor(context.resources.getColor(R.color.tin))
            }
        } else {
            // With a null supplier, isView is ignored: the button shows a fixed default label with
            // the active styling.
            parent.btnSupplier.text = "Reece Max"
            parent.btnSupplier.setBackgroundResource(R.drawable.supplier_border_active)
            parent.btnSupplier.setTextColor(context.resources.getColor(R.color.curious_blue))
        }
    }

    fun getView(): FrameLayout {
        return parent
    }

    fun clearSelected() {
        parent.btnSupplier.setBackgroundResource(R.drawable.supplier_border)
        parent.btnSupplier.setTextColor(context.resources.getColor(R.color.tin))
        // isActive changes only here and in setSelected, so styling done in init is not reflected
        // by getActive.
        isActive = false
    }

    fun setSelected() {
        parent.btnSupplier.setBackgroundResource(R.drawable.supplier_border_active)
        parent.btnSupplier.setTextColor(context.resources.getColor(R.color.curious_blue))
        isActive = true
    }

    fun getActive(): Boolean {
        return isActive
    }
}
