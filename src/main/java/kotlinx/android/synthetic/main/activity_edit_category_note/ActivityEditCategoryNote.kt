// The views of activity_edit_category_note as kotlin-android-extensions made them (no plugin for Kotlin 2).
package kotlinx.android.synthetic.main.activity_edit_category_note

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.view.spinner.CustomSpinner

/**
 * Gives an Activity showing activity_edit_category_note typed access to its edit and see mode
 * spinners and to the role and user rows with their value texts. Each getter searches the view
 * tree by id on every read and keeps nothing. A view read many times in a loop is best held in a
 * local val, and reads only make sense once this layout is the screen's content.
 */
val Activity.edit_mode_spinner: CustomSpinner get() = findViewById(R.id.edit_mode_spinner)
val Activity.see_mode_spinner: CustomSpinner get() = findViewById(R.id.see_mode_spinner)
val Activity.editRole: LinearLayout get() = findViewById(R.id.editRole)
val Activity.editRoleValueText: TextView get() = findViewById(R.id.editRoleValueText)
val Activity.editUser: LinearLayout get() = findViewById(R.id.editUser)
val Activity.editUsersValueText: TextView get() = findViewById(R.id.editUsersValueText)
val Activity.seeRole: LinearLayout get() = findViewById(R.id.seeRole)
val Activity.seeRoleValueText: TextView get() = findViewById(R.id.seeRoleValueText)
val Activity.seeUser: LinearLayout get() = findViewById(R.id.seeUser)
val Activity.seeUsersValueText: TextView get() = findViewById(R.id.seeUsersValueText)
