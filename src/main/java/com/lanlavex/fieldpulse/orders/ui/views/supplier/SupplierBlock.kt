/*
 * Builds a Flexbox block that inflates supplier_block and fills its parentPanel with ItemSupplier
 * buttons. suppliersList mirrors those buttons. Each click handler clears every entry and then
 * selects one, so at most one is active at a time. addSupplierViews and addSupplierForViews reset
 * both the panel and the list, while addSupplierView only appends. getSelectedSupplier reads the
 * selection back from the list.
 */
package com.lanlavex.fieldpulse.orders.ui.views.supplier

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.lanlavex.fieldpulse.orders.R
import com.lanlavex.fieldpulse.orders.model.Supplier
import com.google.android.flexbox.FlexboxLayout

import java.util.ArrayList

class SupplierBlock(context: Context, attrs: AttributeSet) : FlexboxLayout(context, attrs) {
    lateinit var parentPanel: LinearLayout
    lateinit var progress: ProgressBar
    /**
     * This list, not the panel's children, is what the selection logic and getSelectedSupplier
     * iterate.
     */
    val suppliersList: ArrayList<ItemSupplier> = ArrayList()

    init {
        FrameLayout.inflate(context, R.layout.supplier_block, this)

        parentPanel = findViewById(R.id.parentPanel)
        progress = findViewById(R.id.reece_branch_progress_bar)
    }

    /**
     * suppliersList is cleared and rebuilt from the given suppliers, then attached after
     * removeAllViews.
     */
    fun addSupplierViews(suppliers: List<Supplier>, listener: (Supplier) -> Unit) {
        suppliersList.clear()
        suppliers.forEach {
            suppliersList.add(ItemSupplier(context, it))
        }

        parentPanel.removeAllViews()

        suppliersList.forEach {
            // The inner forEach has its own it. The it passed to setSelected below is the outer
            // loop's item, captured by this lambda.
            it.getView().setOnClickListener { _ ->
                suppliersList.forEach {
                    it.clearSelected()
                }

                it.setSelected()
                // Entries built here always have a non-null supplier, so the listener fires on
                // every click.
                it.supplier?.let { it1 -> listener(it1) }
            }

            parentPanel.addView(it.getView())
        }
    }

    fun showProgress(visibility: Boolean) {
        if (visibility) {
            progress.visibility = View.VISIBLE
        } else {
            progress.visibility = View.GONE
        }
    }

    /**
     * The new item joins the selection group of existing entries, because its handler clears all
     * of suppliersList.
     */
    fun addSupplierView(suppliers: Supplier, listener: (Supplier) -> Unit) {
        val supplierView = ItemSupplier(context, suppliers)
        suppliersList.add(supplierView)
        supplierView.getView().setOnClickListener { _ ->
            suppliersList.forEach {
                it.clearSelected()
            }

            supplierView.setSelected()
            supplierView.supplier?.let { it1 -> listener(it1) }
        }

        // Index 1 needs the panel to hold at least one child already; addView throws
        // IndexOutOfBoundsException otherwise. List order and panel order can then differ.
        parentPanel.addView(supplierView.getView(), 1)
    }

    fun addSupplierForViews(suppliers: Supplier?) {
        // The panel and suppliersList are emptied, and no click listener is attached.
        parentPanel.removeAllViews()
        suppliersList.clear()
        // Passing true gives active styling. A null supplier shows the default label.
        val supplierView = ItemSupplier(context, suppliers, true)
        supplierView.setSelected()
        suppliersList.add(supplierView)
        parentPanel.addView(supplierView.getView())
    }

    // Entries without a supplier id stand for the Reece default
    fun setSelectedReece() {
        suppliersList.forEach {
            // isNullOrEmpty is also true when supplier itself is null. Other entries are
            // cleared.
            if (it.supplier?.id.isNullOrEmpty()) {
                it.setSelected()
            } else {
                it.clearSelected()
            }
        }
    }

    fun getSelectedSupplier(): Supplier? {
        // Returns the first active entry's supplier. It is null when nothing is active or when
        // that entry has no supplier.
        return suppliersList.find { it.getActive() }?.supplier
    }
}
