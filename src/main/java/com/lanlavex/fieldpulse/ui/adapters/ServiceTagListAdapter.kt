/*
 * Lists service tags and filters them by search text, offering an "Add tag" row when nothing
 * matches exactly. Two lists are kept: tags is what the RecyclerView shows, and tagsCopy is the
 * unfiltered set that filter rebuilds tags from. addAll, addTag and removeTag change both lists,
 * so later filter calls see those changes. A tag with a null id and a non-empty title is drawn as
 * the add prompt, and any other tag is drawn with its title and a circle tinted with its colour.
 */
package com.lanlavex.fieldpulse.ui.adapters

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

import androidx.recyclerview.widget.RecyclerView

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.ServiceTag
import com.lanlavex.fieldpulse.utils.SingletonFonts

class ServiceTagListAdapter(
val context: Context
) : RecyclerView.Adapter<ServiceTagListAdapter.ItemViewHolder>() {

    /**
     * The displayed list; it is public and mutable, and direct edits skip tagsCopy and the change
     * notification.
     */
    val tags = arrayListOf<ServiceTag>()
    /**
     * The full set that filter reads from but never changes.
     */
    private val tagsCopy = arrayListOf<ServiceTag>()


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(tags[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_service_tag, parent, false)
        return ItemViewHolder(v, context)
    }

    override fun getItemCount() = tags.size


    fun addAll(tags: List<ServiceTag>) {
        this.tags.clear()
        this.tags.addAll(tags)
        tagsCopy.clear()
        tagsCopy.addAll(tags)
        notifyDataSetChanged()
    }

    /**
     * A case-insensitive substring match against tagsCopy. With tags "Roof" and "Roofing", the
     * text "roo" keeps both and appends an add row for "roo". The text "ROOF" keeps both and adds
     * no row, because "Roof" equals it when case is ignored. Empty text restores the whole set.
     */
    fun filter(text: String) {
        tags.clear()
        var tag: ServiceTag?
        var isAllTag = true
        if (text.isEmpty()) {
            tags.addAll(tagsCopy)
        } else {
            tagsCopy.forEach {
                val title = it.title.lowercase()
                if (title.contains(text.lowercase())) {
                    tags.add(it)
                }
            }

            // isAllTag becomes false as soon as one kept tag equals the text, ignoring case.
            val newTitles = tags.filter { it.title.equals(text, true) }
            newTitles.forEach { isAllTag = false }


            // The placeholder is added to tags only, so the next filter call or addAll drops it.
            tag = ServiceTag(null, text, null)
            if (isAllTag) {
                tags.add(tag)
            }
        }

        notifyDataSetChanged()

    }

    /**
     * Removes the first element equal to tag from each list.
     */
    fun removeTag(tag: ServiceTag) {
        tags.remove(tag)
        tagsCopy.remove(tag)
        notifyDataSetChanged()
    }

    /**
     * Appended without checking the current filter text, so the tag shows until the next filter
     * call hides it if it does not match.
     */
    fun addTag(tag: ServiceTag) {
        tags.add(tag)
        tagsCopy.add(tag)
        notifyDataSetChanged()
    }

    fun selectedTags(): List<ServiceTag> {
        return listOf()
    }

    class ItemViewHolder(
        val view: View,
        val context: Context
    ) : RecyclerView.ViewHolder(view) {

        fun bind(tag: ServiceTag) = with(view) {
            findViewById<TextView>(R.id.txtTagTitle).typeface =
                SingletonFonts.getInstance(this@ItemViewHolder.context).getRobotoMedium()
            // Placeholder rows hide the colour view, so their tag.color is never parsed.
            if (tag.id == null && tag.title.isNotEmpty()) {
                findViewById<TextView>(R.id.txtTagTitle).text = "Add tag \"${tag.title}\""
                findViewById<TextView>(R.id.txtTagTitle).setTextColor(Color.parseColor("#ac0cb16f"))
                findViewById<ImageView>(R.id.color).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.txtTagTitle).text = tag.title
                findViewById<TextView>(R.id.txtTagTitle).setTextColor(Color.BLACK)
                // mutate gives this holder its own drawable state, so tinting it does not recolour
                // other uses of the same circle resource.
                val drawable = this@ItemViewHolder.context.resources.getDrawable(R.drawable.circle)
                if (drawable is ShapeDrawable) {
                    val shapeDrawable = drawable.mutate() as ShapeDrawable
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so a real tag's colour must be in a format it accepts.
                    shapeDrawable.paint.color = Color.parseColor(tag.color)
                } else if (drawable is GradientDrawable) {
                    val gradientDrawable = drawable.mutate() as GradientDrawable
                    gradientDrawable.setColor(Color.parseColor(tag.color))
                } else if (drawable is ColorDrawable) {
                    val colorDrawable = drawable.mutate() as ColorDrawable
                    colorDrawable.color = Color.parseColor(tag.color)
                } else {
                    // Other drawable types are still set on the view, but without a tint.
                    Log.w("testTag", "Not a valid background type")
                }
                findViewById<ImageView>(R.id.color).setImageDrawable(drawable)
                findViewById<ImageView>(R.id.color).visibility = View.VISIBLE
            }
        }

    }
}
