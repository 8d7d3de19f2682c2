/*
 * Builds a note-category tab from an inflated card layout, exposed through view, and recolours it
 * when it is selected. A tab built with no category shows a plus sign and acts as an add tab. Only
 * the second constructor inflates the layout and binds the card and name views, so a tab must be
 * made with it before isSelected or setClick is used. Clicks pass the tab's category to the
 * listener, or null for the add tab.
 */
package com.lanlavex.fieldpulse.ui.views

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.note.NotesCategory

class NotesCategoryTab: View {


    /**
     * The visible content is this inflated layout; the View subclass itself draws nothing here.
     */
    lateinit var view: FrameLayout
        private set
    private lateinit var nameView: TextView
    private lateinit var cardView: CardView
    var noteCategory: NotesCategory? = null
    var isTabSelected: Boolean = false

    constructor(context: Context) : super(context)


    constructor(context: Context, noteCategory: NotesCategory?) : this(context) {
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.tab_note, null, false) as FrameLayout
        cardView = view.findViewById<View>(R.id.card_view) as CardView
        nameView = view.findViewById<View>(R.id.name) as TextView

        if (noteCategory != null) {
            nameView.text = noteCategory.title
            this.noteCategory = noteCategory
        } else {
            // no category: this tab acts as the "add" tab
            nameView.text = "+"
            nameView.setTextColor(context.resources.getColor(R.color.toolbar))
            cardView.minimumWidth = context.resources.getDimension(R.dimen.fab_size_mini).toInt()
        }
    }

    /**
     * Only category tabs update isTabSelected and switch between the fixed highlight colours and
     * the default ones. The add tab always gets the default background, and its flag stays false.
     */
    fun isSelected(isSelected: Boolean) {
        if (noteCategory != null) {
            if (isSelected) {
                cardView?.setCardBackgroundColor(Color.parseColor("#F37AA3"))
                nameView?.setTextColor( Color.parseColor("#FFFFFF"))
            } else {
                cardView?.setCardBackgroundColor(context.resources.getColor(R.color.note_tags))
                nameView?.setTextColor(context.resources.getColor(R.color.black_text))
            }
            isTabSelected = isSelected
        } else {
            cardView?.setCardBackgroundColor(context.resources.getColor(R.color.note_tags))
        }
    }

    /**
     * noteCategory is read at click time, so reassigning it later changes what the listener
     * receives.
     */
    fun setClick(listener: (NotesCategory?) -> Unit) {
        cardView.setOnClickListener {
            listener.invoke(noteCategory)
        }
    }

}
