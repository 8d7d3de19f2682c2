// The views of view_select_contract as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.view_select_contract.view

import android.view.View
import android.widget.LinearLayout
import com.lanlavex.fieldpulse.R

val View.selectContract: LinearLayout get() = findViewById(R.id.selectContract)
val View.selectSignatureLine: LinearLayout get() = findViewById(R.id.selectSignatureLine)
