// The views of item_note as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.item_note.view

import android.view.View
import android.widget.TextView
import com.lanlavex.fieldpulse.R

val View.noteText: TextView get() = findViewById(R.id.noteText)
val View.noteCreatedAt: TextView get() = findViewById(R.id.noteCreatedAt)
