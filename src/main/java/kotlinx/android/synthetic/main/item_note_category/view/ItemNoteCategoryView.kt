// The views of item_note_category as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.item_note_category.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanlavex.fieldpulse.R

val View.name: TextView get() = findViewById(R.id.name)
val View.edit: ImageView get() = findViewById(R.id.edit)
val View.delete: ImageView get() = findViewById(R.id.delete)
