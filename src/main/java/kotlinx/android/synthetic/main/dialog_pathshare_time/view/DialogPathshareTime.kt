// The views of dialog_pathshare_time as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.dialog_pathshare_time.view

import android.view.View
import android.widget.Button
import android.widget.TimePicker
import com.lanlavex.fieldpulse.R

val View.timePicker: TimePicker get() = findViewById(R.id.timePicker)
val View.ok: Button get() = findViewById(R.id.ok)
val View.cancel: Button get() = findViewById(R.id.cancel)
