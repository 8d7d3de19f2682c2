// The views of item_list_tag as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.item_list_tag.view

import android.view.View
import android.widget.TextView
import com.lanlavex.fieldpulse.R

val View.txtTagTitle: TextView get() = findViewById(R.id.txtTagTitle)
