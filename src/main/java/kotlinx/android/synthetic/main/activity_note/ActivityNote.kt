// The views of activity_note as kotlin-android-extensions made them (no plugin for Kotlin 2).
// settingButton and textNote are the views with ids setting_button and text_note (as ActivityNoteBinding names them).
package kotlinx.android.synthetic.main.activity_note

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import com.andexert.library.RippleView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.view.spinner.CustomSpinner

/**
 * Gives the note screen's Activity its toolbar, a scroll view with top and bottom shadows, a
 * bottom sheet with a ripple setting button, the note text field, a loading bar and a date. It
 * also has the same edit and see permission controls as the category-note layout. Every getter is
 * a fresh lookup by id, so no view is held past the layout's life.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.scrollView: NestedScrollView get() = findViewById(R.id.scrollView)
val Activity.topShadow: View get() = findViewById(R.id.topShadow)
val Activity.bottom_sheet: LinearLayout get() = findViewById(R.id.bottom_sheet)
val Activity.settingButton: RippleView get() = findViewById(R.id.setting_button)
val Activity.bottomShadowPersonal: View get() = findViewById(R.id.bottomShadowPersonal)
val Activity.bottomShadow: View get() = findViewById(R.id.bottomShadow)
val Activity.textNote: EditText get() = findViewById(R.id.text_note)
val Activity.contentLayout: LinearLayout get() = findViewById(R.id.contentLayout)
val Activity.loadingView: ProgressBar get() = findViewById(R.id.loadingView)
val Activity.date: TextView get() = findViewById(R.id.date)
/**
 * These ten getters repeat activity_edit_category_note's names and R ids. Either package's import
 * finds the view on whichever of the two screens is showing, but importing both makes each name
 * ambiguous.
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
