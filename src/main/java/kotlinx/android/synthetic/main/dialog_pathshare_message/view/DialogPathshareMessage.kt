// The views of dialog_pathshare_message as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.dialog_pathshare_message.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.lanlavex.fieldpulse.R

/**
 * These extend View, not Activity. Call them on the dialog's inflated root: findViewById searches
 * only that view and its descendants, so another receiver finds nothing.
 */
val View.minutes: LinearLayout get() = findViewById(R.id.minutes)
val View.ten: TextView get() = findViewById(R.id.ten)
val View.twenty: TextView get() = findViewById(R.id.twenty)
val View.thirty: TextView get() = findViewById(R.id.thirty)
val View.forty: TextView get() = findViewById(R.id.forty)
val View.fifty: TextView get() = findViewById(R.id.fifty)
val View.sixty: TextView get() = findViewById(R.id.sixty)
/**
 * content here is an EditText on View, while activity_send_email's content is a LinearLayout on
 * Activity. The receiver type decides which one applies.
 */
val View.content: EditText get() = findViewById(R.id.content)
val View.buttonEditText: Button get() = findViewById(R.id.buttonEditText)
val View.sendMessage: Button get() = findViewById(R.id.sendMessage)
