// The views of activity_cardpointe_payment as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.activity_cardpointe_payment

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R

val Activity.rootView: LinearLayout get() = findViewById(R.id.rootView)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.contentLayout: LinearLayout get() = findViewById(R.id.contentLayout)
val Activity.txtCurrency: TextView get() = findViewById(R.id.txtCurrency)
val Activity.paymentAmountText: TextView get() = findViewById(R.id.paymentAmountText)
val Activity.btnEdit: Button get() = findViewById(R.id.btnEdit)
val Activity.swipeLayout: LinearLayout get() = findViewById(R.id.swipeLayout)
val Activity.imageCreditCard: ImageView get() = findViewById(R.id.imageCreditCard)
val Activity.txtSwipeStatus: TextView get() = findViewById(R.id.txtSwipeStatus)
val Activity.txtCardNumber: EditText get() = findViewById(R.id.txtCardNumber)
val Activity.imgScanCreditCard: ImageView get() = findViewById(R.id.imgScanCreditCard)
val Activity.more_data_card_layout: LinearLayout get() = findViewById(R.id.more_data_card_layout)
val Activity.date: EditText get() = findViewById(R.id.date)
val Activity.hint_date: TextView get() = findViewById(R.id.hint_date)
val Activity.txtCvv: EditText get() = findViewById(R.id.txtCvv)
val Activity.txtPostalCode: EditText get() = findViewById(R.id.txtPostalCode)
val Activity.btnKeyInCard: Button get() = findViewById(R.id.btnKeyInCard)
val Activity.btcCancelKeyIn: Button get() = findViewById(R.id.btcCancelKeyIn)
