/*
 * Shows notes in a RecyclerView as text plus a last-edited date, and reports taps to the caller.
 * The adapter only reads its fixed note list and has no way to change it. Each bind also replaces
 * the row's click listener.
 */
package com.lanlavex.fieldpulse.ui.adapters.notes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.note.Note

import kotlinx.android.synthetic.main.item_note.view.*

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class NoteListAdapter(
    val context: Context,
    val notes: List<Note>,
    val onItemSelected: (Note) -> Unit
) : RecyclerView.Adapter<NoteListAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_note, parent, false)
        return ViewHolder(view, onItemSelected)
    }

    override fun getItemCount(): Int {
        return notes.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(notes[position])
    }

    /**
     * Nested rather than inner, so it gets the callback through its constructor instead of
     * reaching the adapter.
     */
    class ViewHolder(val view: View, val listener: (Note) -> Unit) : RecyclerView.ViewHolder(view) {
        fun bindData(note: Note) {
            view.apply {
                noteText.text = note.text
                val time = note.lastEdited()
                // When there is no edit time the date text is cleared so it does not keep
                // whatever it last showed.
                if (time != null) {
                    noteCreatedAt.text = formatDate(time)
                } else {
                    noteCreatedAt.text = ""
                }
            }

            // Set on every bind so a reused row reports the note it now shows, not an earlier one.
            view.setOnClickListener {
                listener(note)
            }
        }

        private fun formatDate(dt: DateTime): String {
            // Joda pattern with the month unpadded, the day padded to two digits, and Joda's 'Y'
            // year-of-era field.
            val formatter = DateTimeFormat.forPattern("M/dd/Y")
            return formatter.print(dt)
        }
    }
}
