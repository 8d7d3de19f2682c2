/*
 * The adapter shows its own copy of the branch list, while suggestions stays the full, unchanged
 * source. Each filter pass searches suggestions off the main thread, as Filter does, and then
 * publishResults swaps the shown rows for the matches on the main thread.
 */
package com.lanlavex.fieldpulse.orders.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.lanlavex.fieldpulse.orders.model.Branch

/** Suggests supplier branches whose name or address contains the typed text. */
class AutoCompleteTextViewAdapter(context: Context, private val suggestions: List<Branch>) :
    ArrayAdapter<Branch>(context, android.R.layout.simple_dropdown_item_1line, ArrayList(suggestions)) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply { text = getItem(position)?.address }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint becomes empty, and every string contains the empty string, so
            // every branch matches.
            val query = constraint?.toString().orEmpty()
            val found = suggestions.filter {
                it.address.orEmpty().contains(query, true) || it.name.orEmpty().contains(query, true)
            }
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // clear() empties only the copy handed to the super constructor, so the next search
            // still sees every branch.
            clear()
            addAll(results?.values as? List<Branch> ?: emptyList())
            notifyDataSetChanged()
        }

        override fun convertResultToString(resultValue: Any?) = (resultValue as? Branch)?.address ?: ""
    }
}
