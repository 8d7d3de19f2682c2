// The views of item_supplier as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.item_supplier.view

import android.view.View
import android.widget.TextView
import com.lanlavex.fieldpulse.R

val View.btnSupplier: TextView get() = findViewById(R.id.btnSupplier)
