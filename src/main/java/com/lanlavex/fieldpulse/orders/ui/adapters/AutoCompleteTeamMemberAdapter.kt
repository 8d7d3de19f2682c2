package com.lanlavex.fieldpulse.orders.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.lanlavex.fieldpulse.model.User

/** Suggests the team members the server found for the typed text, by name. */
class AutoCompleteTeamMemberAdapter(context: Context, private val users: List<User>) :
    ArrayAdapter<User>(context, android.R.layout.simple_dropdown_item_1line, users) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply { text = getItem(position)?.fullName }

    // The list already holds the search result; nothing is filtered out here.
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) =
            FilterResults().apply { values = users; count = users.size }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = notifyDataSetChanged()

        override fun convertResultToString(resultValue: Any?) = (resultValue as? User)?.fullName ?: ""
    }
}
