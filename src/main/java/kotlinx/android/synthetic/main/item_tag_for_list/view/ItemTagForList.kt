// The views of item_tag_for_list as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.item_tag_for_list.view

import android.view.View
import android.widget.TextView
import com.lanlavex.fieldpulse.R

val View.text: TextView get() = findViewById(R.id.text)
