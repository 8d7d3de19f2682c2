/*
 * Filterable tag list for a RecyclerView. tags holds the rows on screen and tagsCopy holds the
 * full set. addAll, addTag and removeTag update both lists, while filter rebuilds only tags from
 * tagsCopy. Subclasses supply the view holder and how a tag is built from typed text.
 */
package com.lanlavex.fieldpulse.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.model.Tag

abstract class BaseTagListAdapter<T : Tag>(val context: Context) :
    RecyclerView.Adapter<BaseTagListAdapter.BaseTagViewHolder<T>>() {

    val tags = arrayListOf<T>()
    /**
     * Unfiltered source for filter; only addAll, addTag and removeTag change it.
     */
    private val tagsCopy = arrayListOf<T>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTagViewHolder<T> {
        return inflateView(parent, viewType)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: BaseTagViewHolder<T>, position: Int) {
        holder.bind(tags[position])
    }

    fun addAll(list: List<T>) {
        tags.clear()
        tags.addAll(list)
        tagsCopy.clear()
        tagsCopy.addAll(tags)
        notifyDataSetChanged()
    }

    /**
     * Empty text restores the full list. Otherwise tags whose titles contain the text, ignoring
     * case, are kept, and if none has exactly that title a new tag is appended. For example, with
     * "Roof" and "Roofing", the text "roo" shows both plus a new "roo" tag, while "roof" shows
     * only the two.
     */
    fun filter(text: String) {
        tags.clear()
        if (text.isEmpty()) {
            tags.addAll(tagsCopy)
        } else {
            for (tag in tagsCopy) {
                if (tag.title.toLowerCase().contains(text.toLowerCase())) {
                    tags.add(tag)
                }
            }
            val filtered = tags.filter { it.title.equals(text, ignoreCase = true) }
            var newTag = true
            for (tag in filtered) {
                newTag = false
                break
            }
            // createTag runs on every non-empty filter, even when its result is then dropped.
            val tag = createTag(text)
            if (newTag) {
                tags.add(tag)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * remove drops only the first equal element from each list.
     */
    fun removeTag(tag: T) {
        tags.remove(tag)
        tagsCopy.remove(tag)
        notifyDataSetChanged()
    }

    fun addTag(tag: T) {
        tags.add(tag)
        tagsCopy.add(tag)
        notifyDataSetChanged()
    }

    abstract fun inflateView(parent: ViewGroup, viewType: Int): BaseTagViewHolder<T>

    abstract fun createTag(text: String): T

    abstract class BaseTagViewHolder<in T : Tag>(val context: Context, val view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun bind(item: T)

    }

}
