/*
 * Adapter for customer tags that creates new tags and draws each row. A tag with no id but a
 * non-empty title is shown as an offer to add it, in its own colour. createTag gives new tags a
 * null id, which is how bind recognises them. Every row inflates item_list_tag and uses the medium
 * Roboto typeface.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.CustomerTag
import com.lanlavex.fieldpulse.ui.adapters.BaseTagListAdapter
import com.lanlavex.fieldpulse.utils.SingletonFonts

class CustomerTagListAdapter(context: Context) : BaseTagListAdapter<CustomerTag>(context) {
  override fun createTag(text: String): CustomerTag {
    // The null id marks the tag as not saved yet.
    return CustomerTag(null, text)
  }

  override fun inflateView(parent: ViewGroup, viewType: Int): BaseTagViewHolder<CustomerTag> {
    return ViewHolder(context, LayoutInflater.from(context).inflate(R.layout.item_list_tag, parent, false))
  }

  inner class ViewHolder(context: Context, v: View) : BaseTagListAdapter.BaseTagViewHolder<CustomerTag>(context, v) {
    override fun bind(t: CustomerTag) {
      view.findViewById<TextView>(R.id.txtTagTitle).typeface = SingletonFonts.getInstance(context).robotoMedium
      // A tag without an id but with a title is offered for creation
      if (t.id == null && t.title.length > 0) {
        // For example, the title vip shows as Add tag "vip". An unsaved tag with an empty title
        // falls to the plain branch.
        view.findViewById<TextView>(R.id.txtTagTitle).text = "Add tag \"" + t.title + "\""
        view.findViewById<TextView>(R.id.txtTagTitle).setTextColor(Color.parseColor("#ac0cb16f"))
      } else {
        view.findViewById<TextView>(R.id.txtTagTitle).text = t.title
        // Saved tags show only their title, in the black_text colour.
        view.findViewById<TextView>(R.id.txtTagTitle).setTextColor(context.resources.getColor(R.color.black_text))
      }
    }
  }
}
