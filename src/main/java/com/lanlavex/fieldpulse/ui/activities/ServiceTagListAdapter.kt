/*
 * Binds service tags into list rows: inflateView gives each row a ViewHolder, and bind draws
 * either a prompt row or a coloured tag. A tag with no id and a non-empty title shows "Add tag"
 * text with the colour dot hidden. createTag passes only the typed text, with null for its first
 * and third arguments.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.ServiceTag
import com.lanlavex.fieldpulse.ui.adapters.BaseTagListAdapter
import com.lanlavex.fieldpulse.utils.SingletonFonts

class ServiceTagListAdapter(context: Context) : BaseTagListAdapter<ServiceTag>(context) {
    override fun inflateView(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(context, LayoutInflater.from(context).inflate(R.layout.item_service_tag, parent, false))

    inner class ViewHolder(context: Context, v: View) : BaseTagViewHolder<ServiceTag>(context, v) {
        override fun bind(t: ServiceTag) {
            view.findViewById<TextView>(R.id.txtTagTitle).typeface = SingletonFonts.getInstance(context).robotoMedium

            // Each call returns a new drawable, but it shares state with other copies of the same
            // resource. It is mutated before tinting so one row's colour does not leak into other
            // rows.
            val shapeDrawable = context.resources.getDrawable(R.drawable.circle)
            // A tag with a null id and an empty title goes to the else branch and shows as a plain
            // tag.
            if (t.id == null && t.title.isNotEmpty()) {
                view.findViewById<TextView>(R.id.txtTagTitle).text = "Add tag \"${t.title}\""
                view.findViewById<TextView>(R.id.txtTagTitle).setTextColor(Color.parseColor("#ac0cb16f"))
                view.findViewById<ImageView>(R.id.color).visibility = View.INVISIBLE
            } else {
                view.findViewById<TextView>(R.id.txtTagTitle).apply {
                    text = t.title
                    setTextColor(context.resources.getColor(R.color.black_text))
                }

                view.findViewById<ImageView>(R.id.color).visibility = View.VISIBLE
                // A tag without a colour uses this default. Whatever string is used must be
                // accepted by Color.parseColor, or bind throws.
                val colorString = t.color ?: "#4d986a"

                // The circle resource can load as any of these drawable types, and each needs its
                // own call to set its fill. Any other type keeps its resource colour and only logs
                // a warning.
                if ((shapeDrawable is ShapeDrawable)) {
                    (shapeDrawable.mutate() as ShapeDrawable).paint.color = Color.parseColor(colorString)
                } else if (shapeDrawable is GradientDrawable) {
                    (shapeDrawable.mutate() as GradientDrawable).setColor(Color.parseColor(colorString))
                } else if (shapeDrawable is ColorDrawable) {
                    (shapeDrawable.mutate() as ColorDrawable).color = Color.parseColor(colorString)
                } else {
                    Log.w("testTag", "Not a valid background type")
                }

                view.findViewById<ImageView>(R.id.color).setImageDrawable(shapeDrawable)
            }
        }

    }

    override fun createTag(text: String) = ServiceTag(null, text, null)
}
