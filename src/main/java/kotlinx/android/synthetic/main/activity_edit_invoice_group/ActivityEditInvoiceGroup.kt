// The views of activity_edit_invoice_group as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.activity_edit_invoice_group

import android.app.Activity
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R

/**
 * Four getters give an Activity the toolbar, the title and description fields and the two
 * visibility spinners of activity_edit_invoice_group. Each is found by id anew on every read, so
 * the views always come from the layout currently set.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.txtTitle: EditText get() = findViewById(R.id.txtTitle)
val Activity.txtDescription: EditText get() = findViewById(R.id.txtDescription)
val Activity.visibilitySpinner: Spinner get() = findViewById(R.id.visibilitySpinner)
val Activity.priceVisibilitySpinner: Spinner get() = findViewById(R.id.priceVisibilitySpinner)
