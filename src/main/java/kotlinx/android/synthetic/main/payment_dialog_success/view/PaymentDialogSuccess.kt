// The views of payment_dialog_success as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.payment_dialog_success.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.ui.views.LoadingResultView

/**
 * loading is the app's LoadingResultView; layout, title, text and button are platform widgets
 * under short ids.
 */
val View.loading: LoadingResultView get() = findViewById(R.id.loading)
val View.layout: LinearLayout get() = findViewById(R.id.layout)
/**
 * title and text are common names. A wrong import from another package still compiles but looks up
 * a different layout's id.
 */
val View.title: TextView get() = findViewById(R.id.title)
val View.text: TextView get() = findViewById(R.id.text)
val View.button: Button get() = findViewById(R.id.button)
