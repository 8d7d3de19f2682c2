/*
 * Adapter for item tags on top of the shared tag list logic. It builds unsaved tags from typed
 * text and shows them as an add prompt in an accent color, while saved tags are shown plainly.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.ItemTag
import com.lanlavex.fieldpulse.ui.adapters.BaseTagListAdapter
import com.lanlavex.fieldpulse.utils.SingletonFonts
import kotlinx.android.synthetic.main.item_list_tag.view.*

class ItemTagListAdapter(context: Context) : BaseTagListAdapter<ItemTag>(context) {

    // A null id marks a tag that has not been saved yet.
    override fun createTag(text: String) = ItemTag(null, text)

    override fun inflateView(parent: ViewGroup, viewType: Int): BaseTagViewHolder<ItemTag> {
        // The parent is passed for layout params only and not attached, since the RecyclerView
        // adds the view itself.
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.item_list_tag, parent, false)
        return ViewHolder(context, itemView)
    }

    inner class ViewHolder(context: Context, view: View) : BaseTagViewHolder<ItemTag>(context, view) {

        override fun bind(t: ItemTag) {
            view.txtTagTitle.typeface = SingletonFonts.getInstance(context).robotoMedium
            // An unsaved tag with empty text falls through and shows as a plain, blank entry.
            if (t.id == null && t.title.length > 0) {
                view.txtTagTitle.text = "Add tag \"" + t.title + "\""
                view.txtTagTitle.setTextColor(Color.parseColor("#ac0cb16f"))
            } else {
                view.txtTagTitle.text = t.title
                // Resets the color on every bind, since a recycled view may still carry the accent
                // color.
                view.txtTagTitle.setTextColor(context.resources.getColor(R.color.black_text))
            }
        }
    }
}
