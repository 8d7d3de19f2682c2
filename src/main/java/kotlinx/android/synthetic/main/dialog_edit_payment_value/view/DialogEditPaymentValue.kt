// The views of dialog_edit_payment_value as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.dialog_edit_payment_value.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.lanlavex.fieldpulse.R

val View.txtCurrency: TextView get() = findViewById(R.id.txtCurrency)
val View.paymentAmountText: EditText get() = findViewById(R.id.paymentAmountText)
val View.btnCancel: Button get() = findViewById(R.id.btnCancel)
val View.btnOk: Button get() = findViewById(R.id.btnOk)
