// The views of dialog_square_footage as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.dialog_square_footage.view

import android.view.View
import android.widget.EditText
import com.lanlavex.fieldpulse.R

val View.firstText: EditText get() = findViewById(R.id.firstText)
val View.secondText: EditText get() = findViewById(R.id.secondText)
val View.resultText: EditText get() = findViewById(R.id.resultText)
