/*
 * Base class for paged RecyclerView lists whose rows come from subclasses through createRow and
 * bindRow. A null entry in items is the progress row. getItemViewType gives it its own view type,
 * a plain holder is inflated for it from item_progress, and binding skips it, so bindRow never
 * gets a null from here.
 */
package com.lanlavex.fieldpulse.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R

/**
 * Rows of a paged list, made by createRow and filled by bindRow; while the next page loads, a
 * progress row (a null entry) ends the list.
 */
abstract class ProgressRowAdapter<T>(rows: Collection<T>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A copy of the given rows, so later changes here leave the caller's collection untouched. A
     * null collection starts the list empty.
     */
    protected val items: ArrayList<T?> = ArrayList(rows.orEmpty())

    val isLoading get() = items.contains(null)

    fun addAll(rows: Collection<T>) {
        val start = items.size
        // Rows added while the progress row is shown go after it, so call hideProgress first to
        // keep that row last.
        items.addAll(rows)
        notifyItemRangeInserted(start, rows.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /** Adds the progress row; the caller notifies the insert. */
    fun showProgress() {
        items.add(null)
    }

    fun hideProgress() {
        // Only the first null is removed, so each showProgress needs its own hideProgress.
        val index = items.indexOf(null)
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    protected abstract fun createRow(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    protected abstract fun bindRow(holder: RecyclerView.ViewHolder, item: T)

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] == null) TYPE_PROGRESS else TYPE_ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ROW) createRow(inflater, parent)
        else object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_progress, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder, items[position] ?: return)
    }

    private companion object {
        const val TYPE_PROGRESS = 0
        const val TYPE_ROW = 1
    }
}
