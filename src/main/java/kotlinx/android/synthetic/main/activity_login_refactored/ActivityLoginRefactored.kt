// The views of activity_login_refactored as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.activity_login_refactored

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.ui.views.CircularProgressButton

/**
 * Lists the login and sign-up screen's views as Activity properties, each a findViewById run on
 * every read. They cover the logos, a progress bar, the company, email, password and
 * repeat-password fields with their toggle rows and icons, the error texts, and the login and
 * mode-switch buttons. The test Driver's login types into the email and password ids and clicks
 * buttonLoginProgress by id, so those three ids carry the sign-in flow under test.
 */
val Activity.parentView: ConstraintLayout get() = findViewById(R.id.parentView)
val Activity.view: View get() = findViewById(R.id.view)
val Activity.logo: ImageView get() = findViewById(R.id.logo)
val Activity.logo2: ImageView get() = findViewById(R.id.logo2)
val Activity.logo3: ImageView get() = findViewById(R.id.logo3)
val Activity.progressCheckingApi: ProgressBar get() = findViewById(R.id.progressCheckingApi)
val Activity.toggleCompany: LinearLayout get() = findViewById(R.id.toggleCompany)
val Activity.imgCompany: ImageView get() = findViewById(R.id.imgCompany)
val Activity.companyName: EditText get() = findViewById(R.id.companyName)
val Activity.companyError: TextView get() = findViewById(R.id.companyError)
val Activity.toggleEmail: LinearLayout get() = findViewById(R.id.toggleEmail)
val Activity.imgEmail: ImageView get() = findViewById(R.id.imgEmail)
val Activity.email: EditText get() = findViewById(R.id.email)
val Activity.emailError: TextView get() = findViewById(R.id.emailError)
val Activity.passwordToggle: LinearLayout get() = findViewById(R.id.passwordToggle)
val Activity.imgPassword: ImageView get() = findViewById(R.id.imgPassword)
val Activity.password: EditText get() = findViewById(R.id.password)
val Activity.hidePassword: TextView get() = findViewById(R.id.hidePassword)
val Activity.passwordError: TextView get() = findViewById(R.id.passwordError)
/**
 * Unlike the company, email and password rows above, the repeat-password row has no error text
 * among these properties.
 */
val Activity.repeatPasswordToggle: LinearLayout get() = findViewById(R.id.repeatPasswordToggle)
val Activity.imgRepeatPassword: ImageView get() = findViewById(R.id.imgRepeatPassword)
val Activity.repeatPassword: EditText get() = findViewById(R.id.repeatPassword)
val Activity.forgotPassword: TextView get() = findViewById(R.id.forgotPassword)
/**
 * This is a CircularProgressButton, not a plain Button; the Driver reaches it as a plain View and
 * calls performClick on it.
 */
val Activity.buttonLoginProgress: CircularProgressButton get() = findViewById(R.id.buttonLoginProgress)
val Activity.buttonHintRegister: TextView get() = findViewById(R.id.buttonHintRegister)
val Activity.buttonHintLogin: TextView get() = findViewById(R.id.buttonHintLogin)
