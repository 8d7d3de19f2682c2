// The views of activity_edit_project as kotlin-android-extensions made them (no plugin for Kotlin 2),
// under the ids ActivityEditProjectBinding names.
package kotlinx.android.synthetic.main.activity_edit_project

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import com.andexert.library.RippleView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.view.AddressEditText

/**
 * Gives an Activity showing activity_edit_project typed handles on its form. The form has name and
 * description fields, then ripple-wrapped rows for customer, start and end dates, status,
 * completion percentage, teams and notes, a location field, and the layouts holding additional
 * fields. Each property runs findViewById on every read, so nothing is cached and reads belong
 * after the layout is set.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.linearLayout: LinearLayout get() = findViewById(R.id.linearLayout)
val Activity.txtProjectName: AppCompatEditText get() = findViewById(R.id.txtProjectName)
val Activity.txtProjectDescription: AppCompatEditText get() = findViewById(R.id.txtProjectDescription)
val Activity.customerRipple: RippleView get() = findViewById(R.id.customerRipple)
/**
 * The hint_ ids and add_customer are snake_case under camelCase names, while the m-prefixed date
 * texts keep their ids' spelling; each name must stay paired with its exact id.
 */
val Activity.hintCustomer: TextView get() = findViewById(R.id.hint_customer)
val Activity.txtCustomerName: TextView get() = findViewById(R.id.txtCustomerName)
val Activity.addCustomer: ImageView get() = findViewById(R.id.add_customer)
val Activity.txtLocationLayout: AddressEditText get() = findViewById(R.id.txtLocationLayout)
val Activity.location: ImageView get() = findViewById(R.id.location)
val Activity.startDateRipple: RippleView get() = findViewById(R.id.startDateRipple)
val Activity.hintStartDate: TextView get() = findViewById(R.id.hint_start_date)
val Activity.mStartDateText: TextView get() = findViewById(R.id.mStartDateText)
val Activity.endDateRipple: RippleView get() = findViewById(R.id.endDateRipple)
val Activity.hintEndDate: TextView get() = findViewById(R.id.hint_end_date)
val Activity.mEndDateText: TextView get() = findViewById(R.id.mEndDateText)
val Activity.statusRipple: RippleView get() = findViewById(R.id.statusRipple)
val Activity.txtStatus: TextView get() = findViewById(R.id.txtStatus)
val Activity.percentageRipple: RippleView get() = findViewById(R.id.percentageRipple)
/**
 * This is declared as EditText while most row values are TextViews, so if the layout changes this
 * view's class, the type here must change too or the cast at the read fails.
 */
val Activity.txtCompletionPercentage: EditText get() = findViewById(R.id.txtCompletionPercentage)
val Activity.teamAssignmentRipple: RippleView get() = findViewById(R.id.teamAssignmentRipple)
val Activity.txtTeams: AppCompatEditText get() = findViewById(R.id.txtTeams)
val Activity.notesRipple: RippleView get() = findViewById(R.id.notesRipple)
val Activity.hintNotes: TextView get() = findViewById(R.id.hint_notes)
val Activity.txtNotes: TextView get() = findViewById(R.id.txtNotes)
val Activity.additionalFieldLayout: LinearLayout get() = findViewById(R.id.additionalFieldLayout)
val Activity.additionalFieldBlock: LinearLayout get() = findViewById(R.id.additionalFieldBlock)
