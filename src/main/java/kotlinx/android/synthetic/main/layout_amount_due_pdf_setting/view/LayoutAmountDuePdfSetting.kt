// The views of layout_amount_due_pdf_setting as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.layout_amount_due_pdf_setting.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.view.spinner.CustomSpinner

/**
 * spinner returns the app's CustomSpinner rather than a platform Spinner, so its selection API is
 * that class's own.
 */
val View.spinner: CustomSpinner get() = findViewById(R.id.spinner)
val View.displayValueBlock: LinearLayout get() = findViewById(R.id.displayValueBlock)
/**
 * txtAmountDueValue is an EditText despite its prefix, so it accepts input.
 */
val View.txtAmountDueValue: EditText get() = findViewById(R.id.txtAmountDueValue)
val View.txtPercentage: TextView get() = findViewById(R.id.txtPercentage)
